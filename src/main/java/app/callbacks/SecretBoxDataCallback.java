package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.ConfirmPopup2;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the share-data reply. On "200" it puts a ConfirmPopup2 in sharePopup that leads to the
 * share sheet for the returned url.
 */
public class SecretBoxDataCallback extends b_2 {
    //上下文
    public final SecretBoxActivity activity;

    public SecretBoxDataCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(d_2<String> response) {
        // Both overrides cancel loadingDialog first, so it closes before any toast or popup.
        super.b(response);
        activity.loadingDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void c(d_2<String> response) {
        activity.loadingDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                String url = jsonObject.getString("url");
                activity.sharePopup = new ConfirmPopup2(activity, new SecretBoxSharePopupListener(activity, url));
                View rootView = LayoutInflater.from(activity).inflate(R.layout.dzhibo_vedio, null);
                activity.sharePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
