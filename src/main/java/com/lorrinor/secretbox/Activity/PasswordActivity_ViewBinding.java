/*
 * Wires PasswordActivity to an inflated layout. The constructor looks up each id in source and
 * stores the view in the matching activity field. For the fourteen ids in the activity's @OnClick
 * list, it also keeps the View in a field here and attaches a listener that forwards to
 * onViewClicked. unbind undoes this in order: it nulls the activity's fields, removes each
 * listener through the kept Views, and then drops those Views. Calling unbind a second time
 * throws, because target is already null.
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

/**
 * Keeps the activity as target and one View per clickable id, so unbind can reach the listeners
 * after the activity's own fields are cleared.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
    public PasswordActivity target;

    /**
     * Kept apart from the activity's typed fields because unbind nulls those first and still needs
     * these Views to detach their listeners.
     */
    public View viewPassBack;
    public View viewChongzhiTv1;
    public View viewChongzhiTv2;
    public View viewChongzhiTv3;
    public View viewChongzhiTv4;
    public View viewChongzhiTv5;
    public View viewChongzhiTv6;
    public View viewChongzhiTv7;
    public View viewChongzhiTv8;
    public View viewChongzhiTv9;
    public View viewChongzhiTv0;
    public View viewChongzhiIvDelete;
    public View viewPasswordConfirm;
    public View viewPasswordAgain;

    /**
     * Runs on the UI thread. Utils.findRequiredView throws IllegalStateException when an id is
     * absent from source, naming the field in its message. castView and findRequiredViewAsType
     * also fail if the view is not of the stated class.
     */
    @UiThread
    public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
        this.target = target;

        // The same variable is reused for each clickable id. The view is found, cast into the
        // activity field, saved in its own field here, and then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.pass_Back, "field 'passBack' and method 'onViewClicked'");
        target.passBack = Utils.castView(view, R.id.pass_Back, "field 'passBack'", ImageView.class);
        viewPassBack = view;
        // The anonymous listener captures target and forwards to onViewClicked. Its debouncing
        // base class skips a click that arrives before the main thread re-enables it after the
        // previous one, so two keys hit at nearly the same moment register once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The six masks only receive values and get no listener, so unbind has no kept View for
        // them.
        target.inputTv1 = Utils.findRequiredViewAsType(source, R.id.input_tv_1, "field 'inputTv1'", TextView.class);
        target.inputTv2 = Utils.findRequiredViewAsType(source, R.id.input_tv_2, "field 'inputTv2'", TextView.class);
        target.inputTv3 = Utils.findRequiredViewAsType(source, R.id.input_tv_3, "field 'inputTv3'", TextView.class);
        target.inputTv4 = Utils.findRequiredViewAsType(source, R.id.input_tv_4, "field 'inputTv4'", TextView.class);
        target.inputTv5 = Utils.findRequiredViewAsType(source, R.id.input_tv_5, "field 'inputTv5'", TextView.class);
        target.inputTv6 = Utils.findRequiredViewAsType(source, R.id.input_tv_6, "field 'inputTv6'", TextView.class);
        // Each digit key has its own listener, but all ten forward to the same onViewClicked. That
        // method tells the keys apart by id and reads the digit from the key's text.
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_1, "field 'chongzhiTv1' and method 'onViewClicked'");
        target.chongzhiTv1 = Utils.castView(view, R.id.chongzhi_tv_1, "field 'chongzhiTv1'", TextView.class);
        viewChongzhiTv1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_2, "field 'chongzhiTv2' and method 'onViewClicked'");
        target.chongzhiTv2 = Utils.castView(view, R.id.chongzhi_tv_2, "field 'chongzhiTv2'", TextView.class);
        viewChongzhiTv2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_3, "field 'chongzhiTv3' and method 'onViewClicked'");
        target.chongzhiTv3 = Utils.castView(view, R.id.chongzhi_tv_3, "field 'chongzhiTv3'", TextView.class);
        viewChongzhiTv3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_4, "field 'chongzhiTv4' and method 'onViewClicked'");
        target.chongzhiTv4 = Utils.castView(view, R.id.chongzhi_tv_4, "field 'chongzhiTv4'", TextView.class);
        viewChongzhiTv4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_5, "field 'chongzhiTv5' and method 'onViewClicked'");
        target.chongzhiTv5 = Utils.castView(view, R.id.chongzhi_tv_5, "field 'chongzhiTv5'", TextView.class);
        viewChongzhiTv5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_6, "field 'chongzhiTv6' and method 'onViewClicked'");
        target.chongzhiTv6 = Utils.castView(view, R.id.chongzhi_tv_6, "field 'chongzhiTv6'", TextView.class);
        viewChongzhiTv6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_7, "field 'chongzhiTv7' and method 'onViewClicked'");
        target.chongzhiTv7 = Utils.castView(view, R.id.chongzhi_tv_7, "field 'chongzhiTv7'", TextView.class);
        viewChongzhiTv7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_8, "field 'chongzhiTv8' and method 'onViewClicked'");
        target.chongzhiTv8 = Utils.castView(view, R.id.chongzhi_tv_8, "field 'chongzhiTv8'", TextView.class);
        viewChongzhiTv8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_9, "field 'chongzhiTv9' and method 'onViewClicked'");
        target.chongzhiTv9 = Utils.castView(view, R.id.chongzhi_tv_9, "field 'chongzhiTv9'", TextView.class);
        viewChongzhiTv9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chongzhi_tv_0, "field 'chongzhiTv0' and method 'onViewClicked'");
        target.chongzhiTv0 = Utils.castView(view, R.id.chongzhi_tv_0, "field 'chongzhiTv0'", TextView.class);
        viewChongzhiTv0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The delete control is cast to LinearLayout to match the activity field. Any other view
        // type under this id makes castView fail.
        view = Utils.findRequiredView(source, R.id.chongzhi_iv_delete, "field 'chongzhiIvDelete' and method 'onViewClicked'");
        target.chongzhiIvDelete = Utils.castView(view, R.id.chongzhi_iv_delete, "field 'chongzhiIvDelete'", LinearLayout.class);
        viewChongzhiIvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // passTitle and passwordError are display-only and get no listener.
        target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
        // The confirm and retry views are hidden in onCreate after binding, but their listeners
        // are attached here regardless and fire once they are shown.
        view = Utils.findRequiredView(source, R.id.password_confirm, "field 'passwordConfirm' and method 'onViewClicked'");
        target.passwordConfirm = Utils.castView(view, R.id.password_confirm, "field 'passwordConfirm'", TextView.class);
        viewPasswordConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.passwordError = Utils.findRequiredViewAsType(source, R.id.password_error, "field 'passwordError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.password_again, "field 'passwordAgain' and method 'onViewClicked'");
        target.passwordAgain = Utils.castView(view, R.id.password_again, "field 'passwordAgain'", TextView.class);
        viewPasswordAgain = view;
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
        // Reading target into a local and nulling the field first means a second call fails fast
        // with IllegalStateException instead of touching Views that are already null.
        PasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields read as null, so any handler that runs later
        // would hit null views.
        target.passBack = null;
        target.inputTv1 = null;
        target.inputTv2 = null;
        target.inputTv3 = null;
        target.inputTv4 = null;
        target.inputTv5 = null;
        target.inputTv6 = null;
        target.chongzhiTv1 = null;
        target.chongzhiTv2 = null;
        target.chongzhiTv3 = null;
        target.chongzhiTv4 = null;
        target.chongzhiTv5 = null;
        target.chongzhiTv6 = null;
        target.chongzhiTv7 = null;
        target.chongzhiTv8 = null;
        target.chongzhiTv9 = null;
        target.chongzhiTv0 = null;
        target.chongzhiIvDelete = null;
        target.passTitle = null;
        target.passwordConfirm = null;
        target.passwordError = null;
        target.passwordAgain = null;

        // Each listener is removed through its kept View before the reference is dropped.
        // Otherwise a view that outlives the activity would keep the anonymous listener, and
        // through it target.
        viewPassBack.setOnClickListener(null);
        viewPassBack = null;
        viewChongzhiTv1.setOnClickListener(null);
        viewChongzhiTv1 = null;
        viewChongzhiTv2.setOnClickListener(null);
        viewChongzhiTv2 = null;
        viewChongzhiTv3.setOnClickListener(null);
        viewChongzhiTv3 = null;
        viewChongzhiTv4.setOnClickListener(null);
        viewChongzhiTv4 = null;
        viewChongzhiTv5.setOnClickListener(null);
        viewChongzhiTv5 = null;
        viewChongzhiTv6.setOnClickListener(null);
        viewChongzhiTv6 = null;
        viewChongzhiTv7.setOnClickListener(null);
        viewChongzhiTv7 = null;
        viewChongzhiTv8.setOnClickListener(null);
        viewChongzhiTv8 = null;
        viewChongzhiTv9.setOnClickListener(null);
        viewChongzhiTv9 = null;
        viewChongzhiTv0.setOnClickListener(null);
        viewChongzhiTv0 = null;
        viewChongzhiIvDelete.setOnClickListener(null);
        viewChongzhiIvDelete = null;
        viewPasswordConfirm.setOnClickListener(null);
        viewPasswordConfirm = null;
        viewPasswordAgain.setOnClickListener(null);
        viewPasswordAgain = null;
    }
}
