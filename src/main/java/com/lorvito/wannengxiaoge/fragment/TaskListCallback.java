/*
 * Loads TaskFragment's task list. The response is parsed into the fragment's taskList field, then
 * showTaskInfo renders it when result is "1"; otherwise the server's desc is shown through
 * ToastUtils. On network failure it shows CommonUtils' network error unless the call was
 * cancelled.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.hjq.toast.ToastUtils;

class TaskListCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final TaskFragment fragment;
  
  TaskListCallback(TaskFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id)
  {
    // No error is shown when the call was cancelled, judged by call.isCanceled().
    if (!call.isCanceled()) {
      CommonUtils.showNetworkError(this.fragment.getActivity(), e);
    }
  }
  
  @Override
  public void onResponse(String response, int id)
  {
    // taskList is set before the result check, so the fragment keeps the parsed reply even when it
    // is an error.
    this.fragment.taskList = JsonUtils.getInstance().fromJson(response, TaskListBean.class);
    String result = this.fragment.taskList.getResult();
    String desc = this.fragment.taskList.getDesc();
    // result.equals is called on the parsed value, so a reply with no result field throws
    // NullPointerException here.
    if (result.equals("1"))
    {
      this.fragment.showTaskInfo();
      return;
    }
    ToastUtils.show(desc);
  }
}
