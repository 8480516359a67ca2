package app.callbacks;

import android.content.Context;
import android.view.View;

import com.lorrinor.secretbox.Activity.SecretBoxActivity;
import com.lorrinor.secretbox.R;

import e.n.a.a.a.a_2;
import e.n.a.a.a.b_2;

import org.json.JSONException;

/**
 * listener and context go to b_2 unchanged. Only the activity reference is added.
 */
public class SecretBoxBarrageAdapter extends b_2<SecretBoxActivity.BarrageItem> {
    public final SecretBoxActivity activity;

    public SecretBoxBarrageAdapter(SecretBoxActivity activity, a_2 listener, Context context) throws JSONException {
        super(listener, context);
        this.activity = activity;
    }

    // every barrage row is an item_barrage (text danmu_user_content, avatar danmu_user_photo)
    @Override
    public int getItemLayout(SecretBoxActivity.BarrageItem item) {
        return R.layout.item_barrage;
    }

    @Override
    public b_3<SecretBoxActivity.BarrageItem> onCreateViewHolder(View root, int type) {
        return activity.new BarrageViewHolder(root);
    }
}
