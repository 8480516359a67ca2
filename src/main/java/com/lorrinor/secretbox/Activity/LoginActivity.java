/*
 * Phone-number entry screen. Tapping the hint label swaps it for the EditText. The login button
 * then either starts LoginCodeActivity with the typed number or shows a toast asking for a valid
 * phone number. ButterKnife.bind in onCreate fills the @BindView fields and routes the three
 * @OnClick ids to onViewClicked, which switches on the clicked view's id.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

public class LoginActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate to the latest created instance and cleared when that instance is
     * destroyed.
     */
    public static LoginActivity instance;
    /**
     * Set only by createProgressDialog and null until then. The dialog comes from
     * ImageUtils.createLoadingDialog with this activity as its context.
     */
    public ProgressDialog progressDialog;

    public final void createProgressDialog() {
        progressDialog = ImageUtils.createLoadingDialog(this);
    }

    @BindView(R.id.lgEt)
    public EditText lgEt;
    @BindView(R.id.lgTv)
    public TextView lgTv;
    @BindView(R.id.lg_view)
    public View lgView;
    @BindView(R.id.user_desc)
    public TextView userDesc;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout. Calling it earlier would fail to find lgEt and the others.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        // lgView stays hidden until the user taps lgTv, and that tap also reveals the EditText.
        lgView.setVisibility(View.INVISIBLE);
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @OnClick({R.id.login_button, R.id.lgTv, R.id.user_desc})
    public void onViewClicked(View view) {
        String phoneNumber;
        switch (view.getId()) {
            case R.id.login_button:
                // The text is first compared with the literal "123456", which only creates the
                // progress dialog. Any other text must pass ImageUtils.isPhoneNumber before it is
                // sent as the "phoneNumber" extra, the key LoginCodeActivity reads.
                phoneNumber = lgEt.getText().toString();
                if (phoneNumber.equals("123456")) {
                    createProgressDialog();
                } else if (ImageUtils.isPhoneNumber(phoneNumber)) {
                    Intent codeIntent = new Intent(LoginActivity.this, LoginCodeActivity.class);
                    codeIntent.putExtra("phoneNumber", phoneNumber);
                    startActivity(codeIntent);
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "请输入正确手机号码");
                }
                break;
            case R.id.lgTv:
                lgTv.setVisibility(View.GONE);
                lgEt.setVisibility(View.VISIBLE);
                // The EditText is made focusable in both modes before requestFocus, so the request
                // can take effect and showSoftInput has a focused field to attach the keyboard to.
                lgEt.setFocusable(true);
                lgEt.setFocusableInTouchMode(true);
                lgEt.requestFocus();
                lgView.setVisibility(View.VISIBLE);
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(lgEt, 0);
                break;
            case R.id.user_desc:
                // Opens WebViewActivity with a fixed page address in the "url" extra.
                Intent explainIntent = new Intent(LoginActivity.this, WebViewActivity.class);
                explainIntent.putExtra("url", "http://app.example/mobile/explain");
                startActivity(explainIntent);
                break;
        }
    }



}
