/*
 * Routes taps on TaskActivity's growth task list to a screen chosen by task id: 3 opens
 * MarginActivity, 5 opens CheckActivity and 6 opens ServiceActivity. Items must have isFinished
 * "1", except id 5, which opens whatever its status.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.MarginActivity;
import com.lorvito.wannengxiaoge.activity.ServiceActivity;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class TaskGrowthItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final TaskActivity activity;

    TaskGrowthItemClickListener(final TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter,
                            final View view,
                            final int position) {
        // A tap that isFastClick rejects is ignored before the item is read.
        if (!CommonUtils.isFastClick()) {
            return;
        }
        final TaskListBean.DataBean.GrowthTaskBean growthTaskBean = (TaskListBean.DataBean.GrowthTaskBean) adapter.getData().get(position);
        // 签到任务（id 为 5）不看完成状态
        if (growthTaskBean.getIsFinished().equals("1") || growthTaskBean.getId() == 5) {
            // Ids 3 and 6 reach this switch only when finished. Any other id, finished or not,
            // does nothing.
            switch (growthTaskBean.getId()) {
                // 成长保证金
                case 3:
                    this.activity.openActivity(MarginActivity.class);
                    break;
                // 签到
                case 5:
                    this.activity.openActivity(CheckActivity.class);
                    break;
                case 6:
                    this.activity.openActivity(ServiceActivity.class);
                    break;
            }
        }
    }
}
