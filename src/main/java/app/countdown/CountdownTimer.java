package app.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * CountdownTimer that allows you to update at specific intervals
 */
public abstract class CountdownTimer {

    /**
     * Length of the countdown in milliseconds.
     */
    public final long totalMillis;
    public final long interval;
    // 停止时间
    public long stopTime;
    /**
     * Checked on every tick; once either is set, the handler stops rescheduling and the tick chain
     * ends.
     */
    public boolean cancelled = false;
    public boolean paused = false;
    // handler to listen on ticks
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Ticks lock on the timer itself, so code that changes the flags while holding the
            // same lock cannot interleave with a tick.
            synchronized (CountdownTimer.this) {
                if (cancelled || paused) {
                    return;
                }

                // elapsedRealtime does not jump when the wall clock is changed, so remaining time
                // stays consistent.
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {

                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + interval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += interval;

                    // Keeps ticks on interval boundaries. With interval 1000 and an onTick that
                    // took 2300 ms, delay goes -1300, -300, 700, so the next tick lands at 3000
                    // ms.
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    /**
     * @param milliseconds       The number of milliseconds until the countdown finishes
     * @param countDownInterval  The interval along the way to receive
     *                           {@link #onTick(long)} callbacks.
     */
    public CountdownTimer(long milliseconds, long countDownInterval) {
        // A 10000 ms countdown with a 1500 ms interval gets totalMillis 10015; intervals of 1000
        // ms or less keep the length unchanged.
        if (countDownInterval > 1000) {// If the time interval is greater than 1s, add 15 ms
            totalMillis = milliseconds + 15;
        } else {
            totalMillis = milliseconds;
        }
        this.interval = countDownInterval;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The remaining time in milliseconds
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();
}
