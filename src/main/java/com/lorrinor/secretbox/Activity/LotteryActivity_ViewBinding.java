/*
 * Binds LotteryActivity's five annotated fields to views inside the source view. It also wires the
 * action button so its clicks reach the activity's onViewClicked. The button's raw view is kept in
 * this object so unbind can detach its listener after the activity fields are nulled. Calling
 * unbind a second time throws.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.Utils.LuckyMonkeyPanelView;

public class LotteryActivity_ViewBinding implements Unbinder {
  public LotteryActivity target;

  public View viewBtnAction;

  @UiThread
  public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given class, so a
    // layout mismatch fails when binding rather than at first use.
    target.luckyPanel = Utils.findRequiredViewAsType(source, R.id.lucky_panel, "field 'luckyPanel'", LuckyMonkeyPanelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", LinearLayout.class);
    viewBtnAction = view;
    // Each click is forwarded with the clicked view, and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lotteryBanner = Utils.findRequiredViewAsType(source, R.id.lottery_banner, "field 'lotteryBanner'", TextBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryActivity target = this.target;
    // Guards against a repeat call: the first unbind sets target to null, so the second one throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckyPanel = null;
    target.btnAction = null;
    target.viewContainer = null;
    target.refreshLayout = null;
    target.lotteryBanner = null;

    // Removing the listener also drops the anonymous listener's reference to the activity.
    viewBtnAction.setOnClickListener(null);
    viewBtnAction = null;
  }
}
