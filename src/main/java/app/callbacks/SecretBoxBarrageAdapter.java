/*
 * Barrage adapter for the secret-box screen. Every item uses the same layout. Each view holder is
 * created as an inner-class instance of the owning SecretBoxActivity, so it is bound to that
 * activity.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.R;

import com.orient.tea.barragephoto.adapter.AdapterListener;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import org.json.JSONException;

/**
 * listener and context go to BarrageAdapter unchanged. Only the activity reference is added.
 */
public class SecretBoxBarrageAdapter extends BarrageAdapter<SecretBoxActivity.BarrageItem> {
    public final SecretBoxActivity activity;

    /**
     * JSONException is declared even though the body only calls super and stores a field, so
     * callers must still catch it.
     */
    public SecretBoxBarrageAdapter(SecretBoxActivity activity, AdapterListener listener, Context context) throws JSONException {
        super(listener, context);
        this.activity = activity;
    }

    // every barrage row is an item_barrage (text danmu_user_content, avatar danmu_user_photo)
    @Override
    public int getItemLayout(SecretBoxActivity.BarrageItem item) {
        // The item argument is ignored, so all rows share one view type.
        return R.layout.item_barrage;
    }

    @Override
    public BarrageViewHolder<SecretBoxActivity.BarrageItem> onCreateViewHolder(View root, int type) {
        // The activity.new syntax is required because BarrageViewHolder is a non-static inner
        // class of SecretBoxActivity. The type argument is ignored.
        return activity.new BarrageViewHolder(root);
    }
}
