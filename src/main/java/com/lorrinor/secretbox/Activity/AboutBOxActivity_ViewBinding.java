/*
 * Connects AboutBOxActivity to its layout and undoes that connection. The constructor finds each
 * required view in source, casts it and stores it in the activity's field. It also keeps its own
 * reference to every clickable view and gives each a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses all of this exactly once: it clears the activity's fields
 * and detaches every listener.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class AboutBOxActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, and a later unbind call detects
   * that.
   */
  public AboutBOxActivity target;

  /**
   * These five View references exist only so unbind can remove the listeners it attached.
   */
  public View aboutBackView;

  public View aboutMianzeView;

  public View aboutAppPmView;

  public View emailView;

  public View helloView;

  @UiThread
  public AboutBOxActivity_ViewBinding(final AboutBOxActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used in the error raised when the id is missing from the layout, so
    // a layout without about_back fails at bind time, not later.
    view = Utils.findRequiredView(source, R.id.about_back, "field 'aboutBack' and method 'onViewClicked'");
    target.aboutBack = Utils.castView(view, R.id.about_back, "field 'aboutBack'", ImageView.class);
    aboutBackView = view;
    // Repeated taps are filtered by the debouncing listener before they are forwarded, so a quick
    // double tap does not start the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_mianze, "field 'aboutMianze' and method 'onViewClicked'");
    target.aboutMianze = Utils.castView(view, R.id.about_mianze, "field 'aboutMianze'", RelativeLayout.class);
    aboutMianzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app_pm, "field 'aboutAppPm' and method 'onViewClicked'");
    target.aboutAppPm = Utils.castView(view, R.id.about_app_pm, "field 'aboutAppPm'", RelativeLayout.class);
    aboutAppPmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onViewClicked'");
    target.email = Utils.castView(view, R.id.email, "field 'email'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // hello is bound only for its click; the activity has no field for it, which is why no
    // castView or field assignment follows.
    view = Utils.findRequiredView(source, R.id.hello, "method 'onViewClicked'");
    helloView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutBOxActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target reference has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call hits the check above even if the rest of
    // this method throws.
    this.target = null;

    target.aboutBack = null;
    target.aboutMianze = null;
    target.aboutAppPm = null;
    target.email = null;

    // Detaching listeners drops the anonymous classes that capture the activity, so the views no
    // longer hold it after unbind.
    aboutBackView.setOnClickListener(null);
    aboutBackView = null;
    aboutMianzeView.setOnClickListener(null);
    aboutMianzeView = null;
    aboutAppPmView.setOnClickListener(null);
    aboutAppPmView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    helloView.setOnClickListener(null);
    helloView = null;
  }
}
