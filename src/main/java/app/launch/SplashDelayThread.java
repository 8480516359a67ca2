/*
 * Background thread that waits one second, then opens MainActivity with REORDER_TO_FRONT and
 * finishes the welcome screen. REORDER_TO_FRONT brings an existing MainActivity in the task
 * forward instead of creating another one.
 */
package app.launch;

import android.content.Intent;
import android.os.SystemClock;

import com.lorrinor.secretbox.MainActivity;
import com.lorrinor.secretbox.WelcomeActivity;

public class SplashDelayThread extends Thread {
    public final WelcomeActivity activity;

    public SplashDelayThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        // SystemClock.sleep ignores interrupts, so interrupting this thread does not shorten the
        // one-second wait.
        SystemClock.sleep(1000);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // startActivity and finish are called on this background thread, not on the main thread.
        activity.startActivity(intent);
        activity. finish();
    }
}
