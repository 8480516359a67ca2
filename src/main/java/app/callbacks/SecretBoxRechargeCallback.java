/*
 * Checks the reply to a balance payment request on the secret box screen. It logs the decoded body
 * and closes the loading dialog. On "200" it shows a PaymentPopup at the bottom, built from the
 * captured amount and subject, the literal 1, and the activity's prepaidCouponId and category. A
 * "400" reply shows the server's own message. Other statuses, JSON errors and network errors all
 * show the same failure toast.
 */
package app.callbacks;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.PaymentPopup;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SecretBoxRechargeCallback extends StringCallback {
    public final SecretBoxActivity activity;
    public final double amount;
    public final String subject;

    /**
     * amount and subject are fixed when the request is made.
     */
    public SecretBoxRechargeCallback(SecretBoxActivity activity, double amount, String subject) {
        this.activity = activity;
        this.amount = amount;
        this.subject = subject;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.cancel();
        ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        Log.d(MyApplication.TAG, ImageUtils.decodeUnicodeEscapes(response.body()));
        // Cancelled before parsing, so every status and a parse error close the loading dialog.
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // prepaidCouponId and category are read when the reply arrives, not when the
                // request was sent. A change made in between is what goes into the popup.
                activity.confirmPopup = new PaymentPopup(activity, amount, subject, 1, activity.prepaidCouponId, activity.category);
                // activity_home is inflated only to give showAtLocation an anchor view.
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_home, null);
                activity.confirmPopup.showAtLocation(view, Gravity.BOTTOM, 0,0);
            } else if (status.equals("400")){
                // For 400, the server's message field is shown as it is; a 400 without one falls to
                // the catch.
                ToastHelper.showShortToast(MyApplication.context, jsonObject.getString("message"));
            } else {
                ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Here the catch also shows a toast, so the user hears about a malformed reply instead
            // of seeing nothing.
            ToastHelper.showShortToast(MyApplication.context, "数据获取失败请稍后再试");
        }
    }
}
