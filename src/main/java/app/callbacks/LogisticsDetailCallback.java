/*
 * Fills the tracking screen from a logistics-detail reply and cancels the progress dialog on
 * success and on error. On resultcode "200" it shows logisticsCom and stepView, writes the company
 * and tracking number, and hands the list of steps to fillSteps.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.LogisticsDetailActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import app.shopping.util.ToastHelper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogisticsDetailCallback extends StringCallback {
    //上下文
    public final LogisticsDetailActivity activity;

    public LogisticsDetailCallback(LogisticsDetailActivity activity) {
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
            // This reply is keyed by resultcode rather than status, and its result object carries
            // company, no and list.
            String resultcode = jsonObject.getString("resultcode");
            if (resultcode.equals("200")) {
                activity.logisticsCom.setVisibility(View.VISIBLE);
                activity.stepView.setVisibility(View.VISIBLE);
                JSONObject result = jsonObject.getJSONObject("result");
                // A company "X" with number "123" is shown as "X:123".
                activity.logisticsCom.setText(result.getString("company") + ":" + result.getString("no"));
                JSONArray jsonArray = result.getJSONArray("list");
                // An empty list still leaves stepView visible, but fillSteps is not called.
                if (jsonArray.length() > 0) {
                    LogisticsDetailActivity.fillSteps(activity, jsonArray);
                }
            } else {
                ToastHelper.showShortToast(MyApplication.context, "数据异常请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
