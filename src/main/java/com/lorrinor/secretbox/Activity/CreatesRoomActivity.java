/*
 * Shows the createroom_layout screen and has no other behaviour.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorrinor.secretbox.R;

public class CreatesRoomActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createroom_layout);
    }
}
