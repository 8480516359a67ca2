/*
 * Handles the reply to setting a payment password. On status "200" it saves true under
 * "isSetPayWord" through ImageUtils, confirms with a toast and closes the activity.
 */
package app.callbacks;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.ForgetPassWordActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPassWordCallback extends StringCallback {
    //上下文
    public final ForgetPassWordActivity activity;

    public ForgetPassWordCallback(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            //判断服务器响应执行逻辑
            if (status.equals("200")) {
                ImageUtils.saveBoolean(MyApplication.context, "isSetPayWord", true);
                ToastHelper.showShortToast(MyApplication.context, "密码设置成功");
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
