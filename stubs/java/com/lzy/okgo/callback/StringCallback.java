// Stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback.StringCallback): gets the reply body as text.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * Only onSuccess and onError exist; OkGo's callbacks also get onStart, onFinish and progress
 * calls.
 */
public abstract class StringCallback {
    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
        Log.e("StringCallback", "request failed: " + response.body());
    }
}
