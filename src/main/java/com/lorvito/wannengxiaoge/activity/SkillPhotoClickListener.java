/*
 * Previews one tapped skill photo of ReplenishSkillActivity full-screen through PictureSelector.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.luck.picture.lib.PictureSelector;

class SkillPhotoClickListener implements NeedSkillAdapter.SkillPhotoItemClickListener {
    final ReplenishSkillActivity activity;
    SkillPhotoClickListener(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // needPictures is cleared and refilled with just the tapped item from needSkillMedia, so
        // the preview opens at index 0 showing that single photo.
        activity.needPictures.clear();
        activity.needPictures.add(activity.needSkillMedia.get(position));
        PictureSelector.create(activity).externalPicturePreview(0, activity.needPictures);
    }
}
