package app.callbacks;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.ChangeAddressActivity;
import com.lorrinor.secretbox.MyApplication;
import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the address-change reply. Only a status of exactly "200" closes the screen.
 */
public class ChangeAddressCallback extends b_2 {
    //上下文
    public final ChangeAddressActivity activity;

    public ChangeAddressCallback(ChangeAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                ToastHelper.showShortToast(MyApplication.context, "修改成功");
                activity.finish();
            } else {
                ToastHelper.showShortToast(MyApplication.context, "修改失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
