package com.lorvito.wannengxiaoge.fragment;

/**
 * Ignores both failure and response; used where a request's outcome is not needed.
 */
class ToolsEmptyCallback
  extends com.zhy.http.okhttp.b.f
{
  final ToolsFragment fragment;
  
  ToolsEmptyCallback(ToolsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void a(okhttp3.Call call, Exception e, int id) {}
  
  @Override
  public void a(String response, int id) {}
}
