/*
 * Connects OrderConfirmActivity's annotated fields and click handler to the views in a given
 * source layout. The constructor looks up each id, casts the view to the field's type and stores
 * it on the target. The back, top and confirm views also get a debouncing click listener that
 * forwards to onViewClicked, and those three views are kept in fields here. unbind clears the
 * target's view fields, detaches those three listeners and drops every reference, and it can
 * succeed only once per binding.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  public OrderConfirmActivity target;

  /**
   * Held only so that unbind can remove the click listener installed on this view.
   */
  public View viewOrderConfirmBack;

  public View viewOrderConTopIv;

  public View viewOrderConfirmBtn;

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.order_confirm_back, "field 'orderConfirmBack' and method 'onViewClicked'");
    target.orderConfirmBack = Utils.castView(view, R.id.order_confirm_back, "field 'orderConfirmBack'", LinearLayout.class);
    viewOrderConfirmBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.orderDetailLv = Utils.findRequiredViewAsType(source, R.id.order_detail_lv, "field 'orderDetailLv'", LinearLayout.class);
    target.orderConName = Utils.findRequiredViewAsType(source, R.id.order_con_cosname, "field 'orderConName'", TextView.class);
    target.orderConPhone = Utils.findRequiredViewAsType(source, R.id.order_con_cosphone, "field 'orderConPhone'", TextView.class);
    target.orderConAddress = Utils.findRequiredViewAsType(source, R.id.order_con_cosaddress, "field 'orderConAddress'", TextView.class);
    target.orderConState = Utils.findRequiredViewAsType(source, R.id.order_con_codstate, "field 'orderConState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_confirm_btn, "field 'orderConfirmBtn' and method 'onViewClicked'");
    target.orderConfirmBtn = Utils.castView(view, R.id.order_confirm_btn, "field 'orderConfirmBtn'", LinearLayout.class);
    viewOrderConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_con_top_iv, "field 'orderConTopIv' and method 'onViewClicked'");
    target.orderConTopIv = Utils.castView(view, R.id.order_con_top_iv, "field 'orderConTopIv'", RelativeLayout.class);
    viewOrderConTopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.orderConCommerror = Utils.findRequiredViewAsType(source, R.id.order_con_commerror, "field 'orderConCommerror'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderConfirmBack = null;
    target.orderDetailLv = null;
    target.orderConName = null;
    target.orderConPhone = null;
    target.orderConAddress = null;
    target.orderConState = null;
    target.orderConfirmBtn = null;
    target.orderConTopIv = null;
    target.orderConCommerror = null;

    // Listeners are removed through the views kept in this class, because the target's fields were
    // nulled just above.
    viewOrderConfirmBack.setOnClickListener(null);
    viewOrderConfirmBack = null;
    viewOrderConfirmBtn.setOnClickListener(null);
    viewOrderConfirmBtn = null;
    viewOrderConTopIv.setOnClickListener(null);
    viewOrderConTopIv = null;
  }
}
