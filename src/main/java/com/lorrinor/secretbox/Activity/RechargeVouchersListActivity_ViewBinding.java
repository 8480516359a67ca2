/*
 * Connects RechargeVouchersListActivity to its layout. The constructor looks up the back button,
 * list, error and progress views by id and casts each into the activity's public field. It makes a
 * tap on the back button finish the activity. unbind nulls those fields and removes the click
 * listener. A second unbind call throws.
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

public class RechargeVouchersListActivity_ViewBinding implements Unbinder {
  public RechargeVouchersListActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been cleared.
   */
  public View rechargActivitySelectBackView;

  @UiThread
  public RechargeVouchersListActivity_ViewBinding(final RechargeVouchersListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks the id or the view is not an ImageView, so a layout
    // mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.recharg_activity_select_back, "field 'rechargActivitySelectBack' and method 'onViewClicked'");
    target.rechargActivitySelectBack = Utils.castView(view, R.id.recharg_activity_select_back, "field 'rechargActivitySelectBack'", ImageView.class);
    rechargActivitySelectBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
          // The back tap closes the screen by calling finish directly. The activity declares no
          // click handler of its own.
          target.finish();
      }
    });
    target.rechargActivitySelectLv = Utils.findRequiredViewAsType(source, R.id.recharg_activity_select_lv, "field 'rechargActivitySelectLv'", ListView.class);
    target.rechargActivitySelectError = Utils.findRequiredViewAsType(source, R.id.recharg_activity_select_error, "field 'rechargActivitySelectError'", LinearLayout.class);
    target.rechargActivitySelectPro = Utils.findRequiredViewAsType(source, R.id.recharg_activity_select_pro, "field 'rechargActivitySelectPro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeVouchersListActivity target = this.target;
    // The target is cleared first, so a repeated call hits the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargActivitySelectBack = null;
    target.rechargActivitySelectLv = null;
    target.rechargActivitySelectError = null;
    target.rechargActivitySelectPro = null;

    rechargActivitySelectBackView.setOnClickListener(null);
    rechargActivitySelectBackView = null;
  }
}
