package app.callback;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;

import e.p.a.a.b.i_2;
import e.p.a.a.f.c_2;

/**
 * Forwards every refresh event to UserFragmentActivity.refreshDisplay. The layout argument is not
 * used.
 */
public class UserRefreshListener implements c_2 {

    public final UserFragmentActivity activity;

    public UserRefreshListener (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void b (i_2 refreshLayout) {
        UserFragmentActivity.refreshDisplay(activity);
    }
}
