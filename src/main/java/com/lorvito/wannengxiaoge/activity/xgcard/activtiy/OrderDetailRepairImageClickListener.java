/*
 * Opens ViewPagerActivity for a tapped after-repair photo, passing the whole repairPaths array as
 * "imgKey" and the tapped position as "pointImg". This depends on adapter positions matching
 * repairPaths indices, which holds because OrderDetailCallback fills repairPicList in array order.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

/**
 * 照片查看
 */
class OrderDetailRepairImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderDetailActivity activity;

    OrderDetailRepairImageClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle data = new Bundle();
        data.putStringArray("imgKey", activity.repairPaths);
        data.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class,data);
    }
}
