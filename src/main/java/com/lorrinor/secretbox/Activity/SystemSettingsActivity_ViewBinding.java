/*
 * Wires SystemSettingsActivity to its settings layout. The constructor finds each view by id in
 * `source`, stores the typed views in the activity's fields, and attaches a debouncing click
 * listener to eight views. Every listener forwards to the single `target.onViewClicked`. `unbind`
 * undoes this: it nulls the activity fields, detaches each listener and drops the stored views. It
 * may run only once per binding, after the constructor.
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

public class SystemSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. `unbind` sets it to null, and that is how a second `unbind` call
     * is detected.
     */
    public SystemSettingsActivity target;
    /**
     * The `...View` fields hold the clickable views themselves, apart from the target's fields.
     * That lets `unbind` clear listeners on views that have no target field.
     */
    public View sysBackView;
    public View settingGxView;
    public View settingClearView;
    public View cancelUserView;
    public View settingSxView;
    public View settingTsView;
    public View settingWmView;
    public View sysDownloadRlView;

    @UiThread
    public SystemSettingsActivity_ViewBinding(final SystemSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from `source`, and the description string names the field
        // and method in that error. `castView` then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.sys_back, "field 'sysBack' and method 'onViewClicked'");
        target.sysBack = Utils.castView(view, R.id.sys_back, "field 'sysBack'", ImageView.class);
        this.sysBackView = view;
        // The debouncing base class drops rapid repeat taps. Every listener here calls the same
        // handler, which must tell views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // settingNum and settingSh are bound as fields only and get no click listener.
        target.settingNum = Utils.findRequiredViewAsType(source, R.id.setting_num, "field 'settingNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_gx, "field 'settingGx' and method 'onViewClicked'");
        target.settingGx = Utils.castView(view, R.id.setting_gx, "field 'settingGx'", TextView.class);
        this.settingGxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.settingSh = Utils.findRequiredViewAsType(source, R.id.setting_sh, "field 'settingSh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_clear, "field 'settingClear' and method 'onViewClicked'");
        target.settingClear = Utils.castView(view, R.id.setting_clear, "field 'settingClear'", TextView.class);
        this.settingClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancelUser, "field 'cancelUser' and method 'onViewClicked'");
        target.cancelUser = Utils.castView(view, R.id.cancelUser, "field 'cancelUser'", TextView.class);
        this.cancelUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sys_download_rl, "field 'sysDownloadRl' and method 'onViewClicked'");
        target.sysDownloadRl = Utils.castView(view, R.id.sys_download_rl, "field 'sysDownloadRl'", RelativeLayout.class);
        this.sysDownloadRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // `setting_sx`, `setting_ts` and `setting_wm` are looked up only for their clicks. No
        // target field receives them, so only the `...View` field keeps a reference.
        view = Utils.findRequiredView(source, R.id.setting_sx, "method 'onViewClicked'");
        this.settingSxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_ts, "method 'onViewClicked'");
        this.settingTsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_wm, "method 'onViewClicked'");
        this.settingWmView = view;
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
        SystemSettingsActivity target = this.target;
        // The first call nulls `target`, so calling `unbind` again throws here instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field on the target is nulled.
        target.sysBack = null;
        target.settingNum = null;
        target.settingGx = null;
        target.settingSh = null;
        target.settingClear = null;
        target.cancelUser = null;
        target.sysDownloadRl = null;

        // Detaching the listeners matters because each anonymous listener captures `target`.
        // Leaving them on the views would keep the activity reachable after unbinding.
        sysBackView.setOnClickListener(null);
        this.sysBackView = null;
        settingGxView.setOnClickListener(null);
        this.settingGxView = null;
        settingClearView.setOnClickListener(null);
        this.settingClearView = null;
        cancelUserView.setOnClickListener(null);
        this.cancelUserView = null;
        settingSxView.setOnClickListener(null);
        this.settingSxView = null;
        settingTsView.setOnClickListener(null);
        this.settingTsView = null;
        settingWmView.setOnClickListener(null);
        this.settingWmView = null;
        sysDownloadRlView.setOnClickListener(null);
        this.sysDownloadRlView = null;
    }
}
