// Stands in for the barragephoto library's DataSource (obfuscated e.n.a.a.c.a): a = getType, handed to the view-holder factory.
package e.n.a.a.c;

public interface a_2 {
    int a();
}
