/*
 * Callback for the share-data request on the order-success screen. It cancels the progress dialog
 * on each reply. The same failure toast appears on a network error, on a status other than "200",
 * and on a body that cannot be parsed.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.SharePopup;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SuccessOrderActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the share-data reply for the order screen. On "200" sharePopup gets a SharePopup
 * leading to SuccessOrderClickListener for the returned url.
 */
public class SuccessOrderDataCallback extends StringCallback {
    //上下文
    public final SuccessOrderActivity activity;

    public SuccessOrderDataCallback(SuccessOrderActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                String url = jsonObject.getString("url");
                // The new popup replaces any earlier reference in activity.sharePopup, and
                // SuccessOrderClickListener receives the url for its share actions.
                activity.sharePopup = new SharePopup(activity, new SuccessOrderClickListener(activity, url));
                //弹窗依附的布局
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_success_order, null);
                // The layout inflated above is not attached anywhere; it is used only as the
                // parent view argument of showAtLocation.
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Of the share-data callbacks here, this one alone also shows a toast when parsing
            // fails, so the user gets feedback in that case too.
            ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
        }
    }
}
