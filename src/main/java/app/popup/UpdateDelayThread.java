/*
 * Worker thread that waits 1000 ms off the UI thread, then sends message 100 to the dialog's
 * handler, which reveals the update details. An interrupt skips the message, and the loading view
 * stays.
 */
package app.popup;

import android.os.Message;

public class UpdateDelayThread extends Thread {

    public final UpdateDialog dialog;

    public UpdateDelayThread(UpdateDialog updateDialog) {
        super();
        dialog = updateDialog;
    }

    @Override
    public void run() {
        super.run();
        try {
            sleep(1000);
            Message updateMessage = new Message();
            updateMessage.what = 100;
            dialog.handler.sendMessage(updateMessage);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
