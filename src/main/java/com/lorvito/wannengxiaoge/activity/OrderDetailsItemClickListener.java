/*
 * Opens ViewPagerActivity on the tapped image, passing every image URL from the activity's
 * orderImages under "imgKey" and the tapped position under "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderDetailsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderDetailsActivity activity;

    OrderDetailsItemClickListener(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The array follows the order of orderImages, so position has to index that same list;
        // with three images, tapping the second sends position 1 and the second URL.
        String[] imgUrls = new String[this.activity.orderImages.size()];
        for (int i = 0; i < this.activity.orderImages.size(); i++) {
            imgUrls[i] = this.activity.orderImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", imgUrls);
        bundle.putInt("pointImg", position);
        this.activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
