/*
 * Opens the full-screen image viewer when an order image in TransferDetailsActivity's list is
 * tapped. It copies every image URL from orderImages into an array under "imgKey" and passes the
 * tapped position under "pointImg".
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TransferDetailsImageClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TransferDetailsActivity activity;

    TransferDetailsImageClickListener(TransferDetailsActivity transferDetailsActivity) {
        this.activity = transferDetailsActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The array follows orderImages order, so position must index the same list the adapter
        // shows. An empty list yields an empty array.
        String[] imageUrls = new String[activity.orderImages.size()];
        for (int i = 0; i < activity.orderImages.size(); i++) {
            imageUrls[i] = activity.orderImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", imageUrls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
