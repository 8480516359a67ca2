/*
 * When the countdown reaches zero, this only posts empty message 101 to the activity's uiHandler.
 * The price change itself happens in that handler's message code.
 */
package app.shopping.ui.listeners;

import cn.iwgang.countdownview.CountdownView;

import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;

/**
 * End of the flash-sale countdown: message 101 swaps the flash-sale price for the regular one
 */
public class CountdownListener implements CountdownView.OnCountdownEndListener {
    public final CommodityDetailActivity activity;

    public CountdownListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView view) {
        activity.uiHandler.sendEmptyMessage(101);
    }
}
