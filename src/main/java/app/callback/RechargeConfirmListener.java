package app.callback;

import android.view.View;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;
import com.lorrinor.secretbox.MyApplication;

import app.popup.OptionPopup;
import app.shopping.util.ToastHelper;

public class RechargeConfirmListener implements View.OnClickListener {

    public final UserFragmentActivity activity;

    public RechargeConfirmListener (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onClick (View v) {
        // An amount of 0 means nothing is chosen yet, so the popup stays open. Here the amount is left
        // unchanged.
        if (OptionPopup.amount != 0) {
            activity.optionPopup.dismiss();
        } else {
            ToastHelper.showShortToast(MyApplication.context, "请选择充值金额");
        }
    }
}
