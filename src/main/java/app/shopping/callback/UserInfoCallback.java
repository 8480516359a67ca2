package app.shopping.callback;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.wxapi.WXEntryActivity;

import e.l.a.c.b_2;
import e.l.a.i.d_2;
import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import h.a.a.c_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app server's reply to the WeChat sign-in: on errcode "200" its data becomes the session the
 * other screens read, and IntHolder(-1) tells them to refresh. The sign-in activity closes either
 * way.
 */
public class UserInfoCallback extends b_2 {
    public final WXEntryActivity activity;

    public UserInfoCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            if (jsonObject.getString("errcode").equals("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                for (String key : new String[]{"token", "id", "userID", "nickName", "avatar", "account", "mobile", "name"}) {
                    ImageUtils.saveString(MyApplication.context, key, data.optString(key));
                }
                ImageUtils.saveBoolean(MyApplication.context, "isLogin", true);
                c_2.b().f(new IntHolder(-1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.finish();
    }

    @Override
    public void b(d_2<String> response) {
        super.b(response);
        activity.finish();
    }
}
