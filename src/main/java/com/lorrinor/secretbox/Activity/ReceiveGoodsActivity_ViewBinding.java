/*
 * Connects ReceiveGoodsActivity's fields to views found under the given source view. The back view
 * and confirm button both call onViewClicked, which tells them apart by view id. The constructor
 * must run before the activity reads the fields. unbind nulls every field and removes both click
 * listeners, and it may run only once.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

/**
 * Holds the target and both clickable views until unbind clears them.
 */
public class ReceiveGoodsActivity_ViewBinding implements Unbinder {
    public ReceiveGoodsActivity target;

    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    public View receiveGoodsBackView;
    public View receiveOrderConfirmView;

    @UiThread
    public ReceiveGoodsActivity_ViewBinding(final ReceiveGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Looked up with findRequiredView, which throws if the id is absent, rather than
        // findRequiredViewAsType, because the raw view is kept and given a listener.
        view = Utils.findRequiredView(source, R.id.receive_goods_back_ll, "field 'receiveGoodsBackLl' and method 'onViewClicked'");
        target.receiveGoodsBackLl = Utils.castView(view, R.id.receive_goods_back_ll, "field 'receiveGoodsBackLl'", LinearLayout.class);
        receiveGoodsBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the tapped view, so the id switch in onViewClicked picks finishing or
                // submitting.
                target.onViewClicked(view);
            }
        });
        target.receiveNameEt = Utils.findRequiredViewAsType(source, R.id.receive_name_et, "field 'receiveNameEt'", EditText.class);
        target.receivePhoneEt = Utils.findRequiredViewAsType(source, R.id.receive_phone_et, "field 'receivePhoneEt'", EditText.class);
        target.receiveAddressEt = Utils.findRequiredViewAsType(source, R.id.receive_address_et, "field 'receiveAddressEt'", EditText.class);
        target.receiveGoodsStateTv = Utils.findRequiredViewAsType(source, R.id.receive_goods_state_tv, "field 'receiveGoodsStateTv'", TextView.class);
        // The variable view is reused here for the confirm button after the back view was saved in
        // its own field.
        view = Utils.findRequiredView(source, R.id.receive_order_confirm_btn, "field 'receiveOrderConfirmBtn' and method 'onViewClicked'");
        target.receiveOrderConfirmBtn = Utils.castView(view, R.id.receive_order_confirm_btn, "field 'receiveOrderConfirmBtn'", LinearLayout.class);
        receiveOrderConfirmView = view;
        // Debounced like the back view, so quick repeat taps on confirm run onViewClicked only
        // once.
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
        ReceiveGoodsActivity target = this.target;
        // The target is cleared on the first call, so any later call throws here before nulling
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field on the target is nulled.
        target.receiveGoodsBackLl = null;
        target.receiveNameEt = null;
        target.receivePhoneEt = null;
        target.receiveAddressEt = null;
        target.receiveGoodsStateTv = null;
        target.receiveOrderConfirmBtn = null;

        // The listeners are removed after the fields are nulled, using the views stored by the
        // constructor.
        receiveGoodsBackView.setOnClickListener(null);
        receiveGoodsBackView = null;
        receiveOrderConfirmView.setOnClickListener(null);
        receiveOrderConfirmView = null;
    }
}
