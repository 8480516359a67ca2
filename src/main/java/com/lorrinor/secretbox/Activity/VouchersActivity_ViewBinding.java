/*
 * ButterKnife binder. The constructor finds each required view in source, casts it and stores it
 * in VouchersActivity's fields. It gives the back button and both tabs debounced click listeners,
 * all of which call onViewClicked. Those three views are also kept here so that unbind, which can
 * run only once, can remove their listeners after clearing the activity's fields.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds VouchersActivity's fields; back and the two tabs go to onViewClicked.
 */
public class VouchersActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public VouchersActivity target;

  public View viewVouchersBack;

  public View viewLogisticsNo;

  public View viewLogisticsYes;

  @UiThread
  public VouchersActivity_ViewBinding(final VouchersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.vouchers_back, "field 'vouchersBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the same description if
    // it isn't.
    target.vouchersBack = Utils.castView(view, R.id.vouchers_back, "field 'vouchersBack'", ImageView.class);
    viewVouchersBack = view;
    // DebouncingOnClickListener ignores a further click until the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The logistics_no and logistics_yes ids back the fields vouchersNo and logisticsYes. When
    // renaming, keep the ids in step with the layout and the field names in step with the
    // activity.
    view = Utils.findRequiredView(source, R.id.logistics_no, "field 'vouchersNo' and method 'onViewClicked'");
    target.vouchersNo = Utils.castView(view, R.id.logistics_no, "field 'vouchersNo'", TextView.class);
    viewLogisticsNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_yes, "field 'logisticsYes' and method 'onViewClicked'");
    target.logisticsYes = Utils.castView(view, R.id.logistics_yes, "field 'logisticsYes'", TextView.class);
    viewLogisticsYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These views have no click handler, so findRequiredViewAsType finds and casts each one in a
    // single step.
    target.vouchersNoLv = Utils.findRequiredViewAsType(source, R.id.vouchers_lv_no, "field 'vouchersNoLv'", ListView.class);
    target.vouchersYesLv = Utils.findRequiredViewAsType(source, R.id.vouchers_lv_yes, "field 'vouchersYesLv'", ListView.class);
    target.vouchersPro = Utils.findRequiredViewAsType(source, R.id.vouchers_pro, "field 'vouchersPro'", LinearLayout.class);
    target.vouchersError = Utils.findRequiredViewAsType(source, R.id.vouchers_error, "field 'vouchersError'", LinearLayout.class);
    target.vouchersRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vouchers_refreshLayout, "field 'vouchersRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VouchersActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call fails the check above.
    this.target = null;

    target.vouchersBack = null;
    target.vouchersNo = null;
    target.logisticsYes = null;
    target.vouchersNoLv = null;
    target.vouchersYesLv = null;
    target.vouchersPro = null;
    target.vouchersError = null;
    target.vouchersRefreshLayout = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it.
    viewVouchersBack.setOnClickListener(null);
    viewVouchersBack = null;
    viewLogisticsNo.setOnClickListener(null);
    viewLogisticsNo = null;
    viewLogisticsYes.setOnClickListener(null);
    viewLogisticsYes = null;
  }
}
