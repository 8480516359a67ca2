/*
 * Handles the server reply for a set of selected orders. On status "200" it opens the address
 * selection screen with the box count taken from the reply's data array and the first order id;
 * otherwise it shows an error toast. The error, 200, non-200 and parse-failure paths each close
 * the host's loading dialog and empty the shared static selectedOrderIds list, so the next
 * selection starts empty.
 */
package app.callback;

import android.content.Intent;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Fragment.LogisticsFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import java.util.ArrayList;

import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressSelectCallback extends StringCallback {

    public final LogisticsFragmentActivity activity;
    /**
     * Raw list: only element 0 is read, and it is cast to String, so callers must put order ids in
     * as Strings.
     */
    public final ArrayList orderIds;

    public AddressSelectCallback (LogisticsFragmentActivity activity, ArrayList orderIds) {
        this.activity = activity;
        this.orderIds = orderIds;
    }

    @Override
    public void onError (Response<String> response) {
        super.onError(response);
        // Without this the loading dialog would stay up after a failed request.
        activity.loadingDialog.cancel();
        LogisticsFragmentActivity.selectedOrderIds.clear();
    }

    @Override
    public void onSuccess (Response<String> response) {
        // Cancelled before parsing, so the dialog also closes when the JSON is invalid. In that
        // case the selection is cleared, as for a non-200 status.
        activity.loadingDialog.cancel();
        try {
            JSONObject result = new JSONObject(response.body());
            if (result.getString("status").equals("200")) {
                JSONArray data = result.getJSONArray("data");
                Intent intent = new Intent(activity.getActivity(), AddressSelectActivity.class);
                // orderNumber is always sent as 1, whatever the size of orderIds.
                intent.putExtra("orderNumber",1);
                // The box count is the number of entries in "data", so three entries send 3. The
                // key is spelt boxNUmber as it stands, and the receiving screen must read that
                // exact spelling.
                intent.putExtra("boxNUmber",data.length());
                intent.putExtra("orderID",(String) orderIds.get(0));
                activity.startActivity(intent);
                // Clears the host's selection text along with the static id list below.
                activity.selectedOrderIdsText = "";
                LogisticsFragmentActivity.selectedOrderIds.clear();
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据异常请稍后再试");
                LogisticsFragmentActivity.selectedOrderIds.clear();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showLongToast(MyApplication.context, "数据异常请稍后再试");
            LogisticsFragmentActivity.selectedOrderIds.clear();
        }
    }
}
