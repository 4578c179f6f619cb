package com.lorvito.wannengxiaoge.activity;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.model.CropOptions;

/**
 * Register step 2, picture source sheet, "album": TakePhoto picks a picture with crop into the
 * selected slot's file (compressed first); takeSuccess uploads it.
 */
class GalleryClickListener implements View.OnClickListener {
    final RegisterTwo activity;
    final CropOptions cropOptions;

    GalleryClickListener(RegisterTwo activity, CropOptions cropOptions) {
        this.activity = activity;
        this.cropOptions = cropOptions;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
        // The returned instance is dropped. The pick below goes through the activity.takePhoto
        // field, after configCompress.
        activity.getTakePhoto();
        activity.configCompress();
        // The crop writes into currentImageFile, so that must already point at the selected slot's
        // file.
        activity.takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(activity.currentImageFile), cropOptions);
    }
}
