/*
 * Binds UserAllGoodsListActivity to its goods layout. The constructor looks up each id in `source`
 * and assigns the typed view to the activity field. Five of those views also get a debouncing
 * click listener that calls `target.onViewClicked`. The clickable views are kept in this object so
 * `unbind` can later detach their listeners. `unbind` must follow the constructor and runs at most
 * once: it nulls every activity field, clears the listeners and drops the stored views.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

public class UserAllGoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by `unbind`. A null value marks the binding as already released.
     */
    public UserAllGoodsListActivity target;
    /**
     * The views that carry click listeners, kept here so `unbind` can reach them without going
     * through the target.
     */
    public View allgoodsBackView;
    public View allgoodsNoView;
    public View allgoodsYesView;
    public View allgoodsBottomLlCheckboxView;
    public View allgoodsBtnView;

    @UiThread
    public UserAllGoodsListActivity_ViewBinding(final UserAllGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this throw, with the description naming the field and handler.
        // `castView` then requires an ImageView.
        view = Utils.findRequiredView(source, R.id.allgoods_back, "field 'allgoodsBack' and method 'onViewClicked'");
        target.allgoodsBack = Utils.castView(view, R.id.allgoods_back, "field 'allgoodsBack'", ImageView.class);
        this.allgoodsBackView = view;
        // Every listener funnels into one `onViewClicked`, which switches on the view id. The
        // debouncing base class swallows rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allgoods_no, "field 'allgoodsNo' and method 'onViewClicked'");
        target.allgoodsNo = Utils.castView(view, R.id.allgoods_no, "field 'allgoodsNo'", TextView.class);
        this.allgoodsNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allgoods_yes, "field 'allgoodsYes' and method 'onViewClicked'");
        target.allgoodsYes = Utils.castView(view, R.id.allgoods_yes, "field 'allgoodsYes'", TextView.class);
        this.allgoodsYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The lists, layouts, refresh layout, checkbox and count text are bound as fields only,
        // and no click listener is set on them.
        target.allgoodsLvNo = Utils.findRequiredViewAsType(source, R.id.allgoods_lv_no, "field 'allgoodsLvNo'", ListView.class);
        target.allgoodsLvYes = Utils.findRequiredViewAsType(source, R.id.allgoods_lv_yes, "field 'allgoodsLvYes'", ListView.class);
        target.allgoodsError = Utils.findRequiredViewAsType(source, R.id.allgoods_error, "field 'allgoodsError'", LinearLayout.class);
        target.allgoodsLl = Utils.findRequiredViewAsType(source, R.id.allgoods_ll, "field 'allgoodsLl'", LinearLayout.class);
        target.logisticsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistics_refreshLayout, "field 'logisticsRefreshLayout'", SmartRefreshLayout.class);
        target.allgoodsNoCb = Utils.findRequiredViewAsType(source, R.id.allgoods_nocb, "field 'allgoodsNoCb'", CheckBox.class);
        target.allgoodsNonumerTv = Utils.findRequiredViewAsType(source, R.id.allgoods_nonumer_tv, "field 'allgoodsNonumerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.allgoods_bottom_ll_checkbox, "field 'allgoodsBottomLlCheckbox' and method 'onViewClicked'");
        target.allgoodsBottomLlCheckbox = Utils.castView(view, R.id.allgoods_bottom_ll_checkbox, "field 'allgoodsBottomLlCheckbox'", LinearLayout.class);
        this.allgoodsBottomLlCheckboxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allgoods_btn, "field 'allgoodsBtn' and method 'onViewClicked'");
        target.allgoodsBtn = Utils.castView(view, R.id.allgoods_btn, "field 'allgoodsBtn'", Button.class);
        this.allgoodsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup searches `source` on its own, so binding the bottom bar after the button has
        // no effect on the result.
        target.allgoodsBottom = Utils.findRequiredViewAsType(source, R.id.allgoods_bottom, "field 'allgoodsBottom'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAllGoodsListActivity target = this.target;
        // The first `unbind` nulls `target`, so a second call fails here instead of acting on
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the target is nulled.
        target.allgoodsBack = null;
        target.allgoodsNo = null;
        target.allgoodsYes = null;
        target.allgoodsLvNo = null;
        target.allgoodsLvYes = null;
        target.allgoodsError = null;
        target.allgoodsLl = null;
        target.logisticsRefreshLayout = null;
        target.allgoodsNoCb = null;
        target.allgoodsNonumerTv = null;
        target.allgoodsBottomLlCheckbox = null;
        target.allgoodsBtn = null;
        target.allgoodsBottom = null;

        // The listeners capture `target`, so they are detached before the view references are
        // dropped. Otherwise the views would keep the activity reachable.
        allgoodsBackView.setOnClickListener(null);
        this.allgoodsBackView = null;
        allgoodsNoView.setOnClickListener(null);
        this.allgoodsNoView = null;
        allgoodsYesView.setOnClickListener(null);
        this.allgoodsYesView = null;
        allgoodsBottomLlCheckboxView.setOnClickListener(null);
        this.allgoodsBottomLlCheckboxView = null;
        allgoodsBtnView.setOnClickListener(null);
        this.allgoodsBtnView = null;
    }
}
