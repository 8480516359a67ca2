package app.callback;

import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;

import e.p.a.a.b.i_2;
import e.p.a.a.f.c_2;

/**
 * Forwards every refresh event to HomeFragmentActivity.refreshData. The layout argument is not
 * used.
 */
public class HomeRefreshListener implements c_2 {

    public final HomeFragmentActivity activity;

    public HomeRefreshListener (HomeFragmentActivity activity) {this.activity = activity;}

    @Override
    public void b (i_2 refreshLayout) {
        HomeFragmentActivity.refreshData(activity);
    }
}
