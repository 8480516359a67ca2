// Stand-in for OkGo's GetRequest under its obfuscated name: params go in the query string.
package e.l.a.j;

import e.l.a.j.c.e_2;

public class a_2<T> extends e_2<T, a_2<T>> {
    public a_2(String url) {
        super(url);
        get = true;
    }
}
