/*
 * Shows the activity_secretboxdesc layout, binds its views through ButterKnife, and then sets up
 * the status bar with ImmersionBar.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

public class SecretBoxDescActivity extends AppCompatActivity {

    @BindView(R.id.secret_back)
    public ImageView secretBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secretboxdesc);
        // bind must come after setContentView, because the lookup by id needs the layout already
        // inflated.
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
    }
}
