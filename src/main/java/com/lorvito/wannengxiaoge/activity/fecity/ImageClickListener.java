/*
 * Opens the tapped order photo in ViewPagerActivity, together with every photo currently shown in
 * the grid.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.ViewPagerActivity;

class ImageClickListener implements BaseQuickAdapter.OnItemClickListener{
    final ConfirmActivity activity;
    ImageClickListener(ConfirmActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // URLs are copied from selectedImages in order, the same list that backs the grid, so
        // position indexes this array. For example, tapping the second of three photos passes
        // index 1 with all three URLs.
        String[] imgUrls = new String[activity.selectedImages.size()];
        for (int i = 0; i < activity.selectedImages.size(); i++) {
            imgUrls[i] = activity.selectedImages.get(i).getImageUrl();
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("imgKey", imgUrls);
        bundle.putInt("pointImg", position);
        activity.openActivity(ViewPagerActivity.class, bundle);
    }
}
