/*
 * Handles the server reply for the address selection screen. On status "200" it reads the prize
 * array "data" and the "address" object, then opens the order confirmation screen with the
 * receiver, prize list and ship status passed as string extras, and closes the address screen. Any
 * other status shows a long toast. Malformed JSON only prints a stack trace, so the user stays on
 * the current screen.
 */
package app.callbacks;

import android.content.Intent;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressOrderCallback extends StringCallback {
    public final AddressSelectActivity activity;

    public AddressOrderCallback(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                JSONArray prize = jsonObject.getJSONArray("data");
                JSONObject address = jsonObject.getJSONObject("address");
                String ship_status = address.getString("ship_status");
                JSONObject receive = address.getJSONObject("receive");
                Intent intent = new Intent(activity, OrderConfirmActivity.class);
                // Concatenating with "" turns the JSONObject into its JSON text, so the receiving
                // screen has to parse it back.
                intent.putExtra("receive", receive + "");
                intent.putExtra("prize", prize + "");
                intent.putExtra("ship_status", ship_status);
                activity.startActivity(intent);
                // Closes whatever activity the static AddressSelectActivity.instance holds at this
                // moment, not the activity field. It runs after startActivity, so the new screen
                // is launched first.
                AddressSelectActivity.instance.finish();
            } else ToastHelper.showLongToast(MyApplication.context, "数据异常请稍后再试");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
