/*
 * Opens a preview for the tapped item in TransferOrderActivity's selected media, choosing the
 * image, video or audio viewer of PictureSelector by media type.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class ImagePreviewClickListener implements PictureAdapter.OnImageItemClickListener {
   final TransferOrderActivity activity;

    ImagePreviewClickListener(TransferOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // With an empty list, the tap does nothing.
        if (activity.selectedMedia.size() > 0) {
            // The position is used directly as an index into selectedMedia, so the adapter's order
            // must match that list.
            LocalMedia media = activity.selectedMedia.get(position);
            int pictureType = PictureMimeType.pictureToVideo(media.getPictureType());
            // Types other than 1, 2 and 3 fall through with no preview.
            switch (pictureType) {
                case 1:
                    // 预览图片
                    PictureSelector.create(activity).externalPicturePreview(position, activity.selectedMedia);
                    break;
                case 2:
                    // 预览视频
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case 3:
                    // 预览音频
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }
        }
    }
}
