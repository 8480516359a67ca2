/*
 * Holds the BaseShoppingFragment that a CommodityAdapter item listener belongs to. It declares
 * nothing beyond the constructor.
 */
package app.shopping.ui;

import app.adapter.CommodityAdapter;

import com.lorrinor.secretbox.ShoppingFragment.BaseShoppingFragment;

/**
 * Item listener of a commodity grid: ties the adapter back to the fragment that shows it
 */
public class ShoppingFragmentBinder implements CommodityAdapter.OnItemClickListener {
    public final BaseShoppingFragment fragment;

    public ShoppingFragmentBinder(BaseShoppingFragment fragment) {
        this.fragment = fragment;
    }
}
