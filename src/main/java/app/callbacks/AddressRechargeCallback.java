/*
 * Handles the reply to a balance payment check from the address screen. onSuccess closes the
 * progress dialog. On status "200" it builds a PaymentPopup from the amount and subject captured
 * at construction and shows it at the bottom of the screen. Status "400" tells the user the
 * balance is too low. Other statuses and JSON errors only close the dialog, with no message.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.PaymentPopup;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressRechargeCallback extends StringCallback {
    public final AddressSelectActivity activity;
    public final double amount;
    public final String subject;

    /**
     * amount and subject are fixed when the request is made and passed unchanged to the popup.
     */
    public AddressRechargeCallback(AddressSelectActivity activity, double amount, String subject) {
        this.activity = activity;
        this.amount = amount;
        this.subject = subject;
    }

    /**
     * Both onError and onSuccess cancel the progress dialog before doing anything else.
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.cancel();
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // The popup is kept on the activity so code there can dismiss or reuse it. The
                // literal 2 and the two empty strings are passed as they stand.
                activity.paymentPopup = new PaymentPopup(activity, amount, subject, 2, "", "");
                // A fresh activity_home layout is inflated only to serve as the anchor view for
                // showAtLocation. It is never attached to the activity's content.
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_home, null);
                activity.paymentPopup.showAtLocation(view, Gravity.BOTTOM, 0,0);
            } else if (status.equals("400")) ToastHelper.showLongToast(MyApplication.context, "余额不足请选择其他方式或充值");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
