/*
 * Callback for the share-data request on the box screen. It cancels activity.loadingDialog on each
 * reply and shows the same failure toast on a network error or on any status other than "200".
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.SharePopup;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the share-data reply. On "200" it puts a SharePopup in sharePopup that leads to the
 * share sheet for the returned url.
 */
public class SecretBoxDataCallback extends StringCallback {
    //上下文
    public final SecretBoxActivity activity;

    public SecretBoxDataCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                String url = jsonObject.getString("url");
                // The popup is kept in activity.sharePopup because SecretBoxSharePopupListener
                // dismisses it through that field before opening its own sheet.
                activity.sharePopup = new SharePopup(activity, new SecretBoxSharePopupListener(activity, url));
                // dzhibo_vedio is inflated from the activity but never attached; it is only the
                // parent view argument of showAtLocation, placed with NO_GRAVITY and zero offsets.
                View rootView = LayoutInflater.from(activity).inflate(R.layout.dzhibo_vedio, null);
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            // A body that fails to parse only prints a stack trace, and no toast is shown.
            e.printStackTrace();
        }
    }
}
