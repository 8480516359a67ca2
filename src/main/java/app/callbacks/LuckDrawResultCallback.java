/*
 * Chooses the next screen after a draw result arrives, and cancels the progress dialog on success
 * and on error. Status "200" with a non-empty data array opens LogisticsActivity. Status "300"
 * with an empty array opens AddressSelectActivity for activity.orderId. Both cases finish the draw
 * screen, and other statuses show a toast.
 */
package app.callbacks;

import android.content.Intent;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LuckDrawResultCallback extends StringCallback {
    //上下文
    public final LuckDrawActivity activity;

    public LuckDrawResultCallback(LuckDrawActivity activity) {
        this.activity = activity;
    }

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
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // With "200" and an empty array nothing happens: there is no navigation and no
                // toast, and the draw screen stays open.
                if (jsonArray.length() > 0) {
                    activity.startActivity(new Intent(activity, LogisticsActivity.class));
                    activity.finish();
                }
            } else if (status.equals("300")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // The "300" branch acts only on an empty array; a non-empty array is ignored
                // without any message.
                if (jsonArray.length() == 0) {
                    Intent intent = new Intent();
                    intent.setClass(activity, AddressSelectActivity.class);
                    intent.putExtra("orderNumber", 1);
                    // boxNUmber is taken from activity.prizeList rather than from the reply, so
                    // three prizes send 3.
                    intent.putExtra("boxNUmber", activity.prizeList.length());
                    intent.putExtra("orderID",activity.orderId );
                    activity.startActivity(intent);
                    activity.finish();
                }
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据异常请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
