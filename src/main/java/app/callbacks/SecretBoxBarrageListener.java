/*
 * AdapterListener for SecretBoxActivity.BarrageItem rows. It keeps the activity it was built for,
 * and its item-click handler does nothing, so every tap on a barrage row is ignored.
 */
package app.callbacks;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;

import com.orient.tea.barragephoto.adapter.AdapterListener;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;

/**
 * This only holds the activity. It declares no methods of its own for AdapterListener.
 */
public class SecretBoxBarrageListener implements AdapterListener<SecretBoxActivity.BarrageItem> {
    public final SecretBoxActivity activity;

    public SecretBoxBarrageListener(SecretBoxActivity activity) {
        this.activity = activity;
    }

    // a tap on a barrage row leads nowhere on this screen
    @Override
    public void onItemClick(BarrageAdapter.BarrageViewHolder<SecretBoxActivity.BarrageItem> holder, SecretBoxActivity.BarrageItem item) {
    }
}
