/*
 * Dialog button handler that applies the compression settings and starts a gallery pick, cropped
 * with the given options, into PersonFileActivity's avatar file.
 */
package com.lorvito.wannengxiaoge.activity;

import android.net.Uri;
import android.view.View;

import com.jph.takephoto.model.CropOptions;

class GalleryCropClickListener implements View.OnClickListener {
  final PersonFileActivity activity;

  final CropOptions options;

  GalleryCropClickListener(PersonFileActivity activity, CropOptions options) {
    this.activity = activity;
    this.options = options;
  }

  public void onClick(View view) {
    try {
      this.activity.setCompressConfig();
      this.activity.takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(this.activity.avatarFile), this.options);
      return;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Runs after the early return and after a caught exception alike, so the dialog closes on
      // both paths.
      this.activity.dismissDialog();
    }

  }
}
