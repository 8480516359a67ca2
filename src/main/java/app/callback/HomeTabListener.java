package app.callback;

import com.lorrinor.secretbox.Fragment.HomeFragmentActivity;

import e.f.b.d.b_2;

/**
 * The tab position is used directly as the pager page, so tab and page order must match.
 */
public class HomeTabListener implements b_2 {

    public final HomeFragmentActivity activity;

    public HomeTabListener (HomeFragmentActivity activity) { this.activity = activity; }

    @Override
    public void a (int position) {
        activity.homeGoodsListVp.setCurrentItem(position);
    }

}
