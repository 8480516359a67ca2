// Stand-in for Tiny's TinyException.IllegalArgumentException under its obfuscated name.
package e.u.a.d;

public class d_2 extends RuntimeException {
    public d_2(String message) {
        super(message);
    }
}
