/*
 * Connects AddressSelectActivity to its layout and undoes that connection. The constructor stores
 * seven views in the activity's fields. Four of them, the back view and the three bottom actions,
 * also get debouncing listeners that forward to onViewClicked. The list, error and progress views
 * are only looked up by type. unbind must be called once: it nulls all seven fields and detaches
 * the four listeners through the references kept here.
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

import com.lorrinor.secretbox.R;

public class AddressSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  public AddressSelectActivity target;

  /**
   * Kept only so unbind can detach the click listeners it attached; the non-clickable views need
   * no such reference.
   */
  public View selectBackView;

  public View bottomNewAddressView;

  public View bottomSelectView;

  public View bottomYoufeiView;

  @UiThread
  public AddressSelectActivity_ViewBinding(final AddressSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_back, "field 'selectBack' and method 'onViewClicked'");
    target.selectBack = Utils.castView(view, R.id.select_back, "field 'selectBack'", ImageView.class);
    selectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The list has no click binding, so it is found and cast in one step and no View reference is
    // kept.
    target.selectLv = Utils.findRequiredViewAsType(source, R.id.select_lv, "field 'selectLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.select_bottom_newaddress, "field 'selectBottomNewaddress' and method 'onViewClicked'");
    target.selectBottomNewaddress = Utils.castView(view, R.id.select_bottom_newaddress, "field 'selectBottomNewaddress'", LinearLayout.class);
    bottomNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bottom_select, "field 'selectBottomSelect' and method 'onViewClicked'");
    target.selectBottomSelect = Utils.castView(view, R.id.select_bottom_select, "field 'selectBottomSelect'", LinearLayout.class);
    bottomSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bottom_youfei, "field 'selectBottomYoufei' and method 'onViewClicked'");
    target.selectBottomYoufei = Utils.castView(view, R.id.select_bottom_youfei, "field 'selectBottomYoufei'", LinearLayout.class);
    bottomYoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The error and progress containers are plain fields; the activity toggles their visibility
    // itself.
    target.selectError = Utils.findRequiredViewAsType(source, R.id.select_error, "field 'selectError'", LinearLayout.class);
    target.selectPro = Utils.findRequiredViewAsType(source, R.id.select_pro, "field 'selectPro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressSelectActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBack = null;
    target.selectLv = null;
    target.selectBottomNewaddress = null;
    target.selectBottomSelect = null;
    target.selectBottomYoufei = null;
    target.selectError = null;
    target.selectPro = null;

    // Removing listeners drops the anonymous classes that capture the activity.
    selectBackView.setOnClickListener(null);
    selectBackView = null;
    bottomNewAddressView.setOnClickListener(null);
    bottomNewAddressView = null;
    bottomSelectView.setOnClickListener(null);
    bottomSelectView = null;
    bottomYoufeiView.setOnClickListener(null);
    bottomYoufeiView = null;
  }
}
