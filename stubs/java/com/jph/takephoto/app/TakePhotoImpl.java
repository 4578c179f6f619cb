// Stand-in for TakePhoto (com.jph.takephoto.app.TakePhotoImpl): not rebuilt. There is no camera, gallery or
// crop screen here: picking a photo answers takeCancel at once, so no photo is ever taken.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

public class TakePhotoImpl implements TakePhoto {
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) { this.listener = listener; }

    @Override
    public void onCreate(Bundle savedInstanceState) { }

    @Override
    public void onSaveInstanceState(Bundle outState) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) { compressConfig = config; }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) { listener.takeCancel(); }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) { listener.takeCancel(); }
}
