package app.popup;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.secretbox.R;
import com.lorrinor.secretbox.Utils.FlowLayout;

import app.shopping.ui.adapter.SpecGroup;

//标签点击
    public class FlowItemClick implements FlowLayout.OnItemClickListener {

        /**
         * Each instance belongs to one group's FlowLayout and SpecGroup and is created anew on
         * every bind in TagAdapter.
         */
        public final TagAdapter outerAdapter;
        public final FlowLayout layout;
        public final SpecGroup group;

        public FlowItemClick(TagAdapter outerAdapter, FlowLayout layout, SpecGroup group) {
            this.outerAdapter = outerAdapter;
            this.layout = layout;
            this.group = group;
        }

        /** Position of the highlighted tag; TagAdapter highlights the first one on every bind. */
        public int chosen = 0;

        /**
         * The tapped tag becomes the group's choice: it takes the highlight of the tag chosen so
         * far, which takes the tapped tag's plain look.
         */
        @Override
        public void onItemClick(View view, int position) {
            if (position != chosen) {
                TextView tag = (TextView) view;
                Drawable background = tag.getBackground();
                ColorStateList color = tag.getTextColors();
                tag.setBackgroundResource(R.drawable.sheet_tag_item_bg);
                tag.setTextColor(0xffe0b161);
                TextView last = (TextView) layout.getChildAt(chosen);
                last.setBackground(background);
                last.setTextColor(color);
                chosen = position;
            }
            outerAdapter.popup.selections.put(group.name, group.items.get(position).name);
        }

    }
