package app.shopping.callback;

import com.lorrinor.secretbox.wxapi.WXEntryActivity;

import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's reply to the code exchange: its access_token and openid go on to
 * WXEntryActivity.getUnionID
 */
public class AccessTokenCallback extends b_2 {
    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            activity.getUnionID(jsonObject.getString("access_token"), jsonObject.getString("openid"));
        } catch (JSONException e) {
            // An error reply (errcode/errmsg) carries no token: the sign-in ends here.
            e.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public void b(d_2<String> response) {
        super.b(response);
        activity.finish();
    }
}
