// Hands a result to a Tiny CallbackDispatcher when run (Tiny posts it with an anonymous Runnable).
package lib.photo.selector.util;

import com.zxy.tiny.callback.CallbackDispatcher;

public class DeliverResultRunnable<T> implements Runnable {
    private final CallbackDispatcher<T> callback;
    private final T result;

    public DeliverResultRunnable(CallbackDispatcher<T> callback, T result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.dispatch(result);
    }
}
