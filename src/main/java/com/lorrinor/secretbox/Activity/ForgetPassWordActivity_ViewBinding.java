/*
 * Connects the forget-password screen's layout to ForgetPassWordActivity. The constructor looks up
 * each required view in source by id, stores it in the matching activity field, and attaches click
 * listeners that all forward to the single target.onViewClicked. That leaves the activity to tell
 * the clicked views apart from the View it receives. The sixteen clickable views are also kept in
 * this object's own fields so unbind can detach their listeners later. Construction runs on the UI
 * thread against an inflated layout. unbind may run only once, and a second call throws.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is also the sign
   * that the bindings were already cleared.
   */
  public ForgetPassWordActivity target;

  /**
   * Each of these View fields keeps the clickable view found for one id. unbind can then remove
   * its listener even after the activity's own field has been nulled.
   */
  public View forgetBackView;

  public View forgetPhoneCodeView;

  public View forgetPasswordConfirmView;

  public View forgetNextView;

  public View forgetChongzhiTv1View;

  public View forgetChongzhiTv2View;

  public View forgetChongzhiTv3View;

  public View forgetChongzhiTv4View;

  public View forgetChongzhiTv5View;

  public View forgetChongzhiTv6View;

  public View forgetChongzhiTv7View;

  public View forgetChongzhiTv8View;

  public View forgetChongzhiTv9View;

  public View forgetChongzhiTv0View;

  public View forgetChongzhiIvDeleteView;

  public View forgetPasswordBackView;

  /**
   * Any missing id makes Utils.findRequiredView throw an IllegalStateException whose message uses
   * the description string. A layout edit that drops or renames an id therefore fails here at bind
   * time, not later as a null field in the activity.
   */
  @UiThread
  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are fetched as a raw View first. castView then
    // checks the view against the declared class and throws if the layout uses another widget; for
    // example, forget_back must be an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.forget_back, "field 'forgetBack' and method 'onViewClicked'");
    target.forgetBack = Utils.castView(view, R.id.forget_back, "field 'forgetBack'", ImageView.class);
    forgetBackView = view;
    // DebouncingOnClickListener ignores any click from such listeners until the main loop has
    // processed the previous click. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that the activity only reads or updates, and never receives clicks from, go through
    // findRequiredViewAsType, which does the lookup and the type check in one call.
    target.forgetTitle = Utils.findRequiredViewAsType(source, R.id.forget_title, "field 'forgetTitle'", TextView.class);
    target.forgetEtPhone = Utils.findRequiredViewAsType(source, R.id.forget_et_phone, "field 'forgetEtPhone'", EditText.class);
    target.forgetEtCode = Utils.findRequiredViewAsType(source, R.id.forget_et_code, "field 'forgetEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_phone_code, "field 'forgetPhoneCode' and method 'onViewClicked'");
    target.forgetPhoneCode = Utils.castView(view, R.id.forget_phone_code, "field 'forgetPhoneCode'", TextView.class);
    forgetPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetPhoneLl = Utils.findRequiredViewAsType(source, R.id.forget_phone_ll, "field 'forgetPhoneLl'", LinearLayout.class);
    // inputTv1 to inputTv6 are six separate TextViews bound one by one, so the activity reaches
    // each through its own field rather than a collection.
    target.inputTv1 = Utils.findRequiredViewAsType(source, R.id.inputTv1, "field 'inputTv1'", TextView.class);
    target.inputTv2 = Utils.findRequiredViewAsType(source, R.id.inputTv2, "field 'inputTv2'", TextView.class);
    target.inputTv3 = Utils.findRequiredViewAsType(source, R.id.inputTv3, "field 'inputTv3'", TextView.class);
    target.inputTv4 = Utils.findRequiredViewAsType(source, R.id.inputTv4, "field 'inputTv4'", TextView.class);
    target.inputTv5 = Utils.findRequiredViewAsType(source, R.id.inputTv5, "field 'inputTv5'", TextView.class);
    target.inputTv6 = Utils.findRequiredViewAsType(source, R.id.inputTv6, "field 'inputTv6'", TextView.class);
    target.forgetPassKuang = Utils.findRequiredViewAsType(source, R.id.forget_pass_kuang, "field 'forgetPassKuang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_password_confirm, "field 'forgetPasswordConfirm' and method 'onViewClicked'");
    target.forgetPasswordConfirm = Utils.castView(view, R.id.forget_password_confirm, "field 'forgetPasswordConfirm'", TextView.class);
    forgetPasswordConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next, "field 'forgetNext' and method 'onViewClicked'");
    target.forgetNext = Utils.castView(view, R.id.forget_next, "field 'forgetNext'", TextView.class);
    forgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ten views forget_chongzhi_tv1 to tv9 and tv0 all forward to the same handler.
    // onViewClicked receives the clicked view v and has to tell them apart from it, for example by
    // v.getId().
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv1, "field 'forgetChongzhiTv1' and method 'onViewClicked'");
    target.forgetChongzhiTv1 = Utils.castView(view, R.id.forget_chongzhi_tv1, "field 'forgetChongzhiTv1'", TextView.class);
    forgetChongzhiTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv2, "field 'forgetChongzhiTv2' and method 'onViewClicked'");
    target.forgetChongzhiTv2 = Utils.castView(view, R.id.forget_chongzhi_tv2, "field 'forgetChongzhiTv2'", TextView.class);
    forgetChongzhiTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv3, "field 'forgetChongzhiTv3' and method 'onViewClicked'");
    target.forgetChongzhiTv3 = Utils.castView(view, R.id.forget_chongzhi_tv3, "field 'forgetChongzhiTv3'", TextView.class);
    forgetChongzhiTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv4, "field 'forgetChongzhiTv4' and method 'onViewClicked'");
    target.forgetChongzhiTv4 = Utils.castView(view, R.id.forget_chongzhi_tv4, "field 'forgetChongzhiTv4'", TextView.class);
    forgetChongzhiTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv5, "field 'forgetChongzhiTv5' and method 'onViewClicked'");
    target.forgetChongzhiTv5 = Utils.castView(view, R.id.forget_chongzhi_tv5, "field 'forgetChongzhiTv5'", TextView.class);
    forgetChongzhiTv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv6, "field 'forgetChongzhiTv6' and method 'onViewClicked'");
    target.forgetChongzhiTv6 = Utils.castView(view, R.id.forget_chongzhi_tv6, "field 'forgetChongzhiTv6'", TextView.class);
    forgetChongzhiTv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv7, "field 'forgetChongzhiTv7' and method 'onViewClicked'");
    target.forgetChongzhiTv7 = Utils.castView(view, R.id.forget_chongzhi_tv7, "field 'forgetChongzhiTv7'", TextView.class);
    forgetChongzhiTv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv8, "field 'forgetChongzhiTv8' and method 'onViewClicked'");
    target.forgetChongzhiTv8 = Utils.castView(view, R.id.forget_chongzhi_tv8, "field 'forgetChongzhiTv8'", TextView.class);
    forgetChongzhiTv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv9, "field 'forgetChongzhiTv9' and method 'onViewClicked'");
    target.forgetChongzhiTv9 = Utils.castView(view, R.id.forget_chongzhi_tv9, "field 'forgetChongzhiTv9'", TextView.class);
    forgetChongzhiTv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_tv0, "field 'forgetChongzhiTv0' and method 'onViewClicked'");
    target.forgetChongzhiTv0 = Utils.castView(view, R.id.forget_chongzhi_tv0, "field 'forgetChongzhiTv0'", TextView.class);
    forgetChongzhiTv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // forget_chongzhi_iv_delete is cast to LinearLayout. The layout must declare it as that type
    // or a subclass, or castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.forget_chongzhi_iv_delete, "field 'forgetChongzhiIvDelete' and method 'onViewClicked'");
    target.forgetChongzhiIvDelete = Utils.castView(view, R.id.forget_chongzhi_iv_delete, "field 'forgetChongzhiIvDelete'", LinearLayout.class);
    forgetChongzhiIvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.forgetInputNumber = Utils.findRequiredViewAsType(source, R.id.forget_input_number, "field 'forgetInputNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_password_back, "field 'forgetPasswordBack' and method 'onViewClicked'");
    target.forgetPasswordBack = Utils.castView(view, R.id.forget_password_back, "field 'forgetPasswordBack'", TextView.class);
    forgetPasswordBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // passError and forgetTopTitle are not click targets, so they get no View field here and
    // nothing for unbind to detach.
    target.passError = Utils.findRequiredViewAsType(source, R.id.pass_error, "field 'passError'", TextView.class);
    target.forgetTopTitle = Utils.findRequiredViewAsType(source, R.id.forget_top_title, "field 'forgetTopTitle'", TextView.class);
  }

  /**
   * target is read into a local before this.target is cleared. A second unbind then hits the null
   * check and throws, while this call still holds the activity whose fields it must clear.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor so the activity no longer refers to the
    // views. Activity code running after unbind sees null in these fields.
    target.forgetBack = null;
    target.forgetTitle = null;
    target.forgetEtPhone = null;
    target.forgetEtCode = null;
    target.forgetPhoneCode = null;
    target.forgetPhoneLl = null;
    target.inputTv1 = null;
    target.inputTv2 = null;
    target.inputTv3 = null;
    target.inputTv4 = null;
    target.inputTv5 = null;
    target.inputTv6 = null;
    target.forgetPassKuang = null;
    target.forgetPasswordConfirm = null;
    target.forgetNext = null;
    target.forgetChongzhiTv1 = null;
    target.forgetChongzhiTv2 = null;
    target.forgetChongzhiTv3 = null;
    target.forgetChongzhiTv4 = null;
    target.forgetChongzhiTv5 = null;
    target.forgetChongzhiTv6 = null;
    target.forgetChongzhiTv7 = null;
    target.forgetChongzhiTv8 = null;
    target.forgetChongzhiTv9 = null;
    target.forgetChongzhiTv0 = null;
    target.forgetChongzhiIvDelete = null;
    target.forgetInputNumber = null;
    target.forgetPasswordBack = null;
    target.passError = null;
    target.forgetTopTitle = null;

    // Removing each listener breaks the reference from the view back to target held by the
    // anonymous listener; a view that kept its listener would keep the activity reachable. These
    // fields are non-null here because any failed lookup throws out of the constructor before an
    // instance exists.
    forgetBackView.setOnClickListener(null);
    forgetBackView = null;
    forgetPhoneCodeView.setOnClickListener(null);
    forgetPhoneCodeView = null;
    forgetPasswordConfirmView.setOnClickListener(null);
    forgetPasswordConfirmView = null;
    forgetNextView.setOnClickListener(null);
    forgetNextView = null;
    forgetChongzhiTv1View.setOnClickListener(null);
    forgetChongzhiTv1View = null;
    forgetChongzhiTv2View.setOnClickListener(null);
    forgetChongzhiTv2View = null;
    forgetChongzhiTv3View.setOnClickListener(null);
    forgetChongzhiTv3View = null;
    forgetChongzhiTv4View.setOnClickListener(null);
    forgetChongzhiTv4View = null;
    forgetChongzhiTv5View.setOnClickListener(null);
    forgetChongzhiTv5View = null;
    forgetChongzhiTv6View.setOnClickListener(null);
    forgetChongzhiTv6View = null;
    forgetChongzhiTv7View.setOnClickListener(null);
    forgetChongzhiTv7View = null;
    forgetChongzhiTv8View.setOnClickListener(null);
    forgetChongzhiTv8View = null;
    forgetChongzhiTv9View.setOnClickListener(null);
    forgetChongzhiTv9View = null;
    forgetChongzhiTv0View.setOnClickListener(null);
    forgetChongzhiTv0View = null;
    forgetChongzhiIvDeleteView.setOnClickListener(null);
    forgetChongzhiIvDeleteView = null;
    forgetPasswordBackView.setOnClickListener(null);
    forgetPasswordBackView = null;
  }
}
