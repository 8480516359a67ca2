/*
 * Verification-code screen reached from LoginActivity. onCreate reads the "phoneNumber" extra and
 * prepares a countdown timer. Tapping lgcodeTv starts the countdown, which relabels lgcodeTv each
 * second and blocks clicks on it until it finishes. Tapping lgcodeTvGone reveals the code EditText
 * and the keyboard, and lgcodeBtn checks that some code was typed. The timer is created in
 * onCreate and cancelled in onDestroy.
 */
package com.lorrinor.secretbox.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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

public class LoginCodeActivity extends AppCompatActivity {

    /**
     * Null until onCreate copies the extra. If the intent carried no "phoneNumber" it stays null,
     * and tapping lgcodeTv then does nothing.
     */
    public String phoneNumber = null;
    @BindView(R.id.lgcodeEt)
    public EditText lgcodeEt;
    @BindView(R.id.lgcodeTvGone)
    public TextView lgcodeTvGone;
    @BindView(R.id.lgcodeTv)
    public TextView lgcodeTv;
    @BindView(R.id.lg_view)
    public View lgView;
    @BindView(R.id.lgcodeBtn)
    public Button lgcodeBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_code);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        Log.d(MyApplication.TAG + "电话号码", phoneNumber);
        lgView.setVisibility(View.INVISIBLE);
        // 1 * 60 * 2 * 1000 is 120000 ms, a two-minute countdown with a tick every 1000 ms. The
        // timer is only built here and starts on the first lgcodeTv tap.
        sendCodeTimer = new SendCodeTimer(1 * 60 * 2 * 1000, 1000);

    }


    /**
     * Created once in onCreate and reused, so every lgcodeTv tap calls start on the same instance.
     */
    public SendCodeTimer sendCodeTimer;
    /**
     * Holds the text read from lgcodeEt on the latest lgcodeBtn tap.
     */
    public String inputCode;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to the label once the screen is gone.
        sendCodeTimer.cancel();
    }

    /**
     * An inner, non-static class, so its callbacks can reach the enclosing activity's lgcodeTv.
     * CountDownTimer delivers them on the thread that built it, here the UI thread in onCreate.
     */
    public class SendCodeTimer extends CountDownTimer {
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Making the label clickable again is what lets the user start a new countdown. onTick
            // keeps it off while time remains.
            lgcodeTv.setClickable(true);
            lgcodeTv.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            lgcodeTv.setClickable(false);
            // Integer division truncates, so 45300 ms left shows "45s".
            lgcodeTv.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown keeps running while the screen is paused, so the label is right on return.
    }

    @OnClick({R.id.lgcodeTvGone, R.id.lgcodeTv, R.id.lgcodeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lgcodeTvGone:
                lgcodeTvGone.setVisibility(View.GONE);
                lgcodeEt.setVisibility(View.VISIBLE);
                lgcodeEt.setFocusable(true);
                lgcodeEt.setFocusableInTouchMode(true);
                lgcodeEt.requestFocus();
                lgView.setVisibility(View.VISIBLE);
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(lgcodeEt, 0);
                break;
            case R.id.lgcodeTv:
                if (phoneNumber != null) {
                    if (phoneNumber != null) {
                        sendCodeTimer.start();
                    }
                }
                break;
            case R.id.lgcodeBtn:
                inputCode = lgcodeEt.getText().toString();
                // Only emptiness is checked: any non-empty text counts as a code, and an empty
                // field shows the toast instead.
                if (inputCode.length() > 0) {
                    ImageUtils.getBoolean(MyApplication.context, "isFirst");
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "请输入正确验证码");
                }
                break;
        }
    }


}
