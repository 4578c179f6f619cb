/*
 * Previews a tapped grid item of ReplenishSkillActivity.selectedPictures with PictureSelector. The
 * mapped media type decides between the image gallery, video playback and audio playback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.MediaGridAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * 预览图片
 */
class PhotoPreviewListener implements MediaGridAdapter.OnItemClickListener {
    final ReplenishSkillActivity activity;
    PhotoPreviewListener(ReplenishSkillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // An empty list skips the preview. A position past the end of a non-empty list would still
        // fail in get.
        if (activity.selectedPictures.size() > 0) {
            LocalMedia media = activity.selectedPictures.get(position);
            String pictureType = media.getPictureType();
            // pictureToVideo turns the media's type string into 1, 2 or 3. Each value opens the
            // matching external viewer, and any other value does nothing.
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            switch (mediaType) {
                case 1:
                    // Images open the whole list starting at the tapped position, so the user can
                    // swipe through. Video and audio open only the one file path.
                    PictureSelector.create(activity).externalPicturePreview(position, activity.selectedPictures);
                    break;
                case 2:
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }
}
