/*
 * Connects ChangeAddressActivity's fields to the views of its layout and routes clicks to its
 * onViewClicked. The constructor looks up each of the six views by id in the source view, checks
 * its type and stores it in the activity. The back icon, city field and submit button also get a
 * debouncing click listener and are kept in this object's own fields. unbind reverses this: it
 * clears the activity fields and those three listeners, and refuses a second call.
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

public class ChangeAddressActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    public ChangeAddressActivity target;

    /**
     * These are kept only so unbind can remove the click listeners set here.
     */
    public View changeAddressBackView;
    public View editAddressEtCityView;
    public View editAddressBtnView;

    @UiThread
    public ChangeAddressActivity_ViewBinding(final ChangeAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description text names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.change_address_back, "field 'changeAddressBack' and method 'onViewClicked'");
        target.changeAddressBack = Utils.castView(view, R.id.change_address_back, "field 'changeAddressBack'", ImageView.class);
        changeAddressBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the previous one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // Name and phone have no click handler, so findRequiredViewAsType looks up and casts them
        // in one step and no View reference is kept for them.
        target.editAddressEtName = Utils.findRequiredViewAsType(source,
                R.id.edit_address_et_name, "field 'editAddressEtName'", EditText.class);
        target.editAddressEtPhone = Utils.findRequiredViewAsType(source,
                R.id.edit_address_et_phone, "field 'editAddressEtPhone'", EditText.class);
        view = Utils.findRequiredView(source,
                R.id.edit_address_et_city, "field 'editAddressEtCity' and method 'onViewClicked'");
        target.editAddressEtCity = Utils.castView(view,
                R.id.edit_address_et_city, "field 'editAddressEtCity'", TextView.class);
        editAddressEtCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.editAddressEtAddress = Utils.findRequiredViewAsType(source,
                R.id.edit_address_et_address, "field 'editAddressEtAddress'", EditText.class);
        view = Utils.findRequiredView(source,
                R.id.edit_address_btn, "field 'editAddressBtn' and method 'onViewClicked'");
        target.editAddressBtn = Utils.castView(view,
                R.id.edit_address_btn, "field 'editAddressBtn'", Button.class);
        editAddressBtnView = view;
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
        ChangeAddressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        target.changeAddressBack = null;
        target.editAddressEtName = null;
        target.editAddressEtPhone = null;
        target.editAddressEtCity = null;
        target.editAddressEtAddress = null;
        target.editAddressBtn = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        changeAddressBackView.setOnClickListener(null);
        changeAddressBackView = null;
        editAddressEtCityView.setOnClickListener(null);
        editAddressEtCityView = null;
        editAddressBtnView.setOnClickListener(null);
        editAddressBtnView = null;
    }
}
