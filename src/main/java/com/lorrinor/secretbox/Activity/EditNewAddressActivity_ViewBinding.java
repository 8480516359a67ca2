/*
 * Connects EditNewAddressActivity's six view fields to its layout and sends clicks on three of
 * them to onViewClicked. The constructor finds each view by id in the source view, checks its type
 * and assigns it to the activity. The back icon, city field and submit button get debouncing
 * listeners and are kept here as well. unbind clears the activity fields and removes those
 * listeners, and a second call throws.
 */
package com.lorrinor.secretbox.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrinor.secretbox.R;

public class EditNewAddressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is the check that rejects a repeated unbind.
     */
    public EditNewAddressActivity target;

    /**
     * Held only so unbind can remove the listeners attached in the constructor.
     */
    public View addressBackView;
    public View newaddressEtCityView;
    public View newAddressBtnView;

    @UiThread
    public EditNewAddressActivity_ViewBinding(final EditNewAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id; the text names the field and method for the error
        // message.
        view = Utils.findRequiredView(source, R.id.address_back, "field 'addressBack' and method 'onViewClicked'");
        target.addressBack = Utils.castView(view, R.id.address_back, "field 'addressBack'", ImageView.class);
        addressBackView = view;
        // Debouncing drops clicks that come before the main thread re-enables the listener, so a
        // quick double tap on submit posts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Views without a click handler are found and cast in a single findRequiredViewAsType
        // call, and no extra reference is kept for them.
        target.newaddressEtName = Utils.findRequiredViewAsType(source,
                R.id.newaddress_et_name, "field 'newaddressEtName'", EditText.class);
        target.newaddressEtPhone = Utils.findRequiredViewAsType(source,
                R.id.newaddress_et_phone, "field 'newaddressEtPhone'", EditText.class);
        view = Utils.findRequiredView(source,
                R.id.newaddress_et_city, "field 'newaddressEtCity' and method 'onViewClicked'");
        target.newaddressEtCity = Utils.castView(view,
                R.id.newaddress_et_city, "field 'newaddressEtCity'", TextView.class);
        newaddressEtCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.newaddressEtAddress = Utils.findRequiredViewAsType(source,
                R.id.newaddress_et_address, "field 'newaddressEtAddress'", EditText.class);
        view = Utils.findRequiredView(source,
                R.id.new_address_btn, "field 'newAddressBtn' and method 'onViewClicked'");
        target.newAddressBtn = Utils.castView(view,
                R.id.new_address_btn, "field 'newAddressBtn'", Button.class);
        newAddressBtnView = view;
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
        EditNewAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is dropped before the fields are cleared, so any later unbind
        // fails at the null check above.
        this.target = null;

        target.addressBack = null;
        target.newaddressEtName = null;
        target.newaddressEtPhone = null;
        target.newaddressEtCity = null;
        target.newaddressEtAddress = null;
        target.newAddressBtn = null;

        // With the listeners removed, these views can no longer call back into the activity after
        // unbind.
        addressBackView.setOnClickListener(null);
        addressBackView = null;
        newaddressEtCityView.setOnClickListener(null);
        newaddressEtCityView = null;
        newAddressBtnView.setOnClickListener(null);
        newAddressBtnView = null;
    }
}
