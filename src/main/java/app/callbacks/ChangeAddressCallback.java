/*
 * Handles the reply to an address change. Status "200" shows a success toast and finishes the
 * activity; any other status shows a retry toast and keeps it open.
 */
package app.callbacks;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.ChangeAddressActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAddressCallback extends StringCallback {
    //上下文
    public final ChangeAddressActivity activity;

    public ChangeAddressCallback(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // A body that is not JSON or has no status field throws JSONException, which is only
            // printed, so the screen stays open without any toast.
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                ToastHelper.showShortToast(MyApplication.context, "修改成功");
                activity.finish();
            } else {
                ToastHelper.showShortToast(MyApplication.context, "修改失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
