/*
 * Opens the PictureSelector image gallery when TransferOrderActivity's add-photo tile is tapped.
 * The result is delivered back to that activity under request code 188.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class TransferOrderPhotoListener implements PictureAdapter.PictureAddListener {
    final TransferOrderActivity activity;

    TransferOrderPhotoListener(TransferOrderActivity transferOrderActivity) {
        this.activity = transferOrderActivity;
    }

    @Override
    public void onAddPhotoClick() {
        // Allows one to nine images with camera capture and compression, and uses 160x160 list
        // thumbnails. Passing activity.selectedMedia pre-checks the earlier picks, so the returned
        // list replaces them rather than adding to them.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .selectionMedia(activity.selectedMedia)
                .forResult(188);
    }
}
