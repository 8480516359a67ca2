/*
 * Handles the draw result for the secret box screen. It closes the loading dialog first. On status
 * "200" with a non-empty "data" array, it opens LuckDrawActivity with the array as JSON text and
 * the activity's category. An empty array, any other status and a network error all show the same
 * long toast instead.
 */
package app.callbacks;

import android.content.Intent;

import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LuckDrawCallback extends StringCallback {
    public final SecretBoxActivity activity;

    public LuckDrawCallback(SecretBoxActivity activity) {
        this.activity = activity;
    }

    /**
     * onError shows the same fallback toast as an empty or non-200 response, pointing to
     * the unshipped items list.
     */
    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据异常,稍后可在物流未发货中查看物品");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.cancel();
        // A JSON error is swallowed without a toast, unlike the other failure paths. The dialog is
        // already closed by then.
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONArray datas = jsonObject.getJSONArray("data");
                if (datas.length() > 0) {
                    // The intent is kept in the activity's shared intent field, replacing whatever
                    // it held. It is built with the application context but started through the
                    // activity, so no new-task flag is needed.
                    activity.intent = new Intent(MyApplication.context, LuckDrawActivity.class);
                    activity.intent.putExtra("prize", datas.toString());
                    activity.intent.putExtra("mCategory", activity.category);
                    activity.startActivity(activity.intent);
                }
                else ToastHelper.showLongToast(MyApplication.context, "数据异常,稍后可在物流未发货中查看物品");
            } else
                ToastHelper.showLongToast(MyApplication.context, "数据异常,稍后可在物流未发货中查看物品");
        } catch (JSONException ignored) {
        }
    }
}
