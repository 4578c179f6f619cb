/*
 * Opens a preview for a tapped item in EndRepairActivity's selected media list, choosing the image
 * gallery, video player or audio player from the item's picture type.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;

class EndRepairItemClickListener implements PictureAdapter.OnImageItemClickListener {
    final EndRepairActivity activity;

    EndRepairItemClickListener(EndRepairActivity target) {
        this.activity = target;
    }

    @Override
    public void onItemClick(int position, View v) {
        // Nothing happens while the list is empty; position must index into selectedPictures.
        if (activity.selectedPictures.size() > 0) {
            LocalMedia media = activity.selectedPictures.get(position);
            String pictureType = media.getPictureType();
            // pictureToVideo maps the type to 1 for image, 2 for video and 3 for audio; any other
            // value matches no case and opens nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case 1:
                    // The image preview gets the whole list and the start position, so the user
                    // can swipe between items.
                    PictureSelector.create(activity)
                            .externalPicturePreview(position,activity.selectedPictures);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(activity)
                            .externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(activity)
                            .externalPictureAudio(media.getPath());
                    break;
            }
        }
    }
}
