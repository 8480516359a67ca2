/*
 * Displays the activity_apppermission layout with a back image. The views are bound after
 * setContentView so they exist when looked up. The back view's click is handled in the binding
 * class.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

public class AppPermissionActivity extends AppCompatActivity {
    @BindView(R.id.permiss_back)
    public ImageView permissBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apppermission);
        ButterKnife.bind(this);
        ImmersionBar.with(this).init();
    }
}
