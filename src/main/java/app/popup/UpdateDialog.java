/*
 * Full-screen popup that presents an available app update and can install the downloaded APK. The
 * constructor reads the version, path and content notes from the JSON it is given, shows only the
 * loading layout, and starts an UpdateDelayThread. About a second later, that thread posts message
 * 100 to handler, which swaps in the version line, the numbered notes and the buttons. Message 200
 * on the same handler installs the file named by downloadConfig. Confirm goes to
 * StartUpdateListener, and cancel only dismisses the popup.
 */
package app.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.lorrinor.secretbox.R;

import download.DownloadConfig;
import download.DownloadParams;
import app.shopping.util.ToastHelper;

/**
 * App update action sheet
 */
public class UpdateDialog extends PopupWindow {

    public View rootView;
    public Activity activity;
    public JSONObject updateInfo;
    public LinearLayout contentLayout;
    public LinearLayout buttonLayout;
    public LinearLayout loadingLayout;
    public RelativeLayout progressLayout;
    public TextView cancelButton;
    public TextView confirmButton;
    public TextView tipText;
    public ProgressBar progressBar;
    public TextView percentText;
    public TextView sizeText;
    public String version;
    public String apkPath;
    public JSONArray contentArray;
    /**
     * Read only by the 200 branch, which casts it to DownloadParams, so whatever sets it must use
     * that type before a 200 message arrives.
     */
    public DownloadConfig downloadConfig;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // Each 100 message appends new TextViews without removing earlier ones; the
                // constructor's thread sends exactly one.
                contentLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                TextView tv = new TextView(activity);
                tv.setTextColor(0xFF333333);
                tv.setTextSize(16);
                // The first added line is the version; for example, version 2.1 gives 版本：V2.1.
                String newVersion = "版本：V" + version;
                tv.setText(newVersion);
                contentLayout.addView(tv);
                for (int i = 1; i <= contentArray.length(); i++) {
                    String content = null;
                    try {
                        // If an entry cannot be read, content stays null and the line shows the
                        // number followed by null.
                        content = contentArray.getString(i - 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    TextView contentTextView = new TextView(activity);
                    contentTextView.setTextColor(0xFF333333);
                    contentTextView.setTextSize(16);
                    String newContent = i + "." + content;
                    contentTextView.setText(newContent);
                    contentLayout.addView(contentTextView);
                }
            } else if (msg.what == 200) {
                String apkFileName = ((DownloadParams) downloadConfig).filePath;
                File apkFile = new File(apkFileName);
                // A missing file gets a failure toast and no install attempt.
                if (!apkFile.exists()) {
                    ToastHelper.showShortToast(activity, "更新失败请稍后再试");
                } else {
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    // NEW_TASK lets the installer activity start in its own task.
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri data;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        data = FileProvider.getUriForFile(activity, "com.lorrinor.secretbox.fileprovider", apkFile);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        data = Uri.fromFile(apkFile);
                    }
                    // The APK MIME type routes the intent to the package installer.
                    installIntent.setDataAndType(data, "application/vnd.android.package-archive");
                    activity.startActivity(installIntent);
                }
            }
        }
    };

    public UpdateDialog(Activity hostActivity, JSONObject versionInfo) {
        super(hostActivity);
        activity = hostActivity;
        updateInfo = versionInfo;
        LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.update_dialog, null);

        contentLayout = rootView.findViewById(R.id.update_content_layout);
        buttonLayout = rootView.findViewById(R.id.update_button_layout);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        progressLayout = rootView.findViewById(R.id.update_progress_layout);
        cancelButton = rootView.findViewById(R.id.update_cancel_button);
        confirmButton = rootView.findViewById(R.id.update_confirm_button);
        tipText = rootView.findViewById(R.id.update_tip_text);
        progressBar = rootView.findViewById(R.id.update_progress_bar);
        percentText = rootView.findViewById(R.id.update_percent_text);
        sizeText = rootView.findViewById(R.id.progress_size_text);

        confirmButton.setOnClickListener(new StartUpdateListener(this));
        // Confirm is handled by StartUpdateListener with this dialog; cancel only dismisses it.
        cancelButton.setOnClickListener(new UpdateDialogDismissListener(this));

        this.setContentView(rootView);
        this.setAnimationStyle(R.style.popup_anim);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable background = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(background);
        this.setClippingEnabled(false);

        // The keys are read in order, so a missing key skips the rest and leaves those fields
        // null, except the notes, which are then empty.
        try {
            version = updateInfo.getString("version");
            apkPath = updateInfo.getString("path");
            contentArray = updateInfo.getJSONArray("content");
        } catch (JSONException e) {
            e.printStackTrace();
            contentArray = new JSONArray();
        }

        // Starts in the loading state: only loadingLayout is visible until message 100 arrives.
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);

        // contentArray is non-null on every path by this point, so the handler's loop can read its
        // length once the thread's message arrives.
        UpdateDelayThread sendThread = new UpdateDelayThread(this);
        sendThread.start();
    }
}
