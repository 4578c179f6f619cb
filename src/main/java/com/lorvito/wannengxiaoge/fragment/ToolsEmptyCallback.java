/*
 * A response handler for a ToolsFragment request that does nothing on success or on error.
 */
package com.lorvito.wannengxiaoge.fragment;

class ToolsEmptyCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final ToolsFragment fragment;
  
  ToolsEmptyCallback(ToolsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id) {}
  
  @Override
  public void onResponse(String response, int id) {}
}
