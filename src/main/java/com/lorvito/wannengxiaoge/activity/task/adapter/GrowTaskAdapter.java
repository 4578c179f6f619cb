/*
 * Binds one growth task per list row: logo, name, a reward line and an action label. The label
 * first gets the remark in the default blue. It is then changed by the finished state, unless the
 * task's second type is 3. convert passes each row to the protected bindGrowthTask.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.TaskListBean;
import com.lorvito.wannengxiaoge.view.NewsHolder;

import java.util.List;

public class GrowTaskAdapter extends BaseQuickAdapter<TaskListBean.DataBean.GrowthTaskBean, NewsHolder> {
    /**
     * Context used by Glide.with to load each task logo.
     */
    private Context context;

    public GrowTaskAdapter(int layoutResId, @Nullable List<TaskListBean.DataBean.GrowthTaskBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(NewsHolder helper, TaskListBean.DataBean.GrowthTaskBean item) {
        bindGrowthTask(helper, item);
    }

    protected void bindGrowthTask(NewsHolder helper, TaskListBean.DataBean.GrowthTaskBean item) {
        RequestOptions option = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.loading);
        ImageView imageView = helper.getView(R.id.task_item_icon);
        Glide
                .with(context)
                .load(item.getLogo())
                .apply(option)
                .into(imageView);
        helper.setText(R.id.task_item_title, "" + item.getTaskName());
        // Task id 3 puts a deposit condition of at least 20 yuan in front of its reward text.
        // Every other id shows only the reward, e.g. 10 reads 奖励10积分.
        if (item.getId() == 3) {
            helper.setText(R.id.task_item_integral, "(保证金≥20元)奖励" + item.getIntegral() + "积分");
        } else {
            helper.setText(R.id.task_item_integral, "奖励" + item.getIntegral() + "积分");
        }
        // Color and text are reset to the blue default and the remark before the status check. A
        // recycled row therefore never keeps the pale finished color of an earlier task.
        helper.setTextColor(R.id.task_item_go, Color.parseColor("#13B4FB"));
        helper.setText(R.id.task_item_go, "" + item.getRemark());
        // Tasks whose second type is 3 skip the status switch and keep the remark. String.valueOf
        // lets the comparison work whatever type the getter returns.
        if (!"3".equals(String.valueOf(item.getSecondType()))) {
            switch (item.getIsFinished()) {
                case "1":
                    helper.setText(R.id.task_item_go, "" + item.getRemark());
                    break;
                case "2":
                    // A finished task with id 5 reads signed in instead of completed. Both cases
                    // switch to the lighter blue #92DEFF.
                    if (item.getId() == 5) {
                        helper.setText(R.id.task_item_go, "已签到");
                        helper.setTextColor(R.id.task_item_go, Color.parseColor("#92DEFF"));
                    } else {
                        helper.setText(R.id.task_item_go, "已完成");
                        helper.setTextColor(R.id.task_item_go, Color.parseColor("#92DEFF"));
                    }
                    break;
                // Under review keeps the remark and blue color set above.
                case "3":
                    break;
            }
        }

    }
}
