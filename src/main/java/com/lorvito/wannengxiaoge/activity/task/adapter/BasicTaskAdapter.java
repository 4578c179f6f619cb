/*
 * Binds one basic task per list row. The logo is loaded through Glide, the name goes into the
 * title, the points label is shown or hidden by the reward amount, and the action text follows the
 * task's finished state. convert hands each row to the protected bindBasicTask, so a subclass can
 * reuse or replace that binding.
 */
package com.lorvito.wannengxiaoge.activity.task.adapter;

import android.content.Context;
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

public class BasicTaskAdapter extends BaseQuickAdapter<TaskListBean.DataBean.BasicTaskBean, NewsHolder> {
    /**
     * Context passed to Glide.with for every logo load; the adapter holds it for its whole life.
     */
    private Context context;

    public BasicTaskAdapter(int layoutResId, @Nullable List<TaskListBean.DataBean.BasicTaskBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(NewsHolder helper, TaskListBean.DataBean.BasicTaskBean item) {
        bindBasicTask(helper, item);
    }

    protected void bindBasicTask(NewsHolder helper, TaskListBean.DataBean.BasicTaskBean item) {
        // The loading drawable shows until the logo arrives, and the image is center-cropped to
        // fill the icon view.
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
        // A reward of zero or less hides the points label rather than showing "0"; a positive
        // reward makes that view visible again when the holder is reused.
        if (Double.parseDouble("0" + String.valueOf(item.getIntegral()).replaceAll("[^0-9.]", "")) > 0) {
            helper.setGone(R.id.task_item_integral, true);
            helper.setText(R.id.task_item_integral, "奖励" + item.getIntegral() + "积分");
        } else {
            helper.setGone(R.id.task_item_integral, false);
        }
        // Status "1" shows the task's remark, "2" shows completed and "3" shows under review. Any
        // other value leaves the text the view already had.
        switch (item.getIsFinished()) {
            case "1":
                helper.setText(R.id.task_item_go, "" + item.getRemark());
                break;
            case "2":
                helper.setText(R.id.task_item_go, "已完成");
                break;
            case "3":
                helper.setText(R.id.task_item_go, "审核中");
                break;
        }
    }
}
