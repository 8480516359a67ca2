/*
 * Handles a login reply that uses "errcode" rather than "status". Code "200" saves the "data"
 * string in preferences under "token". Other codes, apart from 1001, and JSON errors change
 * nothing.
 */
package app.launch;

import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * It holds no state, so one instance can serve any number of requests.
 */
public final class LoginCallback extends StringCallback {
    public LoginCallback() {
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String errcode = jsonObject.getString("errcode");
            if (errcode.equals("200")) {
                // A reply without "data" throws here, and the previously saved token stays in
                // place.
                String data = jsonObject.getString("data");
                ImageUtils.saveString(MyApplication.context, "token", data);
            } else if (errcode.equals("1001")) {
                // For 1001, clear the login flag, warn that the login has expired, then pass
                // IntHolder(-1) to EventBus.getDefault().post.
                ImageUtils.saveBoolean(MyApplication.context, "isLogin", false);
                ToastHelper.showShortToast(MyApplication.context, "登录状态过期请重新登录");
                EventBus.getDefault().post(new IntHolder(-1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
