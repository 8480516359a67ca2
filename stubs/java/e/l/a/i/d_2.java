// Stand-in for OkGo's Response under its obfuscated name: the body is field a (the same text as body).
package e.l.a.i;

import http.model.HttpResponse;

public class d_2<T> extends HttpResponse<T> {
    public T a;
}
