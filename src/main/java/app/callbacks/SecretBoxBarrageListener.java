package app.callbacks;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;

import e.n.a.a.a.a_2;

/**
 * This only holds the activity. It declares no methods of its own for a_2.
 */
public class SecretBoxBarrageListener implements a_2<SecretBoxActivity.BarrageItem> {
    public final SecretBoxActivity activity;

    public SecretBoxBarrageListener(SecretBoxActivity activity) {
        this.activity = activity;
    }

    // a tap on a barrage row leads nowhere on this screen
    @Override
    public void onItemClick(e.n.a.a.a.b_2.b_3<SecretBoxActivity.BarrageItem> holder, SecretBoxActivity.BarrageItem item) {
    }
}
