package app.callbacks;

import android.content.Context;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;

import e.n.a.a.a.a_2;
import e.n.a.a.a.b_2;

/**
 * t and context go to b_2 unchanged. Only the activity reference is added.
 */
public class SecretBoxAdapter extends b_2<SecretBoxActivity.BarrageItem> {
    public final SecretBoxActivity activity;

    public SecretBoxAdapter(SecretBoxActivity activity, a_2 t, Context context) {
        super(t, context);
        this.activity = activity;
    }
}
