// Stand-in for Tiny's CompressEngine under its obfuscated name: a = source type, b = source (a File or a Uri).
package e.u.a.e;

public class a_2 {
    public enum a_3 {FILE, URI}

    public a_3 a;
    public Object b;
}
