/*
 * Drives paging and refresh for HomeFragment's news list. Load-more increases the fragment's
 * newsPage by one before calling loadNewsPage, and a refresh runs a ToolsReloadRunnable on the
 * layout's view after 2000 ms.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HomeRefreshListener
  implements com.scwang.smartrefresh.layout.b.e
{
  final HomeFragment fragment;
  
  HomeRefreshListener(HomeFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onLoadMore(RefreshLayout refreshLayout)
  {
    // Load the next page
    this.fragment.newsPage += 1;
    this.fragment.loadNewsPage();
  }
  
  @Override
  public void onRefresh(RefreshLayout refreshLayout)
  {
    // The 2000 ms delay runs through the layout view's message queue, so the ToolsReloadRunnable
    // executes on the UI thread.
    refreshLayout.getLayout().postDelayed(new ToolsReloadRunnable(this), 2000L);
  }
}
