/*
 * Pull-to-refresh handler for the logistics screen. When LogisticsActivity.isLoggedIn is true it
 * delegates to loadLogistics. Otherwise it shows the error view, hides both lists, the bottom bar
 * and the loading view, re-enables logisticsNo and logisticsYes, and ends the refresh.
 */
package app.callbacks;

import android.view.View;

import com.lorrinor.secretbox.Activity.LogisticsActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LogisticsRefreshListener implements OnRefreshListener {
    //上下文
    public final LogisticsActivity activity;

    public LogisticsRefreshListener(LogisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

        if (LogisticsActivity.isLoggedIn(activity)) {
            activity.loadLogistics();
        } else {
            activity.logisticsNo.setEnabled(true);
            activity.logisticsYes.setEnabled(true);
            activity.logisticsBottom.setVisibility(View.GONE);
            activity.logisticsLvYes.setVisibility(View.GONE);
            activity.logisticsLvNo.setVisibility(View.GONE);
            activity.logisticsError.setVisibility(View.VISIBLE);
            activity.logisticsLoading.setVisibility(View.GONE);
            // Only this branch calls finishRefresh in this method; the logged-in branch does not
            // call it here.
            activity.logisticsRefreshLayout.finishRefresh();
        }
    }
}
