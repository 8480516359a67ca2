// Stands in for the barragephoto library's AdapterListener (obfuscated e.n.a.a.a.a): a tap on a barrage row.
package e.n.a.a.a;

public interface a_2<T> {
    void onItemClick(b_2.b_3<T> holder, T item);
}
