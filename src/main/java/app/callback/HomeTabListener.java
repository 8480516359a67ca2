/*
 * Keeps the home pager in step with the tab bar: selecting a tab shows the pager page at the same
 * position.
 */
package app.callback;

import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class HomeTabListener implements OnTabSelectListener {

    public final HomeFragmentActivity activity;

    public HomeTabListener (HomeFragmentActivity activity) { this.activity = activity; }

    @Override
    public void onTabSelect(int position) {
        activity.homeGoodsListVp.setCurrentItem(position);
    }

}
