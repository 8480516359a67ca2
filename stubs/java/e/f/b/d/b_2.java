// Stands in for FlycoTabLayout's OnTabSelectListener (obfuscated e.f.b.d.b): a = onTabSelect.
package e.f.b.d;

public interface b_2 {
    void a(int position);
}
