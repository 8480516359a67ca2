/*
 * Reads the title and URL extras from the launching intent, enables JavaScript, and loads the URL
 * into the WebView. The back button is the only view with this activity as its click listener.
 */
package com.lorrinor.secretbox.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Shows the page at extra "url" under a title bar with extra "title" and a back button.
 */
public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImmersionBar.with(this).init();
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.web_back).setOnClickListener(this);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Loads whatever the "url" extra holds; the caller must put it on the intent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View view) {
        // Any click reaching here closes the page, since only web_back registers this listener.
        finish();
    }
}
