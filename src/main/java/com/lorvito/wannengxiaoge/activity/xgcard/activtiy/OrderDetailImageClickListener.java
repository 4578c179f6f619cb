/*
 * Opens ViewPagerActivity for a tapped before-repair photo, passing the whole picPaths array as
 * "imgKey" and the tapped position as "pointImg". This depends on adapter positions matching
 * picPaths indices, which holds because OrderDetailCallback fills picList in array order.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

/**
 * 照片查看
 */
class OrderDetailImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderDetailActivity activity;

    OrderDetailImageClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle data = new Bundle();
        data.putStringArray("imgKey", activity.picPaths);
        data.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, data);
    }
}
