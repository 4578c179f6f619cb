/*
 * Item-click listener that opens ViewPagerActivity on a tapped picture. The bundle holds
 * activity.picUrls as "imgKey" and the start position as "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ExpandOrderDetailActivity activity;

    OrderImageClickListener(ExpandOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The array comes from the activity, not from the adapter argument, so it must match the
        // adapter's item order.
        bundle.putStringArray("imgKey", activity.picUrls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
