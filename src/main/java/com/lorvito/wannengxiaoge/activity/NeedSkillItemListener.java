/*
 * Handles add and delete taps on certificate slots for RegisterThree. onAdd stores the slot in
 * selectedIndex and opens a single-image gallery with camera and compression, which returns under
 * request code 666. The activity's result handling has to read selectedIndex to know which slot to
 * fill. onDelete puts an empty LocalMedia back, sets the item's image type to 1 and redraws.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Register step 3, certificates the chosen skills need: "add" picks one photo for that certificate
 * (result 666, kept at selectedIndex); "delete" empties the slot again.
 */
class NeedSkillItemListener implements NeedSkillAdapter.NeedSkillListener {
    final RegisterThree activity;

    NeedSkillItemListener(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onAdd(int position) {
        // Set before opening the picker, because the picked photo arrives later with no position
        // of its own.
        activity.selectedIndex = position;
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .forResult(666);
    }

    @Override
    public void onDelete(int position) {
        if (position >= 0 && position < activity.needSkillPhotos.size()) {
            // Replaces the entry rather than removing it, so positions stay in step with
            // needSkillItems.
            activity.needSkillPhotos.set(position, new LocalMedia());
            activity.needSkillItems.get(position).setImgType(1);
            activity.needSkillAdapter.notifyDataSetChanged();
        }
    }
}
