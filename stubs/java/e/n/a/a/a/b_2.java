// Stands in for the barragephoto library's BarrageAdapter (obfuscated e.n.a.a.a.b): queues items and feeds them to the BarrageView one interval apart.
package e.n.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class b_2<T extends e.n.a.a.c.a_2> {
    /** BarrageViewHolder: the views of one row, filled by onBind */
    public static abstract class b_3<T> {
        private final View itemView;

        public b_3(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onBind(T data);
    }

    /** DelayRunnable: shows len queued items, one per interval (with repeat -1 it goes on while it is the newest) */
    public class c_2 implements Runnable {
        private final int len;
        private volatile int shown;

        public c_2(int len) {
            this.len = len;
            newest = this;
        }

        @Override
        public void run() {
            try {
                while (!h.get() && (shown < len || (newest == this && view != null && view.options.a.g < 0))) {
                    Thread.sleep(view == null ? 50 : view.options.a.b);
                    Handler handler = j;
                    if (handler != null) handler.post(() -> showNext(this));
                }
            } catch (InterruptedException stopped) {
                // shutdownNow
            }
        }
    }

    private final a_2<T> listener;
    /** mContext */
    public Context c;
    /** mDataList */
    public LinkedList<T> d = new LinkedList<>();
    /** isDestroy */
    public AtomicBoolean h = new AtomicBoolean(false);
    /** mService */
    public ExecutorService i = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "barrage");
        t.setDaemon(true);
        return t;
    });
    /** mHandler */
    public Handler j = new Handler(Looper.getMainLooper());
    public BarrageView view;
    private volatile c_2 newest;

    public b_2(a_2<T> listener, Context context) {
        this.listener = listener;
        this.c = context;
    }

    /** layout of an item's row */
    public abstract int getItemLayout(T item);

    /** holder for a row inflated from getItemLayout; type = item.a() */
    public abstract b_3<T> onCreateViewHolder(View root, int type);

    // on the main thread: the head item goes into a free row of the view; with repeat -1 it queues up again
    private void showNext(c_2 run) {
        BarrageView v = view;
        T item = d.peek();
        if (v == null || v.h || h.get() || c == null || item == null || v.freeRow() < 0) return;
        final b_3<T> holder = onCreateViewHolder(LayoutInflater.from(c).inflate(getItemLayout(item), v, false), item.a());
        holder.onBind(item);
        if (v.options.a.f && listener != null) holder.itemView.setOnClickListener(x -> listener.onItemClick(holder, item));
        if (!v.add(holder.itemView)) return;
        d.poll();
        run.shown++;
        if (v.options.a.g < 0) d.add(item);
    }
}
