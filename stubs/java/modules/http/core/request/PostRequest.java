// Stand-in for OkGo's PostRequest under a copied name; the same class as e.l.a.j.b_2.
package modules.http.core.request;

import e.l.a.j.b_2;

public class PostRequest<T> extends b_2<T> {
    public PostRequest(String url) {
        super(url);
    }
}
