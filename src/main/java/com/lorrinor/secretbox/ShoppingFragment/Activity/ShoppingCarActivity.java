/*
 * Fills the shopping page layout with a cart title and an empty-cart note, and closes when the
 * back view is tapped; no data is loaded.
 */
package com.lorrinor.secretbox.ShoppingFragment.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Shopping cart; the shop keeps no cart yet, so it shows that the cart is empty.
 */
public class ShoppingCarActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_page);
        ImmersionBar.with(this).init();
        ((TextView) findViewById(R.id.page_title)).setText("购物车");
        ((TextView) findViewById(R.id.page_note)).setText("购物车还是空的");
        findViewById(R.id.page_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only page_back is registered with this listener, so any click here means back and just
        // finishes the activity.
        finish();
    }
}
