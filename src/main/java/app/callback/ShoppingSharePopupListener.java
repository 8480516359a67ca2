/*
 * Click handler that replaces the shopping screen's confirm popup with a two-button action sheet.
 * Each button closes the sheet and shares the red-packet page at url through
 * ImageUtils.shareRedPacketWebpage. The activity and url are fixed at construction. The sheet is
 * rebuilt on every click and stored in dialog.
 */
package app.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrinor.secretbox.Fragment.ShoppingFragmentActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import app.popup.ActionSheetPopup;
import app.shopping.util.ImageUtils;

public class ShoppingSharePopupListener implements View.OnClickListener {

    public final ShoppingFragmentActivity activity;
    public final String url;
    /**
     * Kept as a field so both inner listeners can dismiss it. It is assigned before either button
     * can be clicked.
     */
    public ActionSheetPopup dialog;

    public ShoppingSharePopupListener (ShoppingFragmentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick (View v) {
        // The confirm popup is closed first, and the action sheet takes its place.
        activity.confirmPopup.dismiss();
        // Each click builds a new sheet and overwrites dialog, so the inner listeners always
        // dismiss the sheet that is currently showing.
        dialog = new ActionSheetPopup(activity.getActivity(), new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dialog.dismiss();
                // Both buttons share the same url. The first passes 1 and the second passes 0.
                ImageUtils.shareRedPacketWebpage(1, url, MyApplication.context);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                dialog.dismiss();
                ImageUtils.shareRedPacketWebpage(0, url, MyApplication.context);
            }
        });
        // A fresh shopping layout is inflated only to give showAtLocation its anchor argument. The
        // sheet appears at the bottom centre with no offset.
        View rootView = LayoutInflater.from(activity.getActivity()).inflate(R.layout.fragment_shopping_layout,null);
        dialog.showAtLocation(rootView,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
}
