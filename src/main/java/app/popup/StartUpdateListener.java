/*
 * One object acts as both the update button's listener and the download callback. onClick swaps
 * the buttons for the progress area and starts a download into the app's external Downloads
 * directory. The callbacks then update the progress views, hand off to the dialog on success, or
 * close the dialog with a toast on failure.
 */
package app.popup;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.Locale;

import download.DownloadCallbackBase;
import download.DownloadParams;
import app.shopping.util.ToastHelper;

/**
 * "Update now": downloads the package at the dialog's apkPath with its progress shown in the
 * dialog, then has the dialog install it (message 200)
 */
public class StartUpdateListener extends DownloadCallbackBase implements View.OnClickListener {
    public final UpdateDialog dialog;

    public StartUpdateListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.buttonLayout.setVisibility(View.GONE);
        dialog.progressLayout.setVisibility(View.VISIBLE);
        dialog.tipText.setText("正在下载更新，请稍候");
        dialog.tipText.setVisibility(View.VISIBLE);
        // The file name is fixed, so every attempt writes to the same update.apk path.
        File dir = dialog.activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        DownloadParams params = new DownloadParams(dialog.apkPath, new File(dir, "update.apk").getPath(), this);
        // Stored on dialog.downloadConfig before start is called, so the dialog holds the running
        // download.
        dialog.downloadConfig = params;
        params.start();
    }

    @Override
    public void onProgress(long current, long total) {
        // An unknown or zero total shows 0%. Otherwise 5242880 of 10485760 bytes gives 50. The
        // product is computed as a long, so large files do not overflow int.
        int percent = total > 0 ? (int) (current * 100 / total) : 0;
        dialog.progressBar.setProgress(percent);
        dialog.percentText.setText(percent + "%");
        // Dividing by 1048576 (2^20) gives mebibytes: the example above shows "5.0M/10.0M".
        // Locale.US keeps the decimal point a dot.
        dialog.sizeText.setText(String.format(Locale.US, "%.1fM/%.1fM", current / 1048576.0, Math.max(total, 0) / 1048576.0));
    }

    @Override
    public void onSuccess(File file) {
        // The dialog is dismissed before the handler is messaged, so the install step starts with
        // the dialog already gone.
        dialog.dismiss();
        dialog.handler.sendEmptyMessage(200);
    }

    @Override
    public void onFailure(Exception e) {
        super.onFailure(e);
        // There is no retry: after the base handling, the dialog closes and a short toast is the
        // only report.
        dialog.dismiss();
        ToastHelper.showShortToast(dialog.activity, "更新失败请稍后再试");
    }
}
