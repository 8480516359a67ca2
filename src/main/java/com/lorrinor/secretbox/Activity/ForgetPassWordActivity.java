/*
 * Drives a screen that sets or resets a six-digit payment password. It shows the stored mobile
 * number masked and offers an SMS-code button locked by a 120-second countdown. It then collects
 * the PIN twice through an on-screen digit pad. Digit taps append to pinDigits and fill one of six
 * dot views. When the sixth digit lands, onPasswordComplete stores the entry as the first or
 * second copy, depending on inputStep. The confirm button posts the password only when both copies
 * match, and the back button resets the shared PIN state so entry can start over.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import common.util.CodeUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.ForgetPassWordCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

public class ForgetPassWordActivity extends AppCompatActivity {

    @BindView(R.id.forget_back)
    public ImageView forgetBack;
    @BindView(R.id.forget_top_title)
    public TextView forgetTopTitle;
    @BindView(R.id.forget_et_phone)
    public EditText forgetEtPhone;
    @BindView(R.id.forget_phone_code)
    public TextView forgetPhoneCode;
    @BindView(R.id.forget_et_code)
    public EditText forgetEtCode;
    @BindView(R.id.forget_next)
    public TextView forgetNext;
    @BindView(R.id.forget_chongzhi_tv_0)
    public TextView forgetChongzhiTv0;
    @BindView(R.id.forget_chongzhi_tv_1)
    public TextView forgetChongzhiTv1;
    @BindView(R.id.forget_chongzhi_tv_2)
    public TextView forgetChongzhiTv2;
    @BindView(R.id.forget_chongzhi_tv_3)
    public TextView forgetChongzhiTv3;
    @BindView(R.id.forget_chongzhi_tv_4)
    public TextView forgetChongzhiTv4;
    @BindView(R.id.forget_chongzhi_tv_5)
    public TextView forgetChongzhiTv5;
    @BindView(R.id.forget_chongzhi_tv_6)
    public TextView forgetChongzhiTv6;
    @BindView(R.id.forget_chongzhi_tv_7)
    public TextView forgetChongzhiTv7;
    @BindView(R.id.forget_chongzhi_tv_8)
    public TextView forgetChongzhiTv8;
    @BindView(R.id.forget_chongzhi_tv_9)
    public TextView forgetChongzhiTv9;
    @BindView(R.id.forget_chongzhi_iv_delete)
    public LinearLayout forgetChongzhiIvDelete;
    /**
     * Digits of the PIN copy being typed, in tap order; its size, from 0 to 6, decides which dot
     * view a digit fills or a delete clears, and it is emptied between the first and second copy.
     */
    public ArrayList<String> pinDigits;

    /**
     * Built in onPasswordComplete by appending each digit to whatever is already here, so it must
     * be reset to "" (as the password-back button does) before a new first entry, or the old
     * digits would stay in front.
     */
    public String firstPassword = "";
    /**
     * Second copy, built the same appending way at step 2 and compared with firstPassword both in
     * onPasswordComplete and on confirm.
     */
    public String secondPassword = "";
    @BindView(R.id.input_tv1)
    public TextView inputTv1;
    @BindView(R.id.input_tv2)
    public TextView inputTv2;
    @BindView(R.id.input_tv3)
    public TextView inputTv3;
    @BindView(R.id.input_tv4)
    public TextView inputTv4;
    @BindView(R.id.input_tv5)
    public TextView inputTv5;
    @BindView(R.id.input_tv6)
    public TextView inputTv6;
    @BindView(R.id.forget_password_confirm)
    public TextView forgetPasswordConfirm;
    @BindView(R.id.forget_title)
    public TextView forgetTitle;
    @BindView(R.id.forget_password_back)
    public TextView forgetPasswordBack;
    @BindView(R.id.forget_pass_kuang)
    public LinearLayout forgetPassKuang;
    @BindView(R.id.forget_phone_ll)
    public LinearLayout forgetPhoneLl;
    @BindView(R.id.forget_input_number)
    public LinearLayout forgetInputNumber;
    @BindView(R.id.pass_error)
    public TextView passError;
    /**
     * 1 while the first copy is typed, 2 for the confirming copy, 0 once both are in; it is passed
     * to onPasswordComplete, where 0 matches neither branch.
     */
    public int inputStep = 1;
    /**
     * Full number read from storage under the key "mobile"; only a masked form is shown, while
     * this value is what gets validated.
     */
    public String phone;
    /**
     * Taken from the "isFlag" extra; "1" picks the set-password title and "2" the forgot-password
     * title.
     */
    public String flag = null;
    /**
     * The next button shows a "get the code first" toast while this or flag is null.
     */
    public String smsCode = null;
    /**
     * Shared by the code button, which starts it, and onDestroy, which cancels it.
     */
    public ResendCodeTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
        pinDigits = new ArrayList<>();
        // The substrings below need at least three characters here, or substring throws.
        phone = ImageUtils.getString(MyApplication.context, "mobile");
        // Keeps the first and last three characters around "***", e.g. "13812345678" gives "138" +
        // "***" + "678" = "138***678".
        String phonePrefix = phone.substring(0, 3);
        String phoneSuffix = phone.substring(phone.length() - 3, phone.length());
        forgetEtPhone.setText(phonePrefix + "***" + phoneSuffix);
        // Blocks editing, so the masked text cannot replace the stored number, which stays in
        // phone.
        forgetEtPhone.setFocusable(false);
        flag = getIntent().getStringExtra("isFlag");
        // finish() does not end onCreate, so the title and visibility steps below still run before
        // the activity closes.
        if (!flag.equals("1") && !flag.equals("2")) {
            finish();
        }
        if (flag.equals("1")) {
            forgetTopTitle.setText("设置支付密码");
        }
        if (flag.equals("2")) {
            forgetTopTitle.setText("忘记支付密码");
        }
        // Starts in the phone-and-code state: the code row and next button show, while the PIN
        // box, keypad, confirm button and error text stay hidden.
        forgetPasswordConfirm.setVisibility(View.GONE);
        forgetPassKuang.setVisibility(View.GONE);
        forgetPhoneLl.setVisibility(View.VISIBLE);
        forgetNext.setVisibility(View.VISIBLE);
        forgetInputNumber.setVisibility(View.GONE);
        passError.setVisibility(View.GONE);

        // 120 * 1000 = 120000 ms counted down in 1000 ms ticks. It is created here because
        // onDestroy cancels it and needs it to exist.
        countDownTimer = new ResendCodeTimer(120 * 1000, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is gone; the countdown runs on while it is only
        // paused. CountDownTimer.cancel does not call onFinish.
        countDownTimer.cancel();
    }

    /**
     * ButterKnife wires every id listed here to this one method, which then branches on the tapped
     * view's id.
     */
    @OnClick({R.id.forget_back, R.id.forget_chongzhi_tv_0, R.id.forget_chongzhi_tv_1, R.id.forget_chongzhi_tv_2, R.id.forget_chongzhi_tv_3, R.id.forget_chongzhi_tv_4, R.id.forget_chongzhi_tv_5, R.id.forget_chongzhi_tv_6, R.id.forget_chongzhi_tv_7, R.id.forget_chongzhi_tv_8, R.id.forget_chongzhi_tv_9, R.id.forget_chongzhi_iv_delete, R.id.forget_phone_code, R.id.forget_next, R.id.forget_password_back, R.id.forget_password_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_back:
                this.finish();
                break;
            case R.id.forget_phone_code:
                // The countdown starts only for a number that passes validation; otherwise a
                // "enter a correct phone number" toast shows and the button stays usable.
                if (ImageUtils.isPhoneNumber(phone)) {
                    // The first tick disables the button and shows the seconds left, so repeated
                    // taps during the 120 s have no effect until onFinish re-enables it.
                    countDownTimer.start();
                    if (!ImageUtils.isPhoneNumber(phone)) {
                        ToastHelper.showShortToast(MyApplication.context, "请输入正确手机号码");
                    }
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "请输入正确手机号码");
                }

                break;
            // Digit key: the size check keeps pinDigits at six or fewer, then the size after
            // CodeUtils.addText picks the dot to fill, e.g. a size of 3 fills inputTv3.
            case R.id.forget_chongzhi_tv0:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv0, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        // Only the sixth digit reaches here, so each full entry triggers exactly
                        // one step change; a seventh tap fails the size check above and is
                        // ignored.
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            // Same flow as the other digit keys, differing only in which key's text is appended.
            case R.id.forget_chongzhi_tv1:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv1, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv2:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv2, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv3:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv3, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv4:

                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv4, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv5:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv5, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv6:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv6, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv7:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv7, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv8:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv8, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            case R.id.forget_chongzhi_tv9:
                if (pinDigits.size() < 6) {
                    CodeUtils.addText(forgetChongzhiTv9, pinDigits);
                    if (pinDigits.size() == 1) {
                        inputTv1.setText("·");
                    } else if (pinDigits.size() == 2) {
                        inputTv2.setText("·");
                    } else if (pinDigits.size() == 3) {
                        inputTv3.setText("·");
                    } else if (pinDigits.size() == 4) {
                        inputTv4.setText("·");
                    } else if (pinDigits.size() == 5) {
                        inputTv5.setText("·");
                    } else if (pinDigits.size() == 6) {
                        inputTv6.setText("·");
                        onPasswordComplete(inputStep);
                    }
                }
                break;
            // Removes the last digit and blanks its dot; the size picks the index, e.g. size 4
            // removes index 3 and clears inputTv4, and an empty list is left alone.
            case R.id.forget_chongzhi_iv_delete:
                if (pinDigits.size() > 0) {
                    if (pinDigits.size() == 1) {
                        // With one digit, clearing the list is the same as removing index 0.
                        pinDigits.clear();
                        inputTv1.setText("");
                    } else if (pinDigits.size() == 2) {
                        pinDigits.remove(1);
                        inputTv2.setText("");
                    } else if (pinDigits.size() == 3) {
                        pinDigits.remove(2);
                        inputTv3.setText("");
                    } else if (pinDigits.size() == 4) {
                        pinDigits.remove(3);
                        inputTv4.setText("");
                    } else if (pinDigits.size() == 5) {
                        pinDigits.remove(4);
                        inputTv5.setText("");
                    } else if (pinDigits.size() == 6) {
                        pinDigits.remove(5);
                        inputTv6.setText("");
                    }
                }
                break;
            // Before moving on, it checks that a code has been requested and that one was typed;
            // each failed check shows a toast.
            case R.id.forget_next:
                if (smsCode != null && flag != null) {
                    if (flag.equals("1")) {
                        String code = (forgetEtCode.getText().toString());
                        if (smsCode != null) {
                            // An empty code field gives a length of 0 and the "enter a correct
                            // code" toast.
                            if (code.length() <= 0) {
                                ToastHelper.showShortToast(MyApplication.context, "请输入正确验证码");
                            }
                        } else {
                            ToastHelper.showShortToast(MyApplication.context, "请输获取验证码");
                        }
                    } else if (flag.equals("2")) {
                        String code = (forgetEtCode.getText().toString());
                        if (smsCode != null) {
                            if (code.length() <= 0) {
                                ToastHelper.showShortToast(MyApplication.context, "请输入正确验证码");
                            }
                        } else {
                            ToastHelper.showShortToast(MyApplication.context, "请输获取验证码");
                        }
                    }
                } else {
                    ToastHelper.showShortToast(MyApplication.context, "请获取手机验证码");
                }
                break;
            // Restarts both PIN entries. The two password strings must be emptied here because
            // onPasswordComplete appends to them, and inputStep goes back to 1 so the next full
            // entry counts as the first copy again.
            case R.id.forget_password_back:
                forgetTitle.setText("请重新设置支付密码，用于支付验证");
                pinDigits.clear();
                firstPassword = "";
                secondPassword = "";
                forgetPasswordBack.setVisibility(View.GONE);
                inputStep = 1;
                passError.setVisibility(View.GONE);
                inputTv1.setText("");
                inputTv2.setText("");
                inputTv3.setText("");
                inputTv4.setText("");
                inputTv5.setText("");
                inputTv6.setText("");
                break;
            // Sends the password only when both copies agree; otherwise it swaps the confirm
            // button for the back button so the user can start over.
            case R.id.forget_password_confirm:
                if (firstPassword.equals(secondPassword)) {
                    String psw = firstPassword;
                    ForgetPassWordCallback callBack = new ForgetPassWordCallback(ForgetPassWordActivity.this);
                    // Builds a POST to the app's payment-password URL with the stored token and
                    // user id read from storage, plus the new password, as parameters; the
                    // response is handled by ForgetPassWordCallback, which gets this activity.
                    Request postRequest = new PostRequest<>(MyApplication.payPasswordUrl);
                    postRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                    postRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
                    postRequest.params("password", psw);
                    postRequest.execute(callBack);
                } else {
                    // The toast reports that the two entries differ.
                    ToastHelper.showShortToast(MyApplication.context, "两次输入不一致");
                    forgetPasswordConfirm.setVisibility(View.GONE);
                    forgetPasswordBack.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Acts only on a full six-digit entry. When i is 1, it saves the first copy, asks for
     * confirmation, moves to step 2 and clears the pad. When i is 2, it saves the second copy,
     * moves to step 0 and shows either confirm or the error with the back button. For example,
     * typing 1-2-3-4-5-6 twice gives "123456" both times, so confirm appears.
     */
    public final void onPasswordComplete(int i) {
        if (pinDigits.size() == 6) {
            if (i == 1) {
                // Joins the digits in tap order, e.g. ["1","2","3","4","5","6"] becomes "123456".
                for (int j = 0; j < pinDigits.size(); j++) {
                    firstPassword += pinDigits.get(j);
                }
                System.out.println("-------------password2-------------");
                forgetTitle.setText("请再次填写以确认");
                inputStep = 2;
                // Emptying the list lets the digit keys pass their size check again and fill the
                // six dots for the confirming copy.
                pinDigits.clear();
                inputTv1.setText("");
                inputTv2.setText("");
                inputTv3.setText("");
                inputTv4.setText("");
                inputTv5.setText("");
                inputTv6.setText("");
            } else if (i == 2) {
                for (int j = 0; j < pinDigits.size(); j++) {
                    secondPassword += pinDigits.get(j);
                }
                System.out.println("-------------password2-------------");
                // Step 0 makes any later call here do nothing; pinDigits stays at six, so digit
                // taps are ignored until delete or the back button changes that.
                inputStep = 0;
                // A mismatch shows the error text and the back button, which is the only shown way
                // to reset both copies.
                if (firstPassword.equals(secondPassword)) {
                    forgetPasswordConfirm.setVisibility(View.VISIBLE);
                } else {
                    passError.setVisibility(View.VISIBLE);
                    forgetPasswordBack.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * 重新发送验证码CountDownTimer
     */
    public class ResendCodeTimer extends CountDownTimer {
        /**
         * Takes the total time and the tick interval in milliseconds; onCreate passes 120000 and
         * 1000.
         */
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Integer division drops the part of a second, e.g. 45500 ms left shows "45s";
         * clickability is set to false again on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            forgetPhoneCode.setClickable(false);
            forgetPhoneCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            forgetPhoneCode.setClickable(true);
            forgetPhoneCode.setText("重新发送");
        }
    }
}
