/*
 * On click, submits a recharge for the amount held in the static OptionPopup.amount through
 * UserFragmentActivity.submitRecharge, then resets that amount and closes the host's option popup.
 */
package app.callback;

import android.view.View;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import app.popup.OptionPopup;
import app.shopping.util.ToastHelper;

public class RechargeSubmitListener implements View.OnClickListener {

    public final UserFragmentActivity activity;

    public RechargeSubmitListener (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onClick (View v) {
        // An amount of 0 means nothing is chosen yet. A toast is shown and nothing is submitted.
        if (OptionPopup.amount != 0) {
            UserFragmentActivity.submitRecharge(activity, OptionPopup.amount, MyApplication.rechargeSubject);
            // Reset so that a later click submits nothing until a new amount is chosen.
            OptionPopup.amount = 0;
            activity.optionPopup.dismiss();
        } else {
            ToastHelper.showShortToast(MyApplication.context, "请选择充值金额");
        }
    }
}
