// Stand-in for an R8 StringBuilder outline: d(s) = new StringBuilder().append(s).
package e.b.a.a;

public final class a_2 {
    public static StringBuilder d(String s) {
        return new StringBuilder().append(s);
    }
}
