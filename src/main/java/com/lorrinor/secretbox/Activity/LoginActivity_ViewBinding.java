/*
 * Connects LoginActivity's @BindView fields and @OnClick handler to the inflated views. The
 * constructor looks up lgEt, lgTv, lg_view and user_desc by id and attaches debouncing listeners
 * that forward clicks to the activity's onViewClicked. Those listeners go on lgTv, user_desc and
 * login_button. unbind undoes both steps and throws if the bindings were already cleared.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Kept so unbind can detach the listeners. loginButtonView exists only here, because the
   * activity has no field for the login button.
   */
  public View lgTvView;

  public View userDescView;

  public View loginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.lgEt = Utils.findRequiredViewAsType(source, R.id.lgEt, "field 'lgEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lgTv, "field 'lgTv' and method 'onViewClicked'");
    target.lgTv = Utils.castView(view, R.id.lgTv, "field 'lgTv'", TextView.class);
    lgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lg_view is bound as a plain View, so findRequiredView is enough and no cast is needed.
    target.lgView = Utils.findRequiredView(source, R.id.lg_view, "field 'lgView'");
    view = Utils.findRequiredView(source, R.id.user_desc, "field 'userDesc', method 'onViewClicked', and method 'onViewClicked'");
    target.userDesc = Utils.castView(view, R.id.user_desc, "field 'userDesc'", TextView.class);
    userDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // login_button is only a click target. The lookup result is stored here and never written to
    // the activity.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onViewClicked'");
    loginButtonView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lgEt = null;
    target.lgTv = null;
    target.lgView = null;
    target.userDesc = null;

    // Clearing the listeners means no view keeps the activity reachable through its forwarding
    // listener once the bindings are gone.
    lgTvView.setOnClickListener(null);
    lgTvView = null;
    userDescView.setOnClickListener(null);
    userDescView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
