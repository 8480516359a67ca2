/*
 * Rows are created by GenericListAdapter, and bindView fills each one with its group's tags. It
 * highlights the first tag, records that tag's name in popup.selections under the group name, and
 * hands later taps to a fresh FlowItemClick. popup.selections therefore holds one choice per group
 * name, shared with SpecPickerPopup.
 */
package app.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.Utils.FlowLayout;

import app.shopping.ui.adapter.SpecGroup;
import app.shopping.ui.adapter.GenericListAdapter;

import java.util.List;

/**
 * Binds one SpecGroup per row: its name as the title and its items as tags in a FlowLayout.
 */
public class TagAdapter extends GenericListAdapter {

    public final SpecPickerPopup popup;

    public TagAdapter(SpecPickerPopup popup, Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.popup = popup;
    }

    @Override
    public void bindView(View view, Object item, int position) {
        final SpecGroup group = (SpecGroup) item;
        TextView title = view.findViewById(R.id.title_tv);
        final FlowLayout tag_rl = view.findViewById(R.id.tag_rl);
        title.setText(group.name);

        // A recycled row still holds the tags of its previous group, so the layout is emptied
        // before this group's items are added.
        tag_rl.removeAllViews();
        for (int i = 0; i < group.items.size(); i++) {
            // Each bind resets this group's choice to its first item, so rebinding a row drops a
            // choice tapped earlier. A group with no items records nothing.
            if (i == 0) { //第一种
                TextView tag = (TextView) this.inflater.inflate(R.layout.tag_item, tag_rl, false);
                tag.setText(group.items.get(i).name);
                tag.setBackgroundResource(R.drawable.sheet_tag_item_bg);

                popup.selections.put(group.name, group.items.get(i).name);

                tag.setTextColor(0xffe0b161);

                tag_rl.addView(tag);
            } else {
                TextView tag = (TextView) this.inflater.inflate(R.layout.tag_item, tag_rl, false);
                tag.setText(group.items.get(i).name);
                tag_rl.addView(tag);
            }
        }

        Log.d(MyApplication.TAG, "已选：" + popup.selections);
        // The new listener starts with chosen at 0, which matches the tag highlighted above.
        tag_rl.setOnItemClickListener(new FlowItemClick(this, tag_rl, group));
    }
}
