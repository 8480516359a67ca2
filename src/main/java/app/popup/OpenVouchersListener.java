/*
 * Opens RechargeVouchersListActivity from the coupon popup's context when the coupon row is
 * tapped.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.RechargeVouchersListActivity;

public class OpenVouchersListener implements View.OnClickListener {
    public final CouponPopup popup;

    public OpenVouchersListener(CouponPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(popup.context, RechargeVouchersListActivity.class);
        // The shared face value goes as a string extra named money, so a face value of 10 is sent
        // as "10.0".
        intent.putExtra("money", String.valueOf(CouponPopup.faceValue));
        popup.context.startActivity(intent);
    }
}
