/*
 * Handles the server reply to an avatar upload. On errcode "200" it saves the returned path under
 * "avatar", shows that image in userInfoRiv and posts IntHolder(-1) on the default EventBus.
 * Errcode "400" and any other code each show their own failure toast.
 */
package app.callbacks;

import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class AvatarUpdateCallback extends StringCallback {
    //上下文
    public final SettingUserInfoActivity activity;

    public AvatarUpdateCallback(SettingUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // org.json's getString also turns a numeric 200 into the text "200". A missing field
            // or a non-JSON body instead throws JSONException, which is only printed, so no toast
            // appears.
            String errcode = jsonObject.getString("errcode");
            //判断服务器响应逻辑
            if (errcode.equals("200")) {
                String path = jsonObject.getString("data");
                //保存用户头像路径
                ImageUtils.saveString(MyApplication.context, "avatar", path);
                //更新用户头像
                ImageLoader.getInstance().displayImage(MyApplication.baseUrl + "/static/" + ImageUtils.getString(MyApplication.context, "avatar"), activity.userInfoRiv);
                //更新用户信息
                EventBus.getDefault().post(new IntHolder(-1));
            } else if (errcode.equals("400")) {
                ToastHelper.showShortToast(MyApplication.context, "账号异常修改失败");
            } else {
                ToastHelper.showShortToast(MyApplication.context, "修改失败请重试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
