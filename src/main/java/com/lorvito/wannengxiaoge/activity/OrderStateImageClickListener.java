/*
 * Opens ViewPagerActivity on the tapped image, sending every URL from the activity's
 * filteredImages under "imgKey" and the tapped position under "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderStateImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderStateActivity activity;

    OrderStateImageClickListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The list read here is filteredImages, not orderImages, so position has to index the
        // filtered list; with two filtered images, tapping the first sends position 0.
        String[] imgUrls = new String[this.activity.filteredImages.size()];
        for (int i = 0; i < this.activity.filteredImages.size(); i++) {
            imgUrls[i] = this.activity.filteredImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", imgUrls);
        bundle.putInt("pointImg", position);
        this.activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
