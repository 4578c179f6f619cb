/*
 * Dialog button handler that applies the activity's compression settings, starts a camera capture
 * cropped with the given options into the avatar file, then closes the dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.model.CropOptions;

class CameraCropClickListener implements View.OnClickListener {
  final PersonFileActivity activity;

  final CropOptions options;

  CameraCropClickListener(PersonFileActivity activity, CropOptions options) {
    this.activity = activity;
    this.options = options;
  }

  public void onClick(View view) {
    this.activity.setCompressConfig();
    this.activity.takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(this.activity.avatarFile), this.options);
    this.activity.dismissDialog();
  }
}
