/*
 * Handles the reply to the order confirmation request from the address screen. It logs the body
 * with unicode escapes decoded and closes the progress dialog. On "200" it reads the prize array
 * and, from the address object, "receive" and "ship_status". These go as string extras to
 * OrderConfirmActivity, and the current activity is then finished. Other statuses show a short
 * toast; JSON errors only print.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderConfirmCallback extends StringCallback {
    public final AddressSelectActivity activity;

    public OrderConfirmCallback(AddressSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Both onError and onSuccess cancel the progress dialog first.
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.cancel();
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Decoding is used only for the log line; parsing below works on the raw body.
        Log.d(MyApplication.TAG, ImageUtils.decodeUnicodeEscapes(response.body()));
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONArray prize = jsonObject.getJSONArray("data");
                // getJSONObject and getString throw if "address", "receive" or "ship_status" is
                // missing. A "200" reply without any of them opens nothing and shows no toast.
                JSONObject address = jsonObject.getJSONObject("address");
                JSONObject receive = address.getJSONObject("receive");
                String ship_status = address.getString("ship_status");
                Intent intent = new Intent(activity, OrderConfirmActivity.class);
                intent.putExtra("ship_status", ship_status);
                intent.putExtra("prize", prize + "");
                intent.putExtra("receive", receive + "");
                activity.startActivity(intent);
                // Finishes the held activity only after startActivity has queued the confirmation
                // screen.
                activity.finish();
            } else
                ToastHelper.showShortToast(MyApplication.context, "数据请求失败请稍后再试");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
