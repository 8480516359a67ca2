/*
 * Stores the permiss_back view in the activity's field and makes a click on it close the activity,
 * with repeated taps debounced. unbind clears the field and the listener and throws if called a
 * second time.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class AppPermissionActivity_ViewBinding implements Unbinder {
  public AppPermissionActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  public View permissBackView;

  @UiThread
  public AppPermissionActivity_ViewBinding(final AppPermissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.permiss_back, "field 'permissBack' and method 'onViewClicked'");
    target.permissBack = Utils.castView(view, R.id.permiss_back, "field 'permissBack'", ImageView.class);
    permissBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Finishes the target directly, since AppPermissionActivity declares no click method of
        // its own.
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPermissionActivity target = this.target;
    // A cleared target marks that bindings are already gone, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissBack = null;

    permissBackView.setOnClickListener(null);
    permissBackView = null;
  }
}
