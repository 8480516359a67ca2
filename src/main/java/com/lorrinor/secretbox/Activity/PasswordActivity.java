/*
 * Runs a six-digit PIN keypad. Each digit press adds the key's label to pinDigits and puts a dot
 * in the next of six masking TextViews. The sixth press calls onPinComplete with the current
 * inputStep. Step 1 posts the PIN at once. Steps 2 and 3 store the two entries in firstEntry and
 * secondEntry and compare them, and a password_confirm click then posts firstEntry.
 * ButterKnife.bind in onCreate must run before any handler, because every view field and all the
 * click wiring come from it.
 */
package com.lorrinor.secretbox.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import app.callbacks.PasswordResetCallback;
import app.callbacks.PayPasswordSetCallback;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import java.util.ArrayList;

/**
 * Six-digit keypad screen driven by inputStep. Step 1 sends the entered PIN to checkOldPasswordUrl as
 * "oldPassword". Steps 2 and 3 collect a new PIN twice and compare the two entries. Step 0 means
 * both entries are in, so a further full PIN does nothing.
 */
public class PasswordActivity extends AppCompatActivity {


    @BindView(R.id.pass_Back)
    public ImageView passBack;
    @BindView(R.id.input_tv_1)
    public TextView inputTv1;
    @BindView(R.id.input_tv_2)
    public TextView inputTv2;
    @BindView(R.id.input_tv_3)
    public TextView inputTv3;
    @BindView(R.id.input_tv_4)
    public TextView inputTv4;
    @BindView(R.id.input_tv_5)
    public TextView inputTv5;
    @BindView(R.id.input_tv_6)
    public TextView inputTv6;
    @BindView(R.id.chongzhi_tv_1)
    public TextView chongzhiTv1;
    @BindView(R.id.chongzhi_tv_2)
    public TextView chongzhiTv2;
    @BindView(R.id.chongzhi_tv_3)
    public TextView chongzhiTv3;
    @BindView(R.id.chongzhi_tv_4)
    public TextView chongzhiTv4;
    @BindView(R.id.chongzhi_tv_5)
    public TextView chongzhiTv5;
    @BindView(R.id.chongzhi_tv_6)
    public TextView chongzhiTv6;
    @BindView(R.id.chongzhi_tv_7)
    public TextView chongzhiTv7;
    @BindView(R.id.chongzhi_tv_8)
    public TextView chongzhiTv8;
    @BindView(R.id.chongzhi_tv_9)
    public TextView chongzhiTv9;
    @BindView(R.id.chongzhi_tv_0)
    public TextView chongzhiTv0;
    @BindView(R.id.chongzhi_iv_delete)
    public LinearLayout chongzhiIvDelete;
    @BindView(R.id.pass_title)
    public TextView passTitle;
    @BindView(R.id.password_confirm)
    public TextView passwordConfirm;
    @BindView(R.id.password_error)
    public TextView passwordError;
    @BindView(R.id.password_again)
    public TextView passwordAgain;

    /**
     * Cleared and rebuilt on each step-1 completion, so it holds only the six digits of the latest
     * old-PIN check and never collects earlier attempts.
     */
    public String currentPassword = "";
    /**
     * Both entries are built by appending, never by assigning. Within this class they return to
     * empty only on a step-3 mismatch and in the password_again handler.
     */
    public String firstEntry = "";
    public String secondEntry = "";
    /**
     * Starts at 1. Within this class it becomes 2 only in the password_again handler, 3 after the
     * first new entry, and 0 after the second. With 0, onPinComplete matches no branch.
     */
    public int inputStep = 1;
    /**
     * Holds the pressed keys' label texts, at most six. Its size decides which mask a press fills
     * or a delete blanks. It is created in onCreate, so it is null before then.
     */
    public ArrayList<String> pinDigits;
    /**
     * Reassigned to a fresh dialog from ImageUtils.createLoadingDialog before each POST this class
     * sends.
     */
    public ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_balance);
        // Binding needs the layout from setContentView to be in place already. Every @BindView
        // field is null until this returns.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();

        pinDigits = new ArrayList<>();

        // The confirm, error and retry views start hidden. Step 3 shows confirm on a match, or
        // error and retry on a mismatch.
        passwordConfirm.setVisibility(View.GONE);
        passwordError.setVisibility(View.GONE);
        passwordAgain.setVisibility(View.GONE);
    }

    /**
     * The step arrives as a parameter, while the branches write this.inputStep. Both callers pass
     * the field, so the two agree at call time. Nothing happens unless exactly six digits are
     * held.
     */
    public final void onPinComplete(int inputStep) {
        if (pinDigits.size() == 6) {
            if (inputStep == 1) {

                // Reset before the loop so an earlier step-1 string is not appended to. For
                // example, keys 1,2,3,4,5,6 give "123456".
                currentPassword = "";
                for (int i = 0; i < pinDigits.size(); i++) {
                    currentPassword += pinDigits.get(i);
                }
                System.out.println("-------------password-------------");


                String password = currentPassword;

                loadingDialog = ImageUtils.createLoadingDialog(PasswordActivity.this);

                // Token and user ID are read with ImageUtils.getString under the keys "token" and
                // "userID". This branch leaves pinDigits full and inputStep at 1, and the outcome
                // goes to PayPasswordSetCallback.
                Request httpRequest = new PostRequest<>(MyApplication.checkOldPasswordUrl);
                httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                httpRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
                httpRequest.params("oldPassword", password);
                httpRequest.execute(new PayPasswordSetCallback(PasswordActivity.this));

            } else if (inputStep == 2) {
                // firstEntry is appended to, and it starts empty at this point. Inside this class,
                // step 2 is reached only through password_again, which clears it.
                for (int i = 0; i < pinDigits.size(); i++) {
                    firstEntry += pinDigits.get(i);
                }
                System.out.println("-------------password-------------");

                // Moving to 3 and clearing the buffer and all six masks lets the same keypad take
                // the confirmation entry. The next sixth digit then lands in the step-3 branch.
                this.inputStep = 3;
                pinDigits.clear();
                passTitle.setText("请再次填写以确认");
                inputTv1.setText("");
                inputTv2.setText("");
                inputTv3.setText("");
                inputTv4.setText("");
                inputTv5.setText("");
                inputTv6.setText("");

            } else if (inputStep == 3) {

                for (int i = 0; i < pinDigits.size(); i++) {
                    secondEntry += pinDigits.get(i);
                }
                System.out.println("-------------password-------------");

                // Set before the comparison, so whichever way it goes, another full PIN does
                // nothing. pinDigits also stays at six, so onViewClicked's size check drops
                // further digit presses.
                this.inputStep = 0;

                /*两次VCode是否匹配*/
                if (firstEntry.equals(secondEntry)) {

                    // On a match, disabling delete keeps the six digits in place. For example,
                    // 135790 entered twice shows passwordConfirm, whose handler then sends the
                    // request.
                    passwordConfirm.setVisibility(View.VISIBLE);
                    chongzhiIvDelete.setEnabled(false);

                } else {
                    // On a mismatch both entries are emptied, but inputStep stays 0. Only the
                    // password_again click brings entry back to step 2.
                    firstEntry = "";
                    secondEntry = "";
                    passwordError.setVisibility(View.VISIBLE);
                    passwordAgain.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Every keypad, delete, back, confirm and retry click arrives here through the listeners in
     * PasswordActivity_ViewBinding and is told apart by view id.
     */
    @OnClick({R.id.chongzhi_iv_delete, R.id.pass_Back, R.id.chongzhi_tv_1, R.id.chongzhi_tv_2, R.id.chongzhi_tv_3, R.id.chongzhi_tv_4,
            R.id.chongzhi_tv_5, R.id.chongzhi_tv_6, R.id.chongzhi_tv_7, R.id.chongzhi_tv_8, R.id.chongzhi_tv_9,
            R.id.chongzhi_tv_0, R.id.password_confirm, R.id.password_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pass_Back:
                finish();
                break;
            case R.id.chongzhi_tv_1:
            case R.id.chongzhi_tv_2:
            case R.id.chongzhi_tv_3:
            case R.id.chongzhi_tv_4:
            case R.id.chongzhi_tv_5:
            case R.id.chongzhi_tv_6:
            case R.id.chongzhi_tv_7:
            case R.id.chongzhi_tv_8:
            case R.id.chongzhi_tv_9:
                // Presses past six are dropped. The stored digit is the pressed key's own label
                // text. The new size picks the mask to dot, and only the sixth press hands off to
                // onPinComplete with the current step.
                if (pinDigits.size() < 6) {
                    pinDigits.add(((TextView) view).getText().toString());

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
                        onPinComplete(inputStep);
                    }
                }
                break;
            case R.id.chongzhi_tv_0:
                // Same handling as keys 1 to 9.
                if (pinDigits.size() < 6) {
                    pinDigits.add(((TextView) view).getText().toString());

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
                        onPinComplete(inputStep);
                    }
                }
                break;
            case R.id.chongzhi_iv_delete:
                // Takes off the last digit and blanks the mask for the old size. For example, size
                // 4 drops to 3 and clears inputTv4. An empty buffer is left alone, and at size 1
                // clear() gives the same result as removing the one element.
                if (pinDigits.size() > 0) {
                    if (pinDigits.size() == 1) {
                        pinDigits.clear();
                        inputTv1.setText("");
                    } else if (pinDigits.size() == 2) {
                        pinDigits.remove(pinDigits.size() - 1);
                        inputTv2.setText("");
                    } else if (pinDigits.size() == 3) {
                        pinDigits.remove(pinDigits.size() - 1);
                        inputTv3.setText("");
                    } else if (pinDigits.size() == 4) {
                        pinDigits.remove(pinDigits.size() - 1);
                        inputTv4.setText("");
                    } else if (pinDigits.size() == 5) {
                        pinDigits.remove(pinDigits.size() - 1);
                        inputTv5.setText("");
                    } else if (pinDigits.size() == 6) {
                        pinDigits.remove(pinDigits.size() - 1);
                        inputTv6.setText("");
                    }
                }
                break;

            case R.id.password_again:
                // Restarts the new-PIN flow: restores the first prompt, hides error and retry,
                // sets step 2, and empties the buffer, both entries and all six masks.
                passTitle.setText("请设置支付密码，用于支付验证");
                passwordError.setVisibility(View.GONE);
                passwordAgain.setVisibility(View.GONE);
                inputStep = 2;
                pinDigits.clear();
                firstEntry = "";
                secondEntry = "";
                inputTv1.setText("");
                inputTv2.setText("");
                inputTv3.setText("");
                inputTv4.setText("");
                inputTv5.setText("");
                inputTv6.setText("");
                break;

            case R.id.password_confirm:

                // Sends firstEntry to resetPasswordUrl as "password", with the same token and user ID as
                // step 1. The outcome goes to PasswordResetCallback.
                if (firstEntry.equals(secondEntry)) {
                    // firstEntry equals secondEntry in this branch, so either one could be sent.
                    String p = firstEntry;

                    loadingDialog = ImageUtils.createLoadingDialog(PasswordActivity.this);

                    Request httpRequest = new PostRequest<>(MyApplication.resetPasswordUrl);
                    httpRequest.params("_token", ImageUtils.getString(MyApplication.context, "token"));
                    httpRequest.params("userid", ImageUtils.getString(MyApplication.context, "userID"));
                    httpRequest.params("password", p);
                    httpRequest.execute(new PasswordResetCallback(PasswordActivity.this));


                } else {
                    // When the two entries differ, a short toast is shown and error and retry are
                    // revealed, so the user can restart through password_again.
                    ToastHelper.showShortToast(MyApplication.context, "密码不一致");
                    passwordError.setVisibility(View.VISIBLE);
                    passwordAgain.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
