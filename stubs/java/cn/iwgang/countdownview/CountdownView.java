// Stands in for iwgang's CountdownView: counts down to zero, showing [d天] hh:mm:ss, then tells its end listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Here the countdown is a TextView whose text is set on each tick, unlike the library's
 * CountdownView, which is a plain View that draws its digits itself.
 */
public class CountdownView extends TextView {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener listener;
    private long endTime;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = Math.max(0, endTime - SystemClock.uptimeMillis());
            long s = (left + 999) / 1000;
            setText((s >= 86400 ? s / 86400 + "天 " : "") + String.format("%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60));
            if (left > 0) postDelayed(this, left % 1000 == 0 ? 1000 : left % 1000);
            else if (listener != null) listener.onEnd(CountdownView.this);
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void start(long millis) {
        removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + millis;
        tick.run();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
