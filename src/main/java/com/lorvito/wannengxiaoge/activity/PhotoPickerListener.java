/*
 * Opens the PictureSelector image gallery for ReplenishSkillActivity from the media grid's add and
 * delete actions. Both launches preselect the activity's selectedPictures, so earlier choices stay
 * checked, and both return under request code 188. They differ in the selection cap, the thumbnail
 * size and whether a grid position is recorded first.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class PhotoPickerListener implements MediaGridAdapter.MediaActionListener {
    final ReplenishSkillActivity activity;
    PhotoPickerListener(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
        // The add action caps selection at maxPictureCount and requires at least one image. It
        // enables the camera, compression and 160-pixel thumbnails, and records no position.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(activity.maxPictureCount)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(160, 160)
                .selectionMedia(activity.selectedPictures)
                .forResult(188);
    }

    @Override
    public void onDeleteClick(int position) {
        // The tapped position is saved on the activity before launching, because the picker result
        // comes back with only request code 188.
        activity.position = position;
        // Here the cap is needSkillColumns, not maxPictureCount, and thumbnails are 170 pixels.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(activity.needSkillColumns)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .compress(true)
                .glideOverride(170, 170)
                .selectionMedia(activity.selectedPictures)
                .forResult(188);
    }
}
