/*
 * Fills WelcomeActivity's version text and logo block from the given view, and clears both in
 * unbind.
 */
package com.lorrinor.secretbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing or the view has another
    // type.
    target.welcomVersion = Utils.findRequiredViewAsType(source, R.id.welcom_version, "field 'welcomVersion'", TextView.class);
    target.splashLogoRl = Utils.findRequiredViewAsType(source, R.id.splash_logo_rl, "field 'splashLogoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomVersion = null;
    target.splashLogoRl = null;
  }
}
