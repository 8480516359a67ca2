/*
 * Binding class that connects LogisticsActivity to its layout. The constructor looks up each view
 * by id, stores it in the activity's fields, and sends clicks from the five clickable views to
 * onViewClicked. unbind undoes this once: it clears the activity's fields, removes the click
 * listeners and drops its own references.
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

public class LogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind finds it null and throws.
     */
    public LogisticsActivity target;

    /**
     * The clickable views are kept here only so that unbind can remove their listeners.
     */
    public View logisticsNoView;
    public View logisticsYesView;
    public View logisticsBtnView;
    public View logisticsBackView;
    public View selectAllView;

    @UiThread
    public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.logistics_no, "field 'logisticsNo' and method 'onViewClicked'");
        target.logisticsNo = Utils.castView(view, R.id.logistics_no, "field 'logisticsNo'", TextView.class);
        logisticsNoView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logistics_yes, "field 'logisticsYes' and method 'onViewClicked'");
        target.logisticsYes = Utils.castView(view, R.id.logistics_yes, "field 'logisticsYes'", TextView.class);
        logisticsYesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one call. The call fails if the
        // view is absent or has a different type.
        target.logisticsLvNo = Utils.findRequiredViewAsType(source, R.id.logistics_lv_no, "field 'logisticsLvNo'", ListView.class);
        target.logisticsLvYes = Utils.findRequiredViewAsType(source, R.id.logistics_lv_yes, "field 'logisticsLvYes'", ListView.class);
        target.logisticsError = Utils.findRequiredViewAsType(source, R.id.logistics_error, "field 'logisticsError'", LinearLayout.class);
        target.logisticsLoading = Utils.findRequiredViewAsType(source, R.id.logistics_loading, "field 'logisticsLoading'", LinearLayout.class);
        target.logisticsNoCb = Utils.findRequiredViewAsType(source, R.id.logistics_no_cb, "field 'logisticsNoCb'", CheckBox.class);
        target.logisticsNonumerTv = Utils.findRequiredViewAsType(source, R.id.logistics_nonumer_tv, "field 'logisticsNonumerTv'", TextView.class);
        target.logisticsBottom = Utils.findRequiredViewAsType(source, R.id.logistics_bottom, "field 'logisticsBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.logistics_btn, "field 'logisticsBtn' and method 'onViewClicked'");
        target.logisticsBtn = Utils.castView(view, R.id.logistics_btn, "field 'logisticsBtn'", Button.class);
        logisticsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logistics_back, "field 'logisticsBack' and method 'onViewClicked'");
        target.logisticsBack = Utils.castView(view, R.id.logistics_back, "field 'logisticsBack'", ImageView.class);
        logisticsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.logisticsRefreshLayout = Utils.findRequiredViewAsType(source, R.id.logistics_refreshLayout, "field 'logisticsRefreshLayout'", SmartRefreshLayout.class);
        // The select-all container has no field in the activity. It is bound only so that its
        // clicks reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.logistics_bottom_ll_checkbox, "method 'onViewClicked'");
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears every field the constructor set in the activity.
        target.logisticsNo = null;
        target.logisticsYes = null;
        target.logisticsLvNo = null;
        target.logisticsLvYes = null;
        target.logisticsError = null;
        target.logisticsLoading = null;
        target.logisticsNoCb = null;
        target.logisticsNonumerTv = null;
        target.logisticsBottom = null;
        target.logisticsBtn = null;
        target.logisticsBack = null;
        target.logisticsRefreshLayout = null;

        // Each listener is removed before its view reference is dropped; after that the anonymous
        // listeners no longer reach the activity through these views.
        logisticsNoView.setOnClickListener(null);
        this.logisticsNoView = null;
        logisticsYesView.setOnClickListener(null);
        this.logisticsYesView = null;
        logisticsBtnView.setOnClickListener(null);
        this.logisticsBtnView = null;
        logisticsBackView.setOnClickListener(null);
        this.logisticsBackView = null;
        selectAllView.setOnClickListener(null);
        this.selectAllView = null;
    }
}
