/*
 * Binds LoginCodeActivity to its layout. The constructor finds lgcodeEt, lgcodeTvGone, lgcodeTv,
 * lgcodeBtn and lg_view by id and checks each against its declared widget type. It hooks the three
 * clickable views to the activity's onViewClicked through debouncing listeners. The three View
 * fields keep those views for unbind, which nulls the activity fields and detaches the listeners;
 * a second unbind throws.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  public LoginCodeActivity target;

  public View lgcodeTvGoneView;

  public View lgcodeTvView;

  public View lgcodeBtnView;

  /**
   * Must run after the layout is inflated into source. A missing id, or a view of another type,
   * throws an IllegalStateException that names the field.
   */
  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    target.lgcodeEt = Utils.findRequiredViewAsType(source, R.id.lgcodeEt, "field 'lgcodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lgcodeTvGone, "field 'lgcodeTvGone' and method 'onViewClicked'");
    target.lgcodeTvGone = Utils.castView(view, R.id.lgcodeTvGone, "field 'lgcodeTvGone'", TextView.class);
    lgcodeTvGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lgcodeTv is bound as a TextView. The activity's countdown writes its label and toggles its
    // clickability through this field, so its type must stay a TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.lgcodeTv, "field 'lgcodeTv' and method 'onViewClicked'");
    target.lgcodeTv = Utils.castView(view, R.id.lgcodeTv, "field 'lgcodeTv'", TextView.class);
    lgcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lgcodeBtn, "field 'lgcodeBtn' and method 'onViewClicked'");
    target.lgcodeBtn = Utils.castView(view, R.id.lgcodeBtn, "field 'lgcodeBtn'", Button.class);
    lgcodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lg_view is bound as a plain View, so it needs no type check and gets no listener.
    target.lgView = Utils.findRequiredView(source, R.id.lg_view, "field 'lgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this call clear the fields while this.target is already null.
    // Any later unbind therefore finds null and throws.
    LoginCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lgcodeEt = null;
    target.lgcodeTvGone = null;
    target.lgcodeTv = null;
    target.lgcodeBtn = null;
    target.lgView = null;

    lgcodeTvGoneView.setOnClickListener(null);
    lgcodeTvGoneView = null;
    lgcodeTvView.setOnClickListener(null);
    lgcodeTvView = null;
    lgcodeBtnView.setOnClickListener(null);
    lgcodeBtnView = null;
  }
}
