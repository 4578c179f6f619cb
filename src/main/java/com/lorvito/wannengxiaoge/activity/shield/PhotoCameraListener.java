/*
 * Opens the PictureSelector camera for still images when the picture adapter's add slot is tapped.
 * The current selectedPictures list is passed in so that items already chosen stay selected.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class PhotoCameraListener implements PictureAdapter.PictureAddListener {
    final EndRepairActivity activity;

    PhotoCameraListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdd() {
        //拍照
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .selectionMedia(activity.selectedPictures)
                .forResult(188);
    }
}
