/*
 * Opens the commodity detail screen for a tapped row. The listener casts the adapter's click
 * listener to ShoppingFragmentBinder, takes the commodity ID at the saved position from that
 * fragment's data_list rather than from the adapter's items, and passes it as the "commID" extra.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.shopping.ui.ShoppingFragmentBinder;

import com.lorrinor.secretbox.ShoppingFragment.Activity.CommodityDetailActivity;

public class CommodityClickListener implements View.OnClickListener {
    public final CommodityAdapter adapter;
    public final int position;

    public CommodityClickListener(CommodityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ShoppingFragmentBinder binder = (ShoppingFragmentBinder) adapter.itemClickListener;
        String commID = binder.fragment.data_list.get(position);
        Intent intent = new Intent(binder.fragment.getActivity(), CommodityDetailActivity.class);
        intent.putExtra("commID", commID);
        binder.fragment.startActivity(intent);
    }
}
