/*
 * Reacts to the add and delete buttons of register step 3's work-photo grid. Add opens
 * PictureSelector for up to photoLimit compressed images, preselecting the current photoList, with
 * the answer coming back under PictureConfig.CHOOSE_REQUEST; delete removes one entry from
 * photoList.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Register step 3, work photos grid: "add" opens the picture picker (up to photoLimit, compressed,
 * result 188); "delete" drops that photo.
 */
class PhotoActionListener implements MediaGridAdapter.MediaActionListener {
    final RegisterThree activity;

    PhotoActionListener(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
        // Passing photoList as the selection lets the picker show what is already chosen, so the
        // result holds the whole set rather than only new picks.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(activity.photoLimit)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .selectionMedia(activity.photoList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onDeleteClick(int position) {
        // A position outside the list, for example a stale index after an earlier delete, is
        // ignored instead of throwing.
        if (position >= 0 && position < activity.photoList.size()) {
            activity.photoList.remove(position);
        }
    }
}
