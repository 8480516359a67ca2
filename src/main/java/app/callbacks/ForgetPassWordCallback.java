package app.callbacks;

import app.shopping.util.ImageUtils;
import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.ForgetPassWordActivity;
import com.lorrinor.secretbox.MyApplication;
import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the password-setting reply. On "200" it stores isSetPayWord as true before closing the
 * screen.
 */
public class ForgetPassWordCallback extends b_2 {
    //上下文
    public final ForgetPassWordActivity activity;

    public ForgetPassWordCallback(ForgetPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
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
