/*
 * Handles the reply to the address-list request that AddressPopup starts. It parses the body as
 * JSON, and on status "200" with a non-empty "address" array it puts a new AddressAdapter on the
 * popup's list. Any other status, or a parse error, shows a failure toast.
 */
package app.popup;

import android.util.Log;

import com.lorrinor.secretbox.MyApplication;

import app.shopping.ui.adapter.AddressAdapter;
import app.shopping.util.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressCallback extends StringCallback {
    public final AddressPopup parentPopup;
    public JSONArray addressArray;

    public AddressCallback(AddressPopup parentPopup) {
        this.parentPopup = parentPopup;
    }

    @Override
    public void onSuccess(Response<String> response) {
        Log.d(MyApplication.TAG, response.body());
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            // The status is read with getString, so a missing "status" key throws JSONException
            // and lands in the catch below.
            if (jsonObject.getString("status").equals("200")) {
                addressArray = jsonObject.getJSONArray("address");
                // An empty array keeps the list's current adapter in place and shows no toast.
                if (addressArray.length() > 0) {
                    parentPopup.adapter = new AddressAdapter(MyApplication.appContext, addressArray);
                    parentPopup.listView.setAdapter(parentPopup.adapter);
                }
            } else {
                ToastUtils.showShortToast(MyApplication.appContext, "数据获取失败请重试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtils.showShortToast(MyApplication.appContext, "数据获取失败请重试");
        }
    }
}
