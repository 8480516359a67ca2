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

import java.util.Random;

public class BarrageView extends FrameLayout {
    /** Config */
    public static class b_2 {
        /** gravity: bits 1 top, 2 middle, 4 bottom third of the rows (7 = all) */
        public int a = 7;
        /** interval between items, ms */
        public long b = 50L;
        /** speed, px per second */
        public int c = 200;
        /** waveSpeed: each row's speed differs from c by up to this */
        public int d = 60;
        /** model: 1 = a row takes a new item only when the last one has moved on, else any row */
        public int e = 1;
        /** rows can be tapped */
        public boolean f = true;
        /** repeat: -1 = the items go round for ever */
        public int g = -1;
    }

    /** Options */
    public static class c_2 {
        /** config */
        public b_2 a = new b_2();
    }

    /** mHandler: takes the rows off when they have crossed */
    public Handler a = new Handler(Looper.getMainLooper());
    /** cancel */
    public boolean h;
    /** mAdapter */
    public e.n.a.a.a.b_2 o;
    public c_2 options = new c_2();
    private int rowHeight;
    private long[] freeAt = new long[0];
    private int[] speed = new int[0];
    private final Random random = new Random();

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(c_2 options) {
        this.options = options;
    }

    public void setAdapter(e.n.a.a.a.b_2 adapter) {
        o = adapter;
        adapter.view = this;
    }

    /** a row that may take an item now, or -1 */
    public int freeRow() {
        if (getWidth() == 0) return -1;
        if (rowHeight == 0) return 0;
        long now = SystemClock.uptimeMillis();
        int start = random.nextInt(freeAt.length);
        for (int k = 0; k < freeAt.length; k++) {
            int row = (start + k) % freeAt.length;
            if ((options.a.a & (1 << Math.min(2, row * 3 / freeAt.length))) != 0 && (options.a.e != 1 || freeAt[row] <= now)) return row;
        }
        return -1;
    }

    /** sends an item row across a free row; false when none is free */
    public boolean add(final View item) {
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (rowHeight == 0) {
            rowHeight = Math.max(1, item.getMeasuredHeight());
            int rows = Math.max(1, getHeight() / rowHeight);
            freeAt = new long[rows];
            speed = new int[rows];
            for (int r = 0; r < rows; r++) speed[r] = Math.max(1, options.a.c + (options.a.d > 0 ? random.nextInt(2 * options.a.d + 1) - options.a.d : 0));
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
        a.postDelayed(() -> removeView(item), duration);
        return true;
    }
}
