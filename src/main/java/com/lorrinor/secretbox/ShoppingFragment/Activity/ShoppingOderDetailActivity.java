/*
 * Reuses the activity_shopping_page layout that ShoppingCarActivity also uses, setting an
 * order-details title and a no-order note; tapping page_back finishes the activity, and nothing is
 * loaded.
 */
package com.lorrinor.secretbox.ShoppingFragment.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Order details of the shop; it is opened without an order, so it shows that there is none.
 */
public class ShoppingOderDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_page);
        ImmersionBar.with(this).init();
        ((TextView) findViewById(R.id.page_title)).setText("订单详情");
        ((TextView) findViewById(R.id.page_note)).setText("暂无订单");
        findViewById(R.id.page_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
