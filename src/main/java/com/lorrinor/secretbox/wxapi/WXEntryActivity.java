/*
 * Receives WeChat SDK responses and runs the sign-in chain. An authorization response yields a
 * code, which is exchanged for an access token through AccessTokenCallback. getUnionID then reads
 * the user's openid, unionid and sex, and fetchUserInfo posts them to the app's own login endpoint
 * with UserInfoCallback. Share responses, cancellations and errors only close the activity. The
 * activity is the handler passed to both the SDK and the request callbacks.
 */
package com.lorrinor.secretbox.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.lorrinor.secretbox.MyApplication;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.callback.StringCallback;
import app.shopping.callback.AccessTokenCallback;
import app.shopping.callback.UserInfoCallback;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信登录回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onResp to a message for the outcome. Only the success toast shows this field; the
     * other toasts use literal strings.
     */
    public String resultMessage = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it, a reused activity would
        // hand the SDK the intent it was first started with.
        setIntent(intent);
        MyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("分享", "onResp: 1");
        switch (baseResp.errCode) {
            // Cancellation and denial close the activity after a toast, and the request chain is
            // not started.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                resultMessage = "取消授权";
                ToastHelper.showShortToast(MyApplication.appContext, "取消授权");
                finish();
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                resultMessage = "拒绝授权";
                ToastHelper.showShortToast(MyApplication.appContext, "拒绝授权");
                finish();
                break;

            case BaseResp.ErrCode.ERR_OK:
                // A successful share also arrives here with ERR_OK, so it must be split off before
                // the auth cast below.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    Log.e("分享", "onResp: 2");
                    finish();
                    // a share response carries no auth code
                    break;
                }
                resultMessage = "授权成功";
                // Every other successful response type is treated as an auth response, which this
                // cast relies on.
                String code = ((SendAuth.Resp) baseResp).code;
                Log.d("微信登录", "getWeChatAppToken: 执行");
                // The activity is not finished in this branch; it stays open as the activity
                // handed to AccessTokenCallback.
                Request tokenRequest = new PostRequest<>(MyApplication.wxApiBaseUrl + "/sns/oauth2/access_token?");
                tokenRequest.params("appid", MyApplication.wxAppId);
                tokenRequest.params("secret", MyApplication.wxAppSecret);
                tokenRequest.params("code", code);
                tokenRequest.params("grant_type", "authorization_code");
                tokenRequest.execute(new AccessTokenCallback(this));

                ToastHelper.showShortToast(MyApplication.appContext, resultMessage);
                break;

            default:
                // Any other error code closes the activity without a message.
                finish();
                break;
        }
    }

    /**
     * Static, so the caller passes the activity explicitly for UserInfoCallback.
     */
    public static void fetchUserInfo(WXEntryActivity activity, String openid, String unionID, int sex) {
        Log.d("微信登录", "getUserInfo: 执行");
        String url = MyApplication.baseUrl + MyApplication.wxLoginPath;
        Request request = new PostRequest<>(url);
        request.params("host", 1);
        request.params("channel", MyApplication.channel);
        request.params("openid", openid);
        request.params("unionid", unionID);
        request.params("sex", sex);
        request.execute(new UserInfoCallback(activity));

    }

    /**
     * 获取UnionID
     */
    public void getUnionID(String access_token, String openid) {
        // Asks the userinfo endpoint for openid, unionid and sex, then forwards all three to
        // fetchUserInfo; a reply without them closes the activity.
        Log.d("微信登录", "getUnionID: 执行");
        GetRequest request = new GetRequest<>(MyApplication.wxApiBaseUrl + "/sns/userinfo?");
        request.params("access_token", access_token);
        request.params("openid", openid);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> data) {
                try {
                    // A body that is not a JSON object throws JSONException here, and a missing
                    // openid, unionid or sex makes the getters below throw it.
                    JSONObject weChatUserData = new JSONObject(data.body());
                    String openid;
                    String unionid;
                    int sex;
                    openid = weChatUserData.getString("openid");
                    unionid = weChatUserData.getString("unionid");
                    sex= weChatUserData.getInt("sex");

                    System.out.println("openid:" + openid);
                    System.out.println("unionid:" + unionid);
                    System.out.println("membe_MSex:" + sex);
                    fetchUserInfo(WXEntryActivity.this, openid, unionid, sex);
                } catch (JSONException e) {
                    // An error reply (errcode/errmsg) or one without unionid: the sign-in ends here.
                    e.printStackTrace();
                    finish();
                }

            }
        });


    }

}
