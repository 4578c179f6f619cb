/*
 * PhotoCallback for CheckActivity that opens PictureSelector's camera for images, with the
 * activity's selectedMedia preselected.
 */
package com.lorvito.wannengxiaoge.activity.task;

import com.lorvito.wannengxiaoge.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class CheckCameraListener implements CheckActivity.PhotoCallback {
    final CheckActivity activity;

    CheckCameraListener(CheckActivity activity1) {
        activity = activity1;
    }

    @Override
    public void onTakePhoto() {
        // Allows 1 to 9 selected items, compresses the images, and sizes Glide thumbnails to
        // 160x160; the result returns to the activity under request code 188.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).theme(R.style.picture_default_style).maxSelectNum(9).minSelectNum(1).selectionMode(2).previewImage(true).isCamera(true).isZoomAnim(true).compress(true).glideOverride(160, 160).selectionMedia(activity.selectedMedia).forResult(188);
    }
}
