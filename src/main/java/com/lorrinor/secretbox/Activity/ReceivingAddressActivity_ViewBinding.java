/*
 * Connects ReceivingAddressActivity to its layout. The constructor finds each annotated view under
 * the source view by id, casts it into the activity's public field, and gives the back,
 * new-address and select views click listeners that all forward to onViewClicked. unbind reverses
 * this by nulling those fields and detaching the listeners. ButterKnife.bind in the activity's
 * onCreate creates this binding, so setContentView must run before it.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  public ReceivingAddressActivity target;

  /**
   * The clickable views are also kept here, so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  public View addressBackView;

  public View addressBottomNewaddressView;

  public View addressBottomSelectView;

  @UiThread
  public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view has
    // another type. The text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.address_back, "field 'addressBack' and method 'onViewClicked'");
    target.addressBack = Utils.castView(view, R.id.address_back, "field 'addressBack'", ImageView.class);
    addressBackView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step.
    target.addressLv = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'addressLv'", ListView.class);
    target.addressError = Utils.findRequiredViewAsType(source, R.id.address_error, "field 'addressError'", LinearLayout.class);
    target.addressPro = Utils.findRequiredViewAsType(source, R.id.address_pro, "field 'addressPro'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.address_bottom_newaddress, "field 'addressBottomNewaddress' and method 'onViewClicked'");
    target.addressBottomNewaddress = Utils.castView(view, R.id.address_bottom_newaddress, "field 'addressBottomNewaddress'", LinearLayout.class);
    addressBottomNewaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_bottom_select, "field 'addressBottomSelect' and method 'onViewClicked'");
    target.addressBottomSelect = Utils.castView(view, R.id.address_bottom_select, "field 'addressBottomSelect'", LinearLayout.class);
    addressBottomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.receivingAddressRefreshLayout = Utils.findRequiredViewAsType(source, R.id.receiving_address_RefreshLayout, "field 'receivingAddressRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingAddressActivity target = this.target;
    // A second unbind fails fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressBack = null;
    target.addressLv = null;
    target.addressError = null;
    target.addressPro = null;
    target.addressBottomNewaddress = null;
    target.addressBottomSelect = null;
    target.receivingAddressRefreshLayout = null;

    // Detaching the listeners drops their references to the activity held by the views.
    addressBackView.setOnClickListener(null);
    addressBackView = null;
    addressBottomNewaddressView.setOnClickListener(null);
    addressBottomNewaddressView = null;
    addressBottomSelectView.setOnClickListener(null);
    addressBottomSelectView = null;
  }
}
