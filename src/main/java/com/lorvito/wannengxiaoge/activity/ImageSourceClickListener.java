package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jph.takephoto.model.CropOptions;
import com.wildma.idcardcamera.camera.CameraActivity;

/**
 * Register step 2, picture source sheet, "camera": the handheld photo (slot 0) is taken with crop by
 * TakePhoto into the slot's file; the ID card's front (1) and back (2) go through the ID card
 * camera, whose picture comes back to onActivityResult (request 17, result 18).
 */
class ImageSourceClickListener implements View.OnClickListener {
    final RegisterTwo activity;
    final int index;
    final CropOptions cropOptions;

    ImageSourceClickListener(RegisterTwo activity, int index, CropOptions cropOptions) {
        this.activity = activity;
        this.index = index;
        this.cropOptions = cropOptions;
    }

    @Override
    public void onClick(View v) {
        // The sheet is closed first in both branches, so it is gone before any camera screen
        // opens.
        activity.dismissDialog();
        if (index == 0) {
            // getTakePhoto then configCompress run on every tap, before the capture starts.
            activity.getTakePhoto();
            activity.configCompress();
            // The cropped photo is written to currentImageFile, so that file must already point at
            // slot 0's target.
            activity.takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(activity.currentImageFile), cropOptions);
        } else {
            Intent intent = new Intent(activity, CameraActivity.class);
            // take_type carries the slot itself: 1 asks for the front, 2 for the back.
            intent.putExtra("take_type", index);
            // The result comes back to onActivityResult under request 17.
            activity.startActivityForResult(intent, 17);
        }
    }
}
