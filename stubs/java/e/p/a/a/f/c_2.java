// Stands in for SmartRefreshLayout's OnRefreshListener (obfuscated e.p.a.a.f.c): b = onRefresh.
package e.p.a.a.f;

import e.p.a.a.b.i_2;

public interface c_2 {
    void b(i_2 refreshLayout);
}
