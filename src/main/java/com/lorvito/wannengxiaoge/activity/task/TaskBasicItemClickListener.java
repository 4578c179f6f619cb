/*
 * Routes taps on TaskActivity's basic task list. After the fast-click check, the tapped item is
 * cast to BasicTaskBean. Only when its isFinished is "1" does its id choose an action: 1 requests
 * a task order, 2 opens RegisterThree, 4 opens StudyVideoActivity with an exam bundle, and 7 opens
 * GiftGoodsActivity. Each action logs its own analytics event first.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.RegisterThree;
import com.lorvito.wannengxiaoge.activity.video.StudyVideoActivity;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class TaskBasicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final TaskActivity activity;

    TaskBasicItemClickListener(final TaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter adapter,
                            final View view,
                            final int position) {
        // When isFastClick returns false the tap is dropped, so a tap too soon after the previous
        // one does nothing.
        if (!CommonUtils.isFastClick()) {
            return;
        }
        // The adapter must hold BasicTaskBean items, otherwise this cast throws.
        final TaskListBean.DataBean.BasicTaskBean basicTaskBean = (TaskListBean.DataBean.BasicTaskBean) adapter.getData().get(position);
        // Tasks whose isFinished is anything but "1" ignore the tap entirely.
        if (basicTaskBean.getIsFinished().equals("1")) {
            // Ids other than 1, 2, 4 and 7 fall through without any action or analytics event.
            switch (basicTaskBean.getId()) {
                // 实名注册
                case 1:
                    MobclickAgent.onEvent(this.activity, "task_real_name");
                    this.activity.requestTaskOrder();
                    break;
                // 技能注册
                case 2:
                    MobclickAgent.onEvent(this.activity, "task_skill");
                    this.activity.openActivity(RegisterThree.class);
                    break;
                // 每日学习课程
                case 4:
                    MobclickAgent.onEvent(this.activity, "task_study");
                    final Bundle bundle = new Bundle();
                    bundle.putInt("exam", 1);
                    final Intent intent = new Intent();
                    intent.setClass(this.activity, StudyVideoActivity.class);
                    // The int exam set to 1 sits inside a Bundle stored under the extra name exam,
                    // not directly on the intent.
                    intent.putExtra("exam", bundle);
                    this.activity.startActivity(intent);
                    break;
                // 免费领礼品
                case 7:
                    MobclickAgent.onEvent(this.activity, "task_gift");
                    this.activity.openActivity(GiftGoodsActivity.class);
                    break;
            }
        }
    }
}
