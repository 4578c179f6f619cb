/*
 * Opens LableDetailsActivity for a tapped label, passing the item's id and status. It starts the
 * screen with request code 2 so LabelActivity can receive a result when the details screen
 * returns.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.bean.LabelBean;

class LabelDetailsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LabelActivity activity;

    LabelDetailsItemClickListener(LabelActivity labelActivity) {
        activity = labelActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(activity, LableDetailsActivity.class);
        // Items are read from the adapter's own data, so they must be LabelBean.DataBean
        // instances.
        intent.putExtra("", ((LabelBean.DataBean) baseQuickAdapter.getData().get(i)).getId());
        intent.putExtra("status", ((LabelBean.DataBean) baseQuickAdapter.getData().get(i)).getStatus());
        activity.startActivityForResult(intent, 2);
    }
}
