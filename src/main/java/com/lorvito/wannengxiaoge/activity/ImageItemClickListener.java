/*
 * Opens the image pager when an order image is tapped, passing every filtered image URL and the
 * tapped position.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConfirmActivity activity;

    ImageItemClickListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // URLs are copied from filteredImages in order, so adapter position i must point to the
        // same image in this array.
        String[] urls = new String[this.activity.filteredImages.size()];
        for (int index = 0; index < this.activity.filteredImages.size(); index++) {
            urls[index] = this.activity.filteredImages.get(index).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", urls);
        bundle.putInt("pointImg", i);
        this.activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
