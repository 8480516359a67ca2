/*
 * Handles the server reply sent after a draw's payment password is entered, reading a status
 * string from the JSON body and acting on the PaymentPopup it was built with. Status 400 opens the
 * forgotten-password popup, 500 shows a retry toast and leaves the popup open, 200 records the new
 * balance and moves to the draw result screen, and any other status shows a generic error toast.
 */
package app.popup;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Handles the server reply to the payment password for a draw. Only success is overridden, so
 * errors get StringCallback's handling.
 */
public class LuckDrawCallback extends StringCallback {
    public final PaymentPopup passwordPopup;

    public LuckDrawCallback(PaymentPopup popup) {
        passwordPopup = popup;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Cancelled before parsing, so the spinner closes on every successful response, whatever
        // the status.
        passwordPopup.progressDialog.cancel();
        Log.d(MyApplication.TAG, ImageUtils.decodeUnicodeEscapes(response.body()));
        try {
            JSONObject result = new JSONObject(response.body());
            String status = result.getString("status");
            if (status.equals("400")) {
                final ForgetPasswordPopup forgetPasswordPopup = new ForgetPasswordPopup(passwordPopup.context);
                // Shown centred with zero offset, and only then is the payment popup dismissed.
                forgetPasswordPopup.showAtLocation(LayoutInflater.from(passwordPopup.context).inflate(R.layout.activity_forget_pswd, null),
                        Gravity.CENTER, 0, 0);
                passwordPopup.dismiss();
            } else if (status.equals("500"))
                ToastHelper.showShortToast(MyApplication.appContext, "密码输入有误请重试");
            else if (status.equals("200")) {
                String balance = result.getString("money");
                // The returned money string is saved under the key "balance" before the new screen
                // starts.
                ImageUtils.saveString(passwordPopup.context, "balance", balance);
                String prize = result.getString("prize");
                Intent intent = new Intent(passwordPopup.context, LuckDrawActivity.class);
                intent.putExtra("prize", prize);
                // The payment popup's extraInfo travels as "mCategory" alongside the prize string.
                intent.putExtra("mCategory", passwordPopup.extraInfo);
                passwordPopup.context.startActivity(intent);
                passwordPopup.dismiss();
                // Finishes the SecretBoxActivity held in its static instance field, after the draw
                // screen has been started.
                SecretBoxActivity.instance.finish();
            } else
                ToastHelper.showShortToast(MyApplication.appContext, "数据异常请稍后再试");
        } catch (JSONException e) {
            // Malformed JSON or a missing key gets the same toast as an unknown status; the
            // progress dialog is already closed.
            e.printStackTrace();
            ToastHelper.showShortToast(MyApplication.appContext, "数据异常请稍后再试");
        }
    }
}
