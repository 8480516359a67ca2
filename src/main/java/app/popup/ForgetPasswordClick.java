/*
 * On click, starts ForgetPassWordActivity from the popup's context with the extra "isFlag" set to
 * "1", then dismisses the ForgetPasswordPopup that owns the button.
 */
package app.popup;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.ForgetPassWordActivity;

public class ForgetPasswordClick implements View.OnClickListener {
    public final ForgetPasswordPopup popup;

    public ForgetPasswordClick(ForgetPasswordPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popup.context, ForgetPassWordActivity.class);
        intent.putExtra("isFlag", "1");
        popup.context.startActivity(intent);
        popup.dismiss();
    }
}
