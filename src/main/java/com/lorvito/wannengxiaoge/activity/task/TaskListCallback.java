/*
 * Handles the task list reply for TaskActivity. The parsed TaskListBean is kept in taskListData.
 * refreshTaskViews then runs when result is "1"; otherwise desc is shown as a toast.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class TaskListCallback extends StringCallback {

    private final TaskActivity activity;

    TaskListCallback(final TaskActivity activity) {
        this.activity = activity;
    }

    // 请求数据失败
    @Override
    public void onError(final Call call,
                  final Exception e,
                  int i) {
        // call.isCanceled() being true suppresses the network error message.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(this.activity, e);
        }
    }

    @Override
    public void onResponse(final String response,
                  int i) {
        // taskListData is replaced on every reply, failed results included, before the result is
        // checked.
        this.activity.taskListData = JsonUtils.getInstance().fromJson(response, TaskListBean.class);
        final String result = this.activity.taskListData.getResult();
        final String desc = this.activity.taskListData.getDesc();
        // Only the exact string "1" counts as success and leads to the views being rebuilt from
        // taskListData.
        if (result.equals("1")) {
            // 刷新UI
            this.activity.refreshTaskViews();
        } else {
            this.activity.showToast(desc);
        }
    }
}
