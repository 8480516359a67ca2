/*
 * Connects each annotated field of SettingUserInfoActivity to its view in the source layout and
 * routes clicks on five views to onViewClicked. The constructor binds and keeps the clickable
 * views in the fields at the bottom. unbind uses those same fields to detach the listeners, so
 * both must cover the same views. unbind can run once; a second call throws because target has
 * been cleared.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingUserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null marks a binding that was already
     * released.
     */
    public SettingUserInfoActivity target;

    @UiThread
    public SettingUserInfoActivity_ViewBinding(final SettingUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is absent from source,
        // so the layout must contain every bound id. castView then checks that the view has the
        // expected type.
        view = Utils.findRequiredView(source, R.id.user_back, "field 'userBack' and method 'onViewClicked'");
        target.userBack = Utils.castView(view, R.id.user_back, "field 'userBack'", ImageView.class);
        userBackView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userInfoRiv = Utils.findRequiredViewAsType(source, R.id.user_info_riv, "field 'userInfoRiv'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.user_info_photo, "field 'userInfoPhoto' and method 'onViewClicked'");
        target.userInfoPhoto = Utils.castView(view, R.id.user_info_photo, "field 'userInfoPhoto'", RelativeLayout.class);
        userInfoPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.usifId = Utils.findRequiredViewAsType(source, R.id.usif_id, "field 'usifId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_name, "field 'userInfoName' and method 'onViewClicked'");
        target.userInfoName = Utils.castView(view, R.id.user_info_name, "field 'userInfoName'", RelativeLayout.class);
        userInfoNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.usifAccount = Utils.findRequiredViewAsType(source, R.id.usif_account, "field 'usifAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_info_phone, "field 'userInfoPhone' and method 'onViewClicked'");
        target.userInfoPhone = Utils.castView(view, R.id.user_info_phone, "field 'userInfoPhone'", RelativeLayout.class);
        userInfoPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.userGhName = Utils.findRequiredViewAsType(source, R.id.user_gh_name, "field 'userGhName'", TextView.class);
        // logout has no field on the activity; only its view is kept, so unbind can remove the
        // listener.
        view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
        logoutView = view;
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
        SettingUserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the target is nulled.
        target.userBack = null;
        target.userInfoRiv = null;
        target.userInfoPhoto = null;
        target.usifId = null;
        target.userInfoName = null;
        target.usifAccount = null;
        target.userInfoPhone = null;
        target.userGhName = null;


        // Listeners are removed from the kept views so those views no longer call into the
        // activity after unbinding.
        userBackView.setOnClickListener(null);
        userBackView = null;
        userInfoPhotoView.setOnClickListener(null);
        userInfoPhotoView = null;
        userInfoNameView.setOnClickListener(null);
        userInfoNameView = null;
        userInfoPhoneView.setOnClickListener(null);
        userInfoPhoneView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }

    /**
     * Clickable views held only for unbind; they stay null until the constructor runs.
     */
    public View userBackView;
    public View userInfoPhotoView;
    public View userInfoNameView;
    public View userInfoPhoneView;
    public View logoutView;
}
