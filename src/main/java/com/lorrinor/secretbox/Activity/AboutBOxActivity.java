/*
 * Shows the about screen and reacts to taps on its rows. onCreate inflates the layout, then
 * applies the status-bar setup and binds the views. A single click handler branches on the tapped
 * view's id. The back view closes the screen, and the about_mianze row opens WebViewActivity with
 * a fixed URL. The about_app_pm row opens AppPermissionActivity, the email view copies its own
 * text, and hello shows a toast.
 */
package com.lorrinor.secretbox.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrinor.secretbox.MyApplication;
import com.lorrinor.secretbox.R;

import com.gyf.barlibrary.ImmersionBar;

import app.shopping.util.ToastHelper;

public class AboutBOxActivity extends AppCompatActivity {
    @BindView(R.id.about_back)
    public ImageView aboutBack;
    @BindView(R.id.email)
    public TextView email;
    @BindView(R.id.about_mianze)
    public RelativeLayout aboutMianze;
    @BindView(R.id.about_app_pm)
    public RelativeLayout aboutAppPm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ImmersionBar.with(this).init();
        // Binding looks the fields up in the inflated view tree, so it has to run after
        // setContentView; called earlier, the required views would not be found.
        ButterKnife.bind(this);
    }

    /**
     * One method serves five ids, and R.id.hello has no matching field, so only its click is
     * wired. Any id outside these cases falls through the switch and does nothing.
     */
    @OnClick({R.id.about_back, R.id.about_mianze, R.id.about_app_pm, R.id.email, R.id.hello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.about_back:

                finish();
                break;
            case R.id.about_mianze:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url","http://app.example/mobile/explain");
                startActivity(intent);
                break;
            case R.id.about_app_pm:
                Intent permissionIntent = new Intent(this, AppPermissionActivity.class);
                startActivity(permissionIntent);
                break;
            case R.id.email:
                // Copies whatever the email TextView currently displays, not a fixed address.
                copy(MyApplication.context, email);
                break;
            case R.id.hello:
                ToastHelper.showShortToast(MyApplication.context,"Hello！");
                break;
        }
    }
    /**
     * Puts the view's current text on the system clipboard as a plain-text clip labelled "text",
     * then toasts that text followed by a short suffix. Empty text still produces an empty clip
     * and a toast.
     */
    private static void copy(Context context, TextView content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        String text = content.getText().toString();
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, text +" 已复制", Toast.LENGTH_SHORT).show();
    }


}
