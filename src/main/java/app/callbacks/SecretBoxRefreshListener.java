package app.callbacks;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import e.p.a.a.b.i_2;
import e.p.a.a.f.c_2;

public class SecretBoxRefreshListener implements c_2 {
    //上下文
    public final SecretBoxActivity activity;

    public SecretBoxRefreshListener(SecretBoxActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs the four reloads in order, then calls i() on boxRefreshLayout.
     */
    @Override
    public void b(i_2 refreshlayout) {
        SecretBoxActivity.refreshBarrage(activity);
        activity.loadOnlineUsers();
        activity.refreshRechargeView();
        activity.loadCommodities();
        activity.boxRefreshLayout.i();
    }
}
