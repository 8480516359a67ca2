/*
 * Reply handler for the order-confirm request of OrderConfirmActivity. Both outcomes first cancel
 * the activity's progressDialog. A "200" status builds a SharePopup whose confirm button runs
 * OrderConfirmPopupClickListener with the returned url. Any other status shows the same failure
 * toast as a network error.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.popup.SharePopup;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the order-confirm request. On status "200" it opens a SharePopup whose click moves on
 * to sharing the returned url.
 */
public class OrderConfirmShareCallback extends StringCallback {
    public final OrderConfirmActivity activity;

    public OrderConfirmShareCallback(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The progress dialog is cancelled first on both paths, so it closes even when the parse
        // below then fails.
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // getString also throws when status is missing. That case lands in the catch, which
            // only prints the stack trace.
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // A "200" payload without "url" throws JSONException, which is only logged, so
                // neither the popup nor a toast appears.
                String url = jsonObject.getString("url");
                // Stored in activity.sharePopup, so each successful reply replaces any popup left
                // there by an earlier reply.
                activity.sharePopup = new SharePopup(activity, new OrderConfirmPopupClickListener(activity, url));
                // This freshly inflated layout only serves as the anchor view showAtLocation
                // needs. It is not added to the screen here.
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_order_confirm2, null);
                // NO_GRAVITY with zero offsets puts the full-screen popup at the top-left corner,
                // so it covers the whole window.
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
