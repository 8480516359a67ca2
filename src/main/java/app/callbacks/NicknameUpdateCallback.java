/*
 * Handles the reply to a nickname change. On errcode "200" it saves nameInput under "nickName",
 * shows it in usifId, closes nameEditPopup and posts IntHolder(-1) on the default EventBus.
 * Errcode "400" and any other code show different failure toasts and leave the popup open.
 */
package app.callbacks;

import app.data.IntHolder;
import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.SettingUserInfoActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class NicknameUpdateCallback extends StringCallback {
    //上下文
    public final SettingUserInfoActivity activity;
    //用户昵称
    public final String nameInput;

    public NicknameUpdateCallback(SettingUserInfoActivity activity, String nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onSuccess(Response<String> response) {
        //服务器响应
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String errcode = jsonObject.getString("errcode");
            //判断服务器响应逻辑
            if (errcode.equals("200")) {
                ToastHelper.showShortToast(MyApplication.context, "修改成功");
                ImageUtils.saveString(MyApplication.context, "nickName", nameInput);
                //更新昵称显示
                activity.usifId.setText(ImageUtils.getString(MyApplication.context, "nickName"));
                activity.nameEditPopup.dismiss();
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
