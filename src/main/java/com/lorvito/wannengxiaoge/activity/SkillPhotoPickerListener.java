/*
 * Opens the PictureSelector image gallery from the skill photo adapter's delete and add actions on
 * ReplenishSkillActivity. Both actions first record the tapped position on the activity. Both then
 * launch the same configuration: the cap is needSkillColumns, at least one image is required, the
 * camera, compression and 170-pixel thumbnails are on, and selectedPictures is preselected.
 * Results return under request code 666, which keeps them apart from the media grid's 188.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

class SkillPhotoPickerListener implements NeedSkillAdapter.NeedSkillListener {
    final ReplenishSkillActivity activity;
    SkillPhotoPickerListener(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        // The position is stored before launching, since the picker result carries only request
        // code 666.
        activity.position = position;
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
                .forResult(666);
    }

    @Override
    public void onAdd(int position) {
        // This launch is identical to onDelete, so the two actions differ only in which adapter
        // callback fires.
        activity.position = position;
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
                .forResult(666);
    }
}
