/*
 * Fills HomeFragment's task row from a task-list reply. Only the first task's content, remark and
 * id are used. rl_task is hidden when the list is empty or the request fails without being
 * cancelled.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.lorvito.wannengxiaoge.bean.HomeTaskBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.JsonUtils;

import java.util.ArrayList;

class HomeTaskCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    
    final HomeFragment fragment;

    HomeTaskCallback2(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // A failure hides the task row only when call.isCanceled() is false.
        if (!call.isCanceled()) {
            CommonUtils.showNetworkError(fragment.getActivity(), e);
            fragment.rl_task.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResponse(String s, int i) {
        HomeTaskBean homeTaskBean = JsonUtils.getInstance().fromJson(s, HomeTaskBean.class);
        String result = homeTaskBean.getResult();
        String desc = homeTaskBean.getDesc();
        // A code other than "1" changes nothing, so the row keeps whatever visibility and text it
        // already had.
        if (result.equals("1")) {
            ArrayList<HomeTaskBean.TaskList> taskList = homeTaskBean.getData().getTaskList();
            // A null or empty list hides the row and returns before get(0) can run.
            if (taskList == null || taskList.size() == 0) {
                fragment.rl_task.setVisibility(View.GONE);
                return;
            }
            fragment.rl_task.setVisibility(View.VISIBLE);
            fragment.tv_task.setText(taskList.get(0).getContent());
            fragment.tv_check.setText(taskList.get(0).getRemark());
            // taskType takes the first task's id; later entries in the list are ignored.
            fragment.taskType = taskList.get(0).getId();
        }
    }
}
