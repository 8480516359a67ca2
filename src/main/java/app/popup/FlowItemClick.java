package app.popup;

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

    }
