/*
 * Connects the SmartRefreshLayout pull-to-refresh callback to the home screen and keeps the
 * activity it was built with for every later refresh.
 */
package app.callback;

import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Forwards every refresh event to HomeFragmentActivity.refreshData. The layout argument is not
 * used.
 */
public class HomeRefreshListener implements OnRefreshListener {

    public final HomeFragmentActivity activity;

    public HomeRefreshListener (HomeFragmentActivity activity) {this.activity = activity;}

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // refreshData is static, so the stored activity is passed to it as the argument.
        HomeFragmentActivity.refreshData(activity);
    }
}
