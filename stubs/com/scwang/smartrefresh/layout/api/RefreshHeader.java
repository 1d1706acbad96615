/*
 * Stand-in for RefreshHeader of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api), which
 * no registry here serves: the type of a header view placed as the layout's first child.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
