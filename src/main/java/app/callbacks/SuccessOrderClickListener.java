/*
 * Swaps the order-success share popup for a bottom action sheet. Each of its two buttons closes
 * the sheet and calls ImageUtils.shareRedPacketWebpage with orderId, one passing 1 and the other
 * 0.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Activity.SuccessOrderActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.ActionSheetPopup;
import app.shopping.util.ImageUtils;

public class SuccessOrderClickListener implements View.OnClickListener {
    public final SuccessOrderActivity activity;
    public final String orderId;
    /**
     * Held in a field so the inner button listeners can dismiss the sheet, and each click on the
     * outer view builds a new sheet and overwrites it.
     */
    public ActionSheetPopup dialog;

    public SuccessOrderClickListener(SuccessOrderActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        // 关闭当前弹窗
        activity.sharePopup.dismiss();

        dialog = new ActionSheetPopup(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ImageUtils.shareRedPacketWebpage(1, orderId, MyApplication.context);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ImageUtils.shareRedPacketWebpage(0, orderId, MyApplication.context);
            }
        });

        // A freshly inflated copy of the activity layout is passed as the parent view for
        // showAtLocation, and bottom|center-horizontal gravity with 0,0 offsets puts the sheet at
        // the bottom centre.
        View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_success_order, null);
        dialog.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
