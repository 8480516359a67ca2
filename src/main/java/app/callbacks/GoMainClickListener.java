/*
 * Click handler that dismisses the activity's popup, saves "1" under "isShowBottom", opens
 * MainActivity and finishes the address screen.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.AddressSelectActivity;
import com.lorrinor.secretbox.MainActivity;
import com.lorrinor.secretbox.MyApplication;

import app.shopping.util.ImageUtils;

public class GoMainClickListener implements View.OnClickListener {
    public final AddressSelectActivity activity;

    public GoMainClickListener(AddressSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finish() so the popup's window is not left behind when the activity
        // goes away.
        activity.popupWindow.dismiss();
        ImageUtils.saveString(MyApplication.context, "isShowBottom", "1");
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity. finish();
    }
}
