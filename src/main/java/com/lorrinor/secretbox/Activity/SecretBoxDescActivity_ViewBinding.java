/*
 * Binds SecretBoxDescActivity's back view. The constructor finds the view, stores it in
 * secretBack, and attaches a debouncing listener that closes the activity. unbind, which may run
 * only once, nulls the field and removes that listener.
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

public class SecretBoxDescActivity_ViewBinding implements Unbinder {
  public SecretBoxDescActivity target;

  public View secretBackView;

  @UiThread
  public SecretBoxDescActivity_ViewBinding(final SecretBoxDescActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.secret_back, "field 'secretBack' and method 'onViewClicked'");
    target.secretBack = Utils.castView(view, R.id.secret_back, "field 'secretBack'", ImageView.class);
    secretBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike the main screen's binding, this click calls finish directly and does not go
        // through a handler method on the activity.
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretBoxDescActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secretBack = null;

    secretBackView.setOnClickListener(null);
    secretBackView = null;
  }
}
