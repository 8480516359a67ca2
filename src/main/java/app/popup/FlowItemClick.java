package app.popup;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.Utils.FlowLayout;

import app.shopping.ui.adapter.AddressGroup;

//标签点击
    public class FlowItemClick implements FlowLayout.OnItemClickListener {

        /**
         * Each instance belongs to one group's FlowLayout and AddressGroup and is created anew on
         * every bind in TagAdapter.
         */
        public final TagAdapter outerAdapter;
        public final FlowLayout layout;
        public final AddressGroup item;

        public FlowItemClick(TagAdapter outerAdapter, FlowLayout layout, AddressGroup item) {
            this.outerAdapter = outerAdapter;
            this.layout = layout;
            this.item = item;
        }

        /**
         * The tapped tag becomes the group's choice: it takes the highlight of the tag chosen so
         * far, which takes the tapped tag's plain look.
         */
        @Override
        public void onItemClick(View view, int position) {
            TextView tag = (TextView) view;
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (i != position && item.items.get(i).name.equals(outerAdapter.popup.selections.get(item.name))) {
                    Drawable background = tag.getBackground();
                    ColorStateList color = tag.getTextColors();
                    tag.setBackgroundResource(R.drawable.sheet_tag_item_bg);
                    tag.setTextColor(0xffe0b161);
                    TextView chosen = (TextView) layout.getChildAt(i);
                    chosen.setBackground(background);
                    chosen.setTextColor(color);
                }
            }
            outerAdapter.popup.selections.put(item.name, item.items.get(position).name);
        }

    }
