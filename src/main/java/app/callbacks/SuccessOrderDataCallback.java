package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.ConfirmPopup2;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SuccessOrderActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the share-data reply for the order screen. On "200" sharePopup gets a ConfirmPopup2
 * leading to SuccessOrderClickListener for the returned url.
 */
public class SuccessOrderDataCallback extends b_2 {
    //上下文
    public final SuccessOrderActivity activity;

    public SuccessOrderDataCallback(SuccessOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void b(d_2<String> response) {
        super.b(response);
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void c(d_2<String> response) {
        // Cancelled first in both overrides, so the dialog closes before any toast or popup.
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                String url = jsonObject.getString("url");
                activity.sharePopup = new ConfirmPopup2(activity, new SuccessOrderClickListener(activity, url));
                //弹窗依附的布局
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_success_order, null);
                // Shown with gravity 0 at 0,0, unlike the share sheets, which use BOTTOM |
                // CENTER_HORIZONTAL.
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
        }
    }
}
