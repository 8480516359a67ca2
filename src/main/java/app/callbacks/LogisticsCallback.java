/*
 * Handles the reply to a logistics request for the orders in orderIds. On status "200" it opens
 * AddressSelectActivity, then clears selectedOrderIdsText and the static
 * LogisticsActivity.selectedOrderIds list; other statuses show a toast and clear the list. The
 * progress dialog is cancelled on both success and error.
 */
package app.callbacks;

import android.content.Intent;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsCallback extends StringCallback {
    //上下文
    public final LogisticsActivity activity;
    //订单id
    public final ArrayList orderIds;

    /**
     * orderIds is a raw list, and onSuccess casts its first element to String. So on a "200" reply
     * it must hold at least one String id.
     */
    public LogisticsCallback(LogisticsActivity activity, ArrayList orderIds) {
        this.activity = activity;
        this.orderIds = orderIds;
    }

    @Override
    public void onError(Response<String> response) {
        // selectedOrderIds is cleared here and on both status branches of onSuccess, but not when the body
        // fails to parse.
        super.onError(response);
        activity.progressDialog.cancel();
        LogisticsActivity.selectedOrderIds.clear();
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                Intent intent = new Intent();
                intent.setClass(activity, AddressSelectActivity.class);
                intent.putExtra("orderNumber", 1);
                // boxNUmber is the size of the returned data array, so three entries in data send
                // 3; orderNumber is fixed at 1.
                intent.putExtra("boxNUmber", jsonArray.length());
                // Only the first selected id is passed on, even when several orders were selected.
                intent.putExtra("orderID", (String) orderIds.get(0));
                activity.startActivity(intent);
                activity.selectedOrderIdsText = "";
                LogisticsActivity.selectedOrderIds.clear();
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据异常请稍后再试");
                LogisticsActivity.selectedOrderIds.clear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
