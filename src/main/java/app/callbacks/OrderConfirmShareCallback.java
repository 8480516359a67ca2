package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import e.l.a.c.b_2;
import e.l.a.i.d_2;
import app.popup.ConfirmPopup2;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the order-confirm request. On status "200" it opens a ConfirmPopup2 whose click moves on
 * to sharing the returned url.
 */
public class OrderConfirmShareCallback extends b_2 {
    public final OrderConfirmActivity activity;

    public OrderConfirmShareCallback(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<String> response) {
        super.b(response);
        // The progress dialog is cancelled first on both paths, so it closes even when the parse
        // below then fails.
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void c(d_2<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // A "200" payload without "url" throws JSONException, which is only logged, so
                // neither the popup nor a toast appears.
                String url = jsonObject.getString("url");
                activity.sharePopup = new ConfirmPopup2(activity, new OrderConfirmPopupClickListener(activity, url));
                // This freshly inflated layout only serves as the anchor view showAtLocation
                // needs. It is not added to the screen here.
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_order_confirm2, null);
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
