/*
 * Callback for the WeChat OAuth code-exchange request on WXEntryActivity. Every outcome except a
 * parsable token reply finishes that activity, so the sign-in screen never stays open after a
 * failure.
 */
package app.shopping.callback;

import com.lorrinor.secretbox.wxapi.WXEntryActivity;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat's reply to the code exchange: its access_token and openid go on to
 * WXEntryActivity.getUnionID
 */
public class AccessTokenCallback extends StringCallback {
    public final WXEntryActivity activity;

    public AccessTokenCallback(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // Both fields are read before the call, so a reply missing either one goes to the
            // catch and getUnionID is never reached.
            activity.getUnionID(jsonObject.getString("access_token"), jsonObject.getString("openid"));
        } catch (JSONException e) {
            // An error reply (errcode/errmsg) carries no token: the sign-in ends here.
            e.printStackTrace();
            activity.finish();
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.finish();
    }
}
