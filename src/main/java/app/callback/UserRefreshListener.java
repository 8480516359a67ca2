/*
 * Connects the SmartRefreshLayout pull-to-refresh callback to the user screen and keeps the
 * activity it was built with for every later refresh.
 */
package app.callback;

import com.lorrinor.secretbox.Fragment.UserFragmentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Forwards every refresh event to UserFragmentActivity.refreshDisplay. The layout argument is not
 * used.
 */
public class UserRefreshListener implements OnRefreshListener {

    public final UserFragmentActivity activity;

    public UserRefreshListener (UserFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshDisplay is static, so the stored activity is passed to it explicitly.
        UserFragmentActivity.refreshDisplay(activity);
    }
}
