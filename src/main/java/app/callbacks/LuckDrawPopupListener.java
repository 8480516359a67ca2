/*
 * Click handler for the share popup on the draw screen. It closes activity.sharePopup and opens an
 * ActionSheetPopup at the bottom centre. Each of the sheet's two buttons closes the sheet and
 * calls ImageUtils.shareRedPacketWebpage with the stored url.
 */
package app.callbacks;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.popup.ActionSheetPopup;
import app.shopping.util.ImageUtils;
import com.lorrinor.secretbox.Activity.LuckDrawActivity;
import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

public class LuckDrawPopupListener implements View.OnClickListener {
    //上下文
    public final LuckDrawActivity activity;
    //地址
    public final String url;
    //自定义的popup
    public ActionSheetPopup popup;

    public LuckDrawPopupListener(LuckDrawActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // sharePopup is the SharePopup that LuckDrawDataCallback creates together with this
        // listener.
        activity.sharePopup.dismiss();
        //创建popup
        popup = new ActionSheetPopup(activity,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        // The two buttons differ only in the first shareRedPacketWebpage argument: 1 here
                        // and 0 below.
                        ImageUtils.shareRedPacketWebpage(1, url, MyApplication.context);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                        ImageUtils.shareRedPacketWebpage(0, url, MyApplication.context);
                    }
                });
        // The inflated activity_lucky_draw view is not attached anywhere; it only supplies the
        // parent view argument for showAtLocation.
        View rootView = LayoutInflater.from(MyApplication.context).inflate(R.layout.activity_lucky_draw, null);
        popup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
