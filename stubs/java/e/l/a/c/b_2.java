// Stand-in for OkGo's StringCallback under its obfuscated name: c = onSuccess, b = onError.
package e.l.a.c;

import e.l.a.i.d_2;
import http.callback.HttpCallback;
import http.model.HttpResponse;

public abstract class b_2 extends HttpCallback {
    public abstract void c(d_2<String> response);

    public void b(d_2<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        c((d_2<String>) response);
    }

    @Override
    public void onError(HttpResponse<String> response) {
        b((d_2<String>) response);
    }
}
