/*
 * Connects LogisticsFragmentActivity's fields to the views in its layout and sends clicks on four
 * ids to its onViewClicked, which chooses the action by id. The constructor needs the inflated
 * root view. A missing id or a wrong type throws IllegalStateException, and the message names the
 * field or method. select_all gets a listener but no field. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.lorrinor.secretbox.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class LogisticsFragmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind, so a repeated call throws.
   */
  public LogisticsFragmentActivity target;

  /**
   * The saved clickable views let unbind remove the listeners after the fragment's fields are
   * cleared.
   */
  public View viewLogisticsNo;

  public View viewLogisticsYes;

  public View viewLogisticsBtn;

  public View viewSelectAll;

  /**
   * Runs inside ButterKnife.bind from onCreateView, so every field is set before onStart uses it.
   */
  @UiThread
  public LogisticsFragmentActivity_ViewBinding(final LogisticsFragmentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.logistics_no, "field 'logisticsNo' and method 'onViewClicked'");
    target.logisticsNo = Utils.castView(view, R.id.logistics_no, "field 'logisticsNo'", TextView.class);
    viewLogisticsNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics_yes, "field 'logisticsYes' and method 'onViewClicked'");
    target.logisticsYes = Utils.castView(view, R.id.logistics_yes, "field 'logisticsYes'", TextView.class);
    viewLogisticsYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No row listeners are attached to the lists here; onStart sets them.
    target.logisticsLvNo = Utils.findRequiredViewAsType(source, R.id.logistics_lv_no, "field 'logisticsLvNo'", ListView.class);
    target.logisticsLvYes = Utils.findRequiredViewAsType(source, R.id.logistics_lv_yes, "field 'logisticsLvYes'", ListView.class);
    target.logisticsError = Utils.findRequiredViewAsType(source, R.id.logistics_error, "field 'logisticsError'", LinearLayout.class);
    target.logisticsLoading = Utils.findRequiredViewAsType(source, R.id.logistics_loading, "field 'logisticsLoading'", LinearLayout.class);
    target.logisticsNoCb = Utils.findRequiredViewAsType(source, R.id.logistics_no_cb, "field 'logisticsNoCb'", CheckBox.class);
    target.logisticsNonumerTv = Utils.findRequiredViewAsType(source, R.id.logistics_nonumer_tv, "field 'logisticsNonumerTv'", TextView.class);
    target.logisticsBottom = Utils.findRequiredViewAsType(source, R.id.logistics_bottom, "field 'logisticsBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.logistics_btn, "field 'logisticsBtn' and method 'onViewClicked'");
    target.logisticsBtn = Utils.castView(view, R.id.logistics_btn, "field 'logisticsBtn'", Button.class);
    viewLogisticsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up only for its listener, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.select_all, "method 'onViewClicked'");
    viewSelectAll = view;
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
    LogisticsFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener holds target. Removing them stops the views from calling into the
    // fragment once it is unbound.
    viewLogisticsNo.setOnClickListener(null);
    viewLogisticsNo = null;
    viewLogisticsYes.setOnClickListener(null);
    viewLogisticsYes = null;
    viewLogisticsBtn.setOnClickListener(null);
    viewLogisticsBtn = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
  }
}
