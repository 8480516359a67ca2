/*
 * Handles the server reply to the payment password for an order. The JSON status decides between
 * opening the forgotten-password popup (400), a retry toast (500), moving to the order
 * confirmation screen (200), or a generic toast. Unlike LuckDrawCallback, it also overrides
 * onError to close the progress dialog, and a parse failure clears the entered digits.
 */
package app.popup;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class OrderConfirmCallback extends StringCallback {
    public final PaymentPopup passwordPopup;

    public OrderConfirmCallback(PaymentPopup popup) {
        passwordPopup = popup;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // super runs first; then the progress dialog is cancelled so that a failed request does
        // not leave it spinning.
        passwordPopup.progressDialog.cancel();
    }

    @Override
    public void onSuccess(Response<String> response) {
        Log.d(MyApplication.TAG, ImageUtils.decodeUnicodeEscapes(response.body()));
        passwordPopup.progressDialog.cancel();
        try {
            JSONObject result = new JSONObject(response.body());
            String status = result.getString("status");
            if (status.equals("400")) {
                // Here the payment popup is dismissed before the forgotten-password popup is
                // shown.
                passwordPopup.dismiss();
                ForgetPasswordPopup forgetPasswordPopup = new ForgetPasswordPopup(passwordPopup.context);
                forgetPasswordPopup.showAtLocation(LayoutInflater.from(passwordPopup.context).inflate(R.layout.activity_forget_pswd, null),
                        Gravity.CENTER, 0, 0);
            } else if (status.equals("500"))
                ToastHelper.showShortToast(MyApplication.appContext, "密码输入有误请重试");
            else if (status.equals("200")) {
                // A missing data, address, receive or ship_status key throws before startActivity,
                // so nothing is launched and the catch resets the digits.
                JSONArray prize = result.getJSONArray("data");
                JSONObject address = result.getJSONObject("address");
                JSONObject receive = address.getJSONObject("receive");
                Intent intent = new Intent(passwordPopup.context, OrderConfirmActivity.class);
                intent.putExtra("ship_status", address.getString("ship_status"));
                // Concatenating with an empty string stores the JSON text of the array and the
                // object, so these extras are strings that must be parsed again.
                intent.putExtra("prize", prize + "");
                intent.putExtra("receive", receive + "");
                passwordPopup.context.startActivity(intent);
                // Ends the AddressSelectActivity held in its static instance field once the
                // confirmation screen has been started.
                AddressSelectActivity.instance.finish();
                passwordPopup.dismiss();
            } else
                ToastHelper.showShortToast(MyApplication.appContext, "数据异常请稍后再试");
        } catch (JSONException e) {
            ToastHelper.showShortToast(MyApplication.appContext, "数据异常请稍后再试");
            // Empties the six digits and their dots so that the password can be typed again.
            passwordPopup.passwordDigits.clear();
            passwordPopup.dotView1.setText("");
            passwordPopup.dotView2.setText("");
            passwordPopup.dotView3.setText("");
            passwordPopup.dotView4.setText("");
            passwordPopup.dotView5.setText("");
            passwordPopup.dotView6.setText("");
        }
    }
}
