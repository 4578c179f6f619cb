/*
 * Opens the picture selector when the picture adapter's add slot is tapped, so photos can be
 * picked for the quote.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class GalleryOpenListener implements PictureAdapter.PictureAddListener {
    final QuoteActivity activity;

    GalleryOpenListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureAdd() {
        // Offers images only, with 1 to 9 picks, camera, preview, zoom and compression. It
        // pre-checks activity.selectedMedia so earlier picks stay selected. The result returns to
        // the activity under request code 188.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9).minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true).isCamera(true)
                .isZoomAnim(true).compress(true)
                .glideOverride(160, 160)
                .selectionMedia(activity.selectedMedia)

                .forResult(188);
    }
}
