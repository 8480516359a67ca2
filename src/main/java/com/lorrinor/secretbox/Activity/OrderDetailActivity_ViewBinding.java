/*
 * Binds OrderDetailActivity's ten annotated view fields to views found in a source layout and
 * wires the back and logistics views to its onViewClicked method. The constructor finds and casts
 * each view by id and keeps the two clickable views in its own fields. unbind nulls the target's
 * fields, detaches both listeners and can succeed only once.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, and unbind uses it to detect a repeat
   * call.
   */
  public OrderDetailActivity target;

  /**
   * Kept so that unbind can clear the listener set on this view.
   */
  public View viewOrderDetailBack;

  public View viewOrderDetailLogisticsBtn;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id, and the string describes the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.order_detail_back, "field 'orderDetailBack' and method 'onViewClicked'");
    target.orderDetailBack = Utils.castView(view, R.id.order_detail_back, "field 'orderDetailBack'", ImageView.class);
    viewOrderDetailBack = view;
    // The listener is debounced, so a rapid second tap before the first is handled does not call
    // onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The view is cast to ListView to match the field's declared type, and a layout view of
    // another type makes this cast fail.
    target.orderDetailLv = Utils.findRequiredViewAsType(source, R.id.order_detail_lv, "field 'orderDetailLv'", ListView.class);
    target.orderDetailPro = Utils.findRequiredViewAsType(source, R.id.order_detail_pro, "field 'orderDetailPro'", LinearLayout.class);
    target.orderError = Utils.findRequiredViewAsType(source, R.id.order_error, "field 'orderError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_logisticsBtn, "field 'orderDetailLogisticsBtn' and method 'onViewClicked'");
    target.orderDetailLogisticsBtn = Utils.castView(view, R.id.order_detail_logisticsBtn, "field 'orderDetailLogisticsBtn'", Button.class);
    viewOrderDetailLogisticsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.orderDetailNumber = Utils.findRequiredViewAsType(source, R.id.order_detail_number, "field 'orderDetailNumber'", TextView.class);
    target.orderDetailBytime = Utils.findRequiredViewAsType(source, R.id.order_detail_bytime, "field 'orderDetailBytime'", TextView.class);
    target.orderDetailState = Utils.findRequiredViewAsType(source, R.id.order_detail_state, "field 'orderDetailState'", TextView.class);
    target.orderDetailCreatedAt = Utils.findRequiredViewAsType(source, R.id.order_detail_createdAt, "field 'orderDetailCreatedAt'", TextView.class);
    target.orderDetailData = Utils.findRequiredViewAsType(source, R.id.order_detail_data, "field 'orderDetailData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The target reference is cleared before the fields, so a repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderDetailBack = null;
    target.orderDetailLv = null;
    target.orderDetailPro = null;
    target.orderError = null;
    target.orderDetailLogisticsBtn = null;
    target.orderDetailNumber = null;
    target.orderDetailBytime = null;
    target.orderDetailState = null;
    target.orderDetailCreatedAt = null;
    target.orderDetailData = null;

    // Both listeners are removed because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
    viewOrderDetailBack.setOnClickListener(null);
    viewOrderDetailBack = null;
    viewOrderDetailLogisticsBtn.setOnClickListener(null);
    viewOrderDetailLogisticsBtn = null;
  }
}
