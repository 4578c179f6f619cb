/*
 * Opens a tapped item from the quote's selected media in the picture library's matching viewer. An
 * image opens a preview of the whole list, while a video or audio file is played from its path.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class QuoteMediaClickListener implements PictureAdapter.OnImageItemClickListener {
    final QuoteActivity activity;

    QuoteMediaClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        // With nothing selected, the tap does nothing; otherwise the position must lie within
        // selectedMedia.
        if (activity.selectedMedia.size() > 0) {
            LocalMedia media = activity.selectedMedia.get(position);
            // pictureToVideo maps the media's mime type string to one of the picture-config type
            // constants; a type that matches none of the three cases does nothing.
            switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
                case PictureConfig.TYPE_IMAGE:
                    // Passes the whole list with the tapped index, so the preview starts on that
                    // image and can be swiped through the rest.
                    PictureSelector.create(activity).externalPicturePreview(position,
                            activity.selectedMedia);
                    break;
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                    break;
            }

        }
    }
}
