/*
 * Opens ViewPagerActivity when an order picture is tapped. It passes the activity's picUrls array
 * under "imgKey" and the tapped position under "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderDetailImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExpandOrderDetailActivity activity;

    OrderDetailImageClickListener(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // activity.picUrls is sent whichever adapter fired, so position must be a valid index into
        // that array.
        bundle.putStringArray("imgKey", activity.picUrls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
