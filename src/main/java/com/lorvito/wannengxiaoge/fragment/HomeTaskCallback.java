/*
 * Shows the first entry of the home task list in the fragment's task row. The row is hidden when
 * an uncancelled request fails, the result is not "1", or the list is null or empty. The shown
 * task's id is kept in the fragment's taskType field.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.HomeTaskBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

class HomeTaskCallback extends StringCallback {
    final WorkTableFragment fragment;

    HomeTaskCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            // A cancelled call is ignored; any other failure shows a network error and hides the
            // row.
            CommonUtils.showNetworkError(this.fragment.getActivity(), e);
            this.fragment.rl_task.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(String s, int id) {
        HomeTaskBean task = JsonUtils.getInstance().fromJson(s, HomeTaskBean.class);
        String result = task.getResult();
        String desc = task.getDesc();
        if (result.equals("1")) {
            ArrayList<HomeTaskBean.TaskList> list = task.getData().getTaskList();
            if (list == null || list.size() == 0) {
                this.fragment.rl_task.setVisibility(View.GONE);
                return;
            }
            this.fragment.rl_task.setVisibility(View.VISIBLE);
            // Only index 0 is used; for example, a list of three tasks displays the first task's
            // name, reward points and remark, and the other two are not shown here.
            this.fragment.tv_task.setText(list.get(0).getTaskName());
            this.fragment.tv_task_score.setText("奖励" + list.get(0).getIntegral() + "积分");
            this.fragment.tv_check.setText(list.get(0).getRemark());
            this.fragment.taskType = list.get(0).getId();
            return;
        }
        this.fragment.rl_task.setVisibility(View.GONE);
    }
}
