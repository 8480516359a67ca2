/*
 * Handles a reply that carries a url to share on the shopping screen. The progress dialog is
 * closed first on both success and error. A "200" reply's url is used to build a SharePopup whose
 * listener carries that url, and the popup is then shown. Other statuses and network errors show a
 * long error toast, while a parse error is only logged.
 */
package app.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Fragment.ShoppingFragmentActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.SharePopup;
import app.shopping.util.ToastHelper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCallback extends StringCallback {

    public final ShoppingFragmentActivity activity;

    public ShoppingCallback (ShoppingFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onError (Response<String> response) {
        super.onError(response);
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess (Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject result = new JSONObject(response.body());
            if (result.getString("status").equals("200")) {
                // The url is passed on to ShoppingSharePopupListener for sharing.
                String url = result.getString("url");
                // Stored on the host as confirmPopup, replacing any earlier one.
                activity.confirmPopup = new SharePopup(activity.getActivity(), new ShoppingSharePopupListener(activity, url));
                // The freshly inflated layout is passed only as the anchor for showAtLocation.
                // NO_GRAVITY with offsets 0,0 places the popup at the top-left corner.
                View v = LayoutInflater.from(activity.getActivity()).inflate(R.layout.fragment_shopping_layout,null);
                activity.confirmPopup.showAtLocation(v, Gravity.NO_GRAVITY,0,0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
