/*
 * Wires SuccessOrderActivity's views by hand in the ButterKnife binding style. The constructor
 * looks up each required view in source and casts it into the activity's public fields. It also
 * routes clicks on the back and image controls to onViewClicked through debouncing listeners.
 * unbind undoes this once, clearing the activity's fields and detaching both listeners, and it
 * throws if it is called again.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class SuccessOrderActivity_ViewBinding implements Unbinder {
    /**
     * While this is non-null the bindings are live; unbind nulls it first, so a second call fails
     * fast.
     */
    public SuccessOrderActivity target;
    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    public View orderBackView;
    public View orderImgView;

    @UiThread
    public SuccessOrderActivity_ViewBinding(SuccessOrderActivity activity, View source) {
        target = activity;

        // findRequiredView fails with this description when the id is absent from source, so a
        // layout missing either control fails at bind time rather than on first use.
        View view = Utils.findRequiredView(source, R.id.order_back, "field 'orderBack' and method 'onViewClicked'");
        activity.orderBack = Utils.castView(view, R.id.order_back, "field 'orderBack'", ImageView.class);
        orderBackView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // on the image control reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_img, "field 'orderImg' and method 'onViewClicked'");
        activity.orderImg = Utils.castView(view, R.id.order_img, "field 'orderImg'", ImageView.class);
        orderImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });

        // Views with no click handler need only a typed lookup, and no reference is kept for them
        // in this class.
        activity.succOrderLv = Utils.findRequiredViewAsType(source, R.id.succ_order_lv, "field 'succOrderLv'",LinearLayout.class);
        activity.orderTvName = Utils.findRequiredViewAsType(source,R.id.order_tv_name,"field 'orderTvName'", TextView.class);
        activity.orderTvPhone = Utils.findRequiredViewAsType(source,R.id.order_tv_phone,"field 'orderTvPhone'", TextView.class);
        activity.orderTvAddress = Utils.findRequiredViewAsType(source,R.id.order_tv_address,"field 'orderTvAddress'", TextView.class);
        activity.orderState = Utils.findRequiredViewAsType(source,R.id.order_state,"field 'orderState'", TextView.class);
        activity.orderSuccCommerror = Utils.findRequiredViewAsType(source,R.id.order_succ_commerror,"field 'orderSuccCommerror'", TextView.class);

    }


    @Override
    @CallSuper
    public void unbind() {
        SuccessOrderActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields are nulled, so a repeated unbind throws instead of clearing
        // twice.
        target = null;

        activity.orderBack = null;
        activity.orderImg = null;
        activity.succOrderLv = null;
        activity.orderTvName = null;
        activity.orderTvPhone = null;
        activity.orderTvAddress = null;
        activity.orderState = null;
        activity.orderSuccCommerror = null;

        // The listeners are removed so the detached views no longer call into the activity.
        orderBackView.setOnClickListener(null);
        orderBackView = null;
        orderImgView.setOnClickListener(null);
        orderImgView= null;
    }
}
