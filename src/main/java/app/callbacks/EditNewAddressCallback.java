package app.callbacks;

import app.shopping.util.ToastHelper;
import com.lorrinor.secretbox.Activity.EditNewAddressActivity;
import com.lorrinor.secretbox.MyApplication;
import e.l.a.c.b_2;
import e.l.a.i.d_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to saving a new address. Status "200" closes the screen without a toast.
 */
public class EditNewAddressCallback extends b_2 {
    //上下文
    public final EditNewAddressActivity activity;

    public EditNewAddressCallback(EditNewAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(d_2<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.a);
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                activity.finish();
            } else {
                ToastHelper.showShortToast(MyApplication.context, "保存失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
