// Stand-in for OkGo's PostRequest under its obfuscated name.
package e.l.a.j;

import e.l.a.j.c.e_2;

public class b_2<T> extends e_2<T, b_2<T>> {
    public b_2(String url) {
        super(url);
    }
}
