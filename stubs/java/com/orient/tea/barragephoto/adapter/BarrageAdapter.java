// Stands in for the barragephoto library's BarrageAdapter: queues items and feeds them to the BarrageView one interval apart.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows items only when mDataList is filled and a DelayRunnable is run on mService; the library's
 * adapter offers add and addList, which queue the data and start showing it.
 */
public abstract class BarrageAdapter<T extends DataSource> {
    /** The views of one row, filled by onBind. */
    public static abstract class BarrageViewHolder<T> {
        /**
         * There is no getItemView() here, unlike the library's holder, so the row view stays
         * private.
         */
        private final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onBind(T data);
    }

    /** Shows len queued items, one per interval (with repeat -1 it goes on while it is the newest). */
    public class DelayRunnable implements Runnable {
        private final int len;
        private volatile int shown;

        public DelayRunnable(int len) {
            this.len = len;
            newest = this;
        }

        @Override
        public void run() {
            try {
                while (!isDestroy.get() && (shown < len || (newest == this && barrageView != null && barrageView.options.config.repeat < 0))) {
                    Thread.sleep(barrageView == null ? 50 : barrageView.options.config.interval);
                    Handler handler = mHandler;
                    if (handler != null) handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showNext(DelayRunnable.this);
                        }
                    });
                }
            } catch (InterruptedException stopped) {
                // shutdownNow
            }
        }
    }

    private final AdapterListener<T> mAdapterListener;
    public Context mContext;
    public LinkedList<T> mDataList = new LinkedList<>();
    public AtomicBoolean isDestroy = new AtomicBoolean(false);
    public ExecutorService mService = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "barrage");
            t.setDaemon(true);
            return t;
        }
    });
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public BarrageView barrageView;
    private volatile DelayRunnable newest;

    public BarrageAdapter(AdapterListener<T> adapterListener, Context context) {
        this.mAdapterListener = adapterListener;
        this.mContext = context;
    }

    /** layout of an item's row */
    public abstract int getItemLayout(T item);

    /** holder for a row inflated from getItemLayout; type = item.getType() */
    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    // on the main thread: the head item goes into a free row of the view; with repeat -1 it queues up again.
    // Rows take taps only when the view does not intercept touch events.
    private void showNext(DelayRunnable run) {
        BarrageView v = barrageView;
        final T item = mDataList.peek();
        if (v == null || v.cancel || isDestroy.get() || mContext == null || item == null || v.freeRow() < 0) return;
        final BarrageViewHolder<T> holder = onCreateViewHolder(LayoutInflater.from(mContext).inflate(getItemLayout(item), v, false), item.getType());
        holder.onBind(item);
        if (!v.options.config.isInterceptTouchEvent && mAdapterListener != null) holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View x) {
                mAdapterListener.onItemClick(holder, item);
            }
        });
        if (!v.addBarrageItem(holder.itemView)) return;
        mDataList.poll();
        run.shown++;
        if (v.options.config.repeat < 0) mDataList.add(item);
    }
}
