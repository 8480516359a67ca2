/*
 * On every offset change of the AppBarLayout, works out which of three states the header is in and
 * stores it in the activity's appBarState. It switches the two top bars only when that state
 * changes.
 */
package app.shopping.ui.listeners;

import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;
import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity.AppBarState;

/**
 * Tracks whether the detail header is expanded, collapsed or between: collapsed shows the titled
 * bar (comm_top_rl), otherwise the bar over the banner (comm_top_rl1)
 */
public class CommodityOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final CommodityDetailActivity activity;

    public CommodityOffsetListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and negative while scrolling up. With a scroll range
        // of 300, an offset of -120 gives INTERNEDIATE and -300 gives COLLAPSED.
        AppBarState state = verticalOffset == 0 ? AppBarState.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? AppBarState.COLLAPSED
                : AppBarState.INTERNEDIATE;
        // The callback fires on every scroll step, so comparing with the stored state limits the
        // visibility changes to actual state transitions.
        if (state != activity.appBarState) {
            activity.appBarState = state;
            boolean collapsed = state == AppBarState.COLLAPSED;
            activity.commTopRl.setVisibility(collapsed ? View.VISIBLE : View.GONE);
            activity.commTopRl1.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        }
    }
}
