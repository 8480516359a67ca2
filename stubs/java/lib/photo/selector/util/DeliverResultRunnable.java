// Stand-in for Tiny's result dispatcher under a copied name: hands the result to the callback when run.
package lib.photo.selector.util;

import lib.photo.selector.callback.ResultCallback;

public class DeliverResultRunnable<T> implements Runnable {
    private final ResultCallback<T> callback;
    private final T result;

    public DeliverResultRunnable(ResultCallback<T> callback, T result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
