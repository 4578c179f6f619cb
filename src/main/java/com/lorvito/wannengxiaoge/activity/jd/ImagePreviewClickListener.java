/*
 * Opens the full-screen image viewer when a preview thumbnail is tapped, passing every preview URL
 * and the tapped index.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

class ImagePreviewClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ConfirmActivity activity;

    ImagePreviewClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Builds the URL array from previewImages in the same order the adapter shows them, so
        // position indexes the array directly; tapping the second of three thumbnails sends three
        // URLs with pointImg 1.
        String[] imgStr = new String[activity.previewImages.size()];
        for (int i = 0; i < activity.previewImages.size(); i++) {
            imgStr[i] = activity.previewImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", imgStr);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
