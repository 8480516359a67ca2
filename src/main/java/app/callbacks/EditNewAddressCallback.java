/*
 * Handles the reply to saving a new address. Status "200" closes the activity without a message;
 * any other status shows a save-failed toast and leaves it open.
 */
package app.callbacks;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.EditNewAddressActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNewAddressCallback extends StringCallback {
    //上下文
    public final EditNewAddressActivity activity;

    public EditNewAddressCallback(EditNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // If status is missing or the body is not JSON, the JSONException is only printed and
            // the user gets no feedback.
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                activity.finish();
            } else {
                ToastHelper.showShortToast(MyApplication.context, "保存失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
