/*
 * Pull-to-refresh handler for the box screen. It calls refreshBarrage, loadOnlineUsers,
 * refreshRechargeView and loadCommodities in turn, then ends the refresh.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SecretBoxRefreshListener implements OnRefreshListener {
    //上下文
    public final SecretBoxActivity activity;

    public SecretBoxRefreshListener(SecretBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        SecretBoxActivity.refreshBarrage(activity);
        activity.loadOnlineUsers();
        activity.refreshRechargeView();
        activity.loadCommodities();
        // finishRefresh runs as soon as these calls return, without waiting on any callback they
        // may start.
        activity.boxRefreshLayout.finishRefresh();
    }
}
