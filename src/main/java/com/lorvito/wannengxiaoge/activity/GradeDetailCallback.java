/*
 * Sets the visibility of GradeActivity's ll_tofinishtask row from the task-tips response; any
 * other result leaves the row as the layout or an earlier response left it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.TaskBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

/**
 * Task tips (taskTipsUrl) on GradeActivity: with an open task (isShow other than "2") the
 * "去完成任务" row shows.
 */
class GradeDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GradeActivity activity;

    GradeDetailCallback(GradeActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are ignored, so a failed request leaves the row unchanged.
     */
    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        TaskBean task = JsonUtils.getInstance().fromJson(response, TaskBean.class);
        if ("1".equals(task.getResult()) && task.getData() != null) {
            // A null isShow counts as open, since only the exact string "2" hides the row.
            boolean open = !"2".equals(task.getData().getIsShow());
            activity.ll_tofinishtask.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }
}
