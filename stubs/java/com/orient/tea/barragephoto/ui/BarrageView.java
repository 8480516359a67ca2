// Stands in for the barragephoto library's BarrageView: item views cross it from right to left in rows.
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.Random;

public class BarrageView extends FrameLayout {
    public static class Config {
        /** bits 1 top, 2 middle, 4 bottom third of the rows (7 = all) */
        public int gravity = 7;
        /** between items, ms */
        public long interval = 50L;
        /** px per second */
        public int speed = 200;
        /** each row's speed differs from speed by up to this */
        public int waveSpeed = 60;
        /** 1 = a row takes a new item only when the last one has moved on, else any row */
        public int model = 1;
        /** true: the view keeps taps from its rows */
        public boolean isInterceptTouchEvent = true;
        /** -1 = the items go round for ever */
        public int repeat = -1;
    }

    /**
     * Settings are written to config's fields here; the library's Options takes them through
     * chained setters such as setGravity, setSpeed and setRepeat.
     */
    public static class Options {
        public Config config = new Config();
    }

    /** Takes the rows off when they have crossed. */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * There is no destroy() here, unlike the library's view; setting cancel only keeps new items
     * from being added, while rows already moving go on.
     */
    public boolean cancel;
    public BarrageAdapter mAdapter;
    public Options options = new Options();
    private int rowHeight;
    private long[] freeAt = new long[0];
    private int[] speed = new int[0];
    private final Random random = new Random();

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setAdapter(BarrageAdapter adapter) {
        mAdapter = adapter;
        adapter.barrageView = this;
    }

    /** a row that may take an item now, or -1 */
    public int freeRow() {
        if (getWidth() == 0) return -1;
        if (rowHeight == 0) return 0;
        long now = SystemClock.uptimeMillis();
        int start = random.nextInt(freeAt.length);
        for (int k = 0; k < freeAt.length; k++) {
            int row = (start + k) % freeAt.length;
            if ((options.config.gravity & (1 << Math.min(2, row * 3 / freeAt.length))) != 0 && (options.config.model != 1 || freeAt[row] <= now)) return row;
        }
        return -1;
    }

    /** sends an item row across a free row; false when none is free */
    public boolean addBarrageItem(final View item) {
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (rowHeight == 0) {
            rowHeight = Math.max(1, item.getMeasuredHeight());
            int rows = Math.max(1, getHeight() / rowHeight);
            freeAt = new long[rows];
            speed = new int[rows];
            for (int r = 0; r < rows; r++) speed[r] = Math.max(1, options.config.speed + (options.config.waveSpeed > 0 ? random.nextInt(2 * options.config.waveSpeed + 1) - options.config.waveSpeed : 0));
        }
        int row = freeRow();
        if (row < 0) return false;
        int w = item.getMeasuredWidth();
        long now = SystemClock.uptimeMillis();
        freeAt[row] = now + (w + rowHeight) * 1000L / speed[row];
        long duration = (getWidth() + w) * 1000L / speed[row];
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.setTranslationY(row * rowHeight);
        item.setTranslationX(getWidth());
        item.animate().translationX(-w).setDuration(duration).setInterpolator(new LinearInterpolator()).start();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeView(item);
            }
        }, duration);
        return true;
    }
}
