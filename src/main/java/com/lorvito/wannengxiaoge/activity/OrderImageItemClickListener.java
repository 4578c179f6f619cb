/*
 * Turns a tap in ShowPriceActivity's order-picture grid into a ViewPagerActivity launch that
 * carries every picture URL and the tapped index.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** ShowPriceActivity: a tapped order picture opens the picture pager at that picture. */
class OrderImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ShowPriceActivity activity;

    OrderImageItemClickListener(ShowPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The array follows the order of filteredImages, so position indexes it directly; tapping
        // the third picture sends pointImg 2.
        String[] urls = new String[activity.filteredImages.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = activity.filteredImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", urls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
