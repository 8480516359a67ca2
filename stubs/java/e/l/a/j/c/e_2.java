// Stand-in for OkGo's request base under its obfuscated name: h/g/f = params(String, String|int|double), a = execute.
package e.l.a.j.c;

import http.callback.HttpCallback;
import modules.http.core.request.base.HttpRequest;

public abstract class e_2<T, R extends e_2> extends HttpRequest<T, R> {
    public e_2(String url) {
        super(url);
    }

    public R h(String key, String value) {
        return params(key, value);
    }

    public R g(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R f(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public void a(HttpCallback callback) {
        execute(callback);
    }
}
