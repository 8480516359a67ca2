package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.OrderConfirmActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.ActionSheetPopup;
import app.shopping.util.ImageUtils;

/**
 * Handles the click on SharePopup by replacing that popup with a bottom action sheet that
 * shares url.
 */
public class OrderConfirmPopupClickListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;
    public final String url;

    public OrderConfirmPopupClickListener(OrderConfirmActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Dismiss first so the confirm popup and the share sheet are never shown together.
        activity.sharePopup.dismiss();
        // The sheet is kept in activity.actionSheetPopup so both buttons can dismiss it. A repeat
        // click replaces the stored sheet.
        activity.actionSheetPopup = new ActionSheetPopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.actionSheetPopup.dismiss();
                // Mode 1 for the first button and 0 for the second, the same order as the
                // order-success share sheet.
                ImageUtils.shareRedPacketWebpage(1, url, MyApplication.context);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.actionSheetPopup.dismiss();
                ImageUtils.shareRedPacketWebpage(0, url, MyApplication.context);
            }
        });

        View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_order_confirm2, null);
        activity.actionSheetPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
