// Stands in for SmartRefreshLayout's RefreshLayout interface (obfuscated e.p.a.a.b.i), handed to the refresh listener.
package e.p.a.a.b;

public interface i_2 {
}
