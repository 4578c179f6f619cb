/*
 * Previews a selected media item when its thumbnail is tapped. PictureSelector opens an image
 * pager, a video player or an audio player, depending on the item's picture type.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class ImageItemClickListener implements PictureAdapter.OnImageItemClickListener {
    final EndRepairActivity activity;

    ImageItemClickListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // An empty selection is ignored. A non-empty one still needs position to be below size, or
        // get throws.
        if (activity.selectedPictures.size() > 0) {
            LocalMedia media = activity.selectedPictures.get(position);
            String pictureType = media.getPictureType();
            int mediaType = PictureMimeType.pictureToVideo(pictureType);
            // pictureToVideo turns the type into 1, 2 or 3, which the branches handle as image,
            // video and audio. Any other value does nothing.
            switch (mediaType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(activity).externalPicturePreview(position, activity.selectedPictures);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
                default:
                    break;
            }
        }
    }
}
