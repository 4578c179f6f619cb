/*
 * On a tap, previews the certificate photo at that position in RegisterThree's needSkillPhotos. It
 * builds a one-item list so the preview opens at index 0. Out-of-range positions, and slots
 * without a path such as the empty LocalMedia left by a delete, do nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.view.View;

import com.lorvito.wannengxiaoge.adapter.NeedSkillAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Register step 3, certificates: tapping a filled certificate slot previews its photo.
 */
class NeedSkillItemClickListener implements NeedSkillAdapter.SkillPhotoItemClickListener {
    final RegisterThree activity;

    NeedSkillItemClickListener(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        if (position < 0 || position >= activity.needSkillPhotos.size()) {
            return;
        }
        LocalMedia media = activity.needSkillPhotos.get(position);
        if (media != null && !TextUtils.isEmpty(media.getPath())) {
            List<LocalMedia> one = new ArrayList<>();
            one.add(media);
            // Index 0 refers to the one-item list, not to needSkillPhotos.
            PictureSelector.create(activity).externalPicturePreview(0, one);
        }
    }
}
