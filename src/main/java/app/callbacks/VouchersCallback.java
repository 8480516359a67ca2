/*
 * Fetches a share link for the vouchers screen. On status "200" it opens a bottom action sheet
 * whose two buttons are VouchersTimelineShareListener and VouchersSessionShareListener, both given
 * the returned "url". The progress dialog is cancelled on both the error and the success path.
 * Network errors, other statuses and JSON errors all show the same long failure toast and open no
 * sheet.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.VouchersActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import app.popup.ActionSheetPopup;
import app.shopping.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class VouchersCallback extends StringCallback {
    public final VouchersActivity activity;

    public VouchersCallback(VouchersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // The dialog is cancelled before the toast, in the same order as onSuccess.
        activity.progressDialog.cancel();
        ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.progressDialog.cancel();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            String status = jsonObject.getString("status");
            if (status.equals("200")) {
                // A 200 reply without "url" throws here, so the catch shows the failure toast and
                // no sheet opens.
                String url = jsonObject.getString("url");
                // The sheet is kept in activity.actionSheetPopup because both click listeners dismiss it
                // through that field before sharing.
                activity.actionSheetPopup = new ActionSheetPopup(activity, new VouchersTimelineShareListener(activity, url), new VouchersSessionShareListener(activity, url));
                // A new copy of the activity layout is inflated to serve as the parent view for
                // showAtLocation, which places the sheet at the bottom centre with zero offsets.
                View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_vouchers, null);
                activity.actionSheetPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.showLongToast(MyApplication.context, "数据获取失败请稍后再试");
        }
    }
}
