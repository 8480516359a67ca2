/*
 * Download callback that keeps the UpdateDialog it was built with and overrides nothing from
 * DownloadCallbackBase.
 */
package app.popup;

import download.DownloadCallbackBase;

public class UpdateDownloadCallback extends DownloadCallbackBase {
    public final UpdateDialog dialog;

    public UpdateDownloadCallback(UpdateDialog updateDialog) {
        dialog = updateDialog;
    }

}
