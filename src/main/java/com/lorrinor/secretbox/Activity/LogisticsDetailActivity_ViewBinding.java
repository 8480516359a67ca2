/*
 * Connects a LogisticsDetailActivity to its layout. The constructor finds the back image, the
 * vertical step view and the text view in the source view, stores them on the activity, and makes
 * the back image close the activity. unbind() undoes this by nulling those activity fields and
 * detaching the back image's listener, and it may run only once per binding.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyachi.stepview.VerticalStepView;
import com.lorrinor.secretbox.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  public LogisticsDetailActivity target;

  public View viewLogisticsDetailBack;

  @UiThread
  public LogisticsDetailActivity_ViewBinding(final LogisticsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string supplies ButterKnife's error message if the id is missing. The raw
    // view is also kept in a field so unbind can still remove its listener after the activity
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.logistics_detail_back, "field 'logisticsDetailBack' and method 'onViewClicked'");
    target.logisticsDetailBack = Utils.castView(view, R.id.logistics_detail_back, "field 'logisticsDetailBack'", ImageView.class);
    viewLogisticsDetailBack = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", VerticalStepView.class);
    target.logisticsCom = Utils.findRequiredViewAsType(source, R.id.logistics_com, "field 'logisticsCom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // A second unbind reaches this line with target already cleared by the first call, and it
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsDetailBack = null;
    target.stepView = null;
    target.logisticsCom = null;

    viewLogisticsDetailBack.setOnClickListener(null);
    viewLogisticsDetailBack = null;
  }
}
