/*
 * Connects PurchaseRecordActivity's view fields to views found under the given source view and
 * makes the back view finish the activity when tapped. The constructor must run before the
 * activity touches those fields. unbind nulls them and drops the click listener, and a second
 * unbind throws IllegalStateException.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorrinor.secretbox.R;

public class PurchaseRecordActivity_ViewBinding implements Unbinder {
    public PurchaseRecordActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    public View purchaseBackView;

    @UiThread
    public PurchaseRecordActivity_ViewBinding(final PurchaseRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string appears in that
        // error.
        view = Utils.findRequiredView(source, R.id.purchase_back, "field 'purchaseBack' and method 'onViewClicked'");
        target.purchaseBack = Utils.castView(view, R.id.purchase_back, "field 'purchaseBack'", ImageView.class);
        purchaseBackView = view;
        // ButterKnife's debouncing listener ignores further taps that arrive before the first one
        // is handled, so rapid taps run finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.finish();
            }
        });
        target.purchaseLv = Utils.findRequiredViewAsType(source, R.id.purchase_lv, "field 'purchaseLv'", ListView.class);
        target.purchaseError = Utils.findRequiredViewAsType(source, R.id.purchase_error, "field 'purchaseError'", LinearLayout.class);
        target.purchasePro = Utils.findRequiredViewAsType(source, R.id.purchase_pro, "field 'purchasePro'", LinearLayout.class);
        target.purchaserecordRefreshLayout = Utils.findRequiredViewAsType(source, R.id.purchaserecord_refreshLayout, "field 'purchaserecordRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseRecordActivity target = this.target;
        // The target is cleared on the first call, so this check is what makes any later call
        // fail.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.purchaseBack = null;
        target.purchaseLv = null;
        target.purchaseError = null;
        target.purchasePro = null;
        target.purchaserecordRefreshLayout = null;

        // The stored back view's listener and reference are cleared.
        purchaseBackView.setOnClickListener(null);
        purchaseBackView = null;
    }
}
