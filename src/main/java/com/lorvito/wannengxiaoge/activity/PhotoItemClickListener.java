package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.luck.picture.lib.PictureSelector;

/**
 * Register step 3, work photos grid: tapping a photo previews the picked photos from there.
 */
class PhotoItemClickListener implements MediaGridAdapter.OnItemClickListener {
    final RegisterThree activity;

    PhotoItemClickListener(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // An empty list opens nothing. position is used directly as an index into photoList.
        if (!activity.photoList.isEmpty()) {
            PictureSelector.create(activity).externalPicturePreview(position, activity.photoList);
        }
    }
}
