/*
 * When the bound view is clicked, dismisses the shopping screen's login popup and starts the login
 * screen from the host's activity.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.lorrinor.secretbox.Activity.LoginActivity;
import com.lorrinor.secretbox.Fragment.ShoppingFragmentActivity;

public class LoginClickListener implements View.OnClickListener {

    public final ShoppingFragmentActivity activity;

    public LoginClickListener (ShoppingFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onClick (View v) {
        activity.loginPopup.dismiss();
        activity.startActivity(new Intent(activity.getActivity(), LoginActivity.class));
    }
}
