/*
 * Processes a logout reply. When "errcode" reads "200", it stores isLogin as false and an empty
 * token through ImageUtils, posts IntHolder(-1) on the default EventBus and shows a success toast.
 * Any other code shows a failure toast. A body that is not valid JSON, or has no errcode, is only
 * logged.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.SystemSettingsActivity;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutCallback extends StringCallback {
    public final SystemSettingsActivity activity;

    public LogoutCallback(SystemSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                // Preferences are written before the event is posted, so a subscriber that reads
                // them while handling the event sees the logged-out values.
                ImageUtils.saveBoolean(MyApplication.context, "isLogin", false);
                ImageUtils.saveString(MyApplication.context, "token", "");
                EventBus.getDefault().post(new IntHolder(-1));
                ToastHelper.showShortToast(MyApplication.context, "操作成功");
            } else {
                ToastHelper.showShortToast(MyApplication.context, "操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
