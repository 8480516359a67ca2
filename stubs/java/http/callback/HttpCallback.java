// Stand-in for OkGo's StringCallback under a copied name; e.l.a.c.b_2 extends it, so requests take either.
package http.callback;

import android.util.Log;

import http.model.HttpResponse;

public abstract class HttpCallback {
    public abstract void onSuccess(HttpResponse<String> response);

    public void onError(HttpResponse<String> response) {
        Log.e("HttpCallback", "request failed: " + response.body);
    }
}
