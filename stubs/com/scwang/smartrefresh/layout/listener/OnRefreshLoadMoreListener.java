/*
 * Stand-in for OnRefreshLoadMoreListener of SmartRefreshLayout 1.x
 * (com.scwang.smartrefresh.layout.listener), which no registry here serves: both listeners in one.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
