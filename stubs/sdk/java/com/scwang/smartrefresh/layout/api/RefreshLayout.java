// Stand-in for SmartRefreshLayout 1.0.x: com.scwang.smartrefresh.layout.api.RefreshLayout (the layout, as listeners get it).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
