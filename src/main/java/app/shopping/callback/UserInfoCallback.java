/*
 * Callback of the app-server login request started from WXEntryActivity. Each data field is saved
 * separately through ImageUtils.saveString, then the isLogin flag is set and the event is posted
 * on the default EventBus.
 */
package app.shopping.callback;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.wxapi.WXEntryActivity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app server's reply to the WeChat sign-in: on errcode "200" its data becomes the session the
 * other screens read, and IntHolder(-1) tells them to refresh. The sign-in activity closes either
 * way.
 */
public class UserInfoCallback extends StringCallback {
    public final WXEntryActivity activity;

    public UserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            if (jsonObject.getString("errcode").equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                // optString does not throw for a missing key, so every listed key is written on
                // each successful login and replaces any earlier value.
                for (String key : new String[]{"token", "id", "userID", "nickName", "avatar", "account", "mobile", "name"}) {
                    ImageUtils.saveString(MyApplication.context, key, data.optString(key));
                }
                // Written only after all eight strings are saved, so code that sees isLogin true
                // on this thread will also find the token.
                ImageUtils.saveBoolean(MyApplication.context, "isLogin", true);
                // Posted only when errcode is "200". A failed or malformed reply sends no event.
                EventBus.getDefault().post(new IntHolder(-1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the activity also finishes after a parse error or a non-200
        // reply.
        activity.finish();
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.finish();
    }
}
