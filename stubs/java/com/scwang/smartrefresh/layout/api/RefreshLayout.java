// Stands in for SmartRefreshLayout's RefreshLayout interface, the layout handed to a refresh listener.
package com.scwang.smartrefresh.layout.api;

/**
 * Declares no methods here, unlike the library's RefreshLayout, which carries the layout's own
 * calls.
 */
public interface RefreshLayout {
}
