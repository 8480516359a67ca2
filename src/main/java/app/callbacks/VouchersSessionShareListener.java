/*
 * Holds the vouchers activity and the invite url to share. The sheet to close is read from
 * activity.actionSheetPopup at click time, so that field must be assigned before the button can be
 * tapped.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.VouchersActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;

/**
 * Second share button of the vouchers sheet. It dismisses activity.actionSheetPopup, then shares url with
 * mode 0.
 */
public class VouchersSessionShareListener implements View.OnClickListener {
    public final VouchersActivity activity;
    public final String url;

    public VouchersSessionShareListener(VouchersActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.actionSheetPopup.dismiss();
        ImageUtils.shareInviteWebpage(0, url, MyApplication.context);
    }
}
