/*
 * Callback for the share-data request on the draw screen. It cancels the progress dialog on each
 * reply and shows the same failure toast on a network error or on any status other than "200".
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.SharePopup;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the share-data reply for the draw screen. On "200" sharePopup gets a SharePopup
 * leading to LuckDrawPopupListener for the returned url.
 */
public class LuckDrawDataCallback extends StringCallback {
    //上下文
    public final LuckDrawActivity activity;

    public LuckDrawDataCallback(LuckDrawActivity activity) {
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
                // The url goes to the listener so both share buttons can pass it on. The popup is
                // kept in activity.sharePopup because LuckDrawPopupListener dismisses it through
                // that field.
                activity.sharePopup = new SharePopup(activity, new LuckDrawPopupListener(activity, url));
                // A fresh, unattached inflation of activity_lucky_draw is used only as the parent
                // view argument of showAtLocation.
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_lucky_draw, null);
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            // Unlike onError, a body that fails to parse only prints a stack trace and shows no
            // toast.
            e.printStackTrace();
        }
    }
}
