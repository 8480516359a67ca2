package com.lorrinor.secretbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.b_2;

public class WelcomeActivity_ViewBinding implements Unbinder {
  public WelcomeActivity target;

  /**
   * Binds both annotated fields from the inflated welcome layout.
   */
  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.welcomVersion = b_2.c(source, R.id.welcom_version, "field 'welcomVersion'", TextView.class);
    target.splashLogoRl = b_2.c(source, R.id.splash_logo_rl, "field 'splashLogoRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is nulled first, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomVersion = null;
    target.splashLogoRl = null;
  }
}
