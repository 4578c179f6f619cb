/*
 * Opens a preview for a tapped feedback attachment, choosing the image, video or audio viewer from
 * the media's type. Images preview the whole selectedMedia list starting at the tapped position,
 * while video and audio play only that item's path.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

class FeedbackImageItemClickListener implements PictureAdapter.OnImageItemClickListener {
  final ProblemFeedbackActivity activity;

  FeedbackImageItemClickListener(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, View v) {
    // Guards an empty list; position must still be a valid index into selectedMedia.
    if (activity.selectedMedia.size() > 0) {
      LocalMedia media = activity.selectedMedia.get(position);

      switch (PictureMimeType.pictureToVideo(media.getPictureType())) {
        case PictureConfig.TYPE_IMAGE:
          PictureSelector.create(activity).externalPicturePreview(position, activity.selectedMedia);
          break;
        case PictureConfig.TYPE_VIDEO:
          PictureSelector.create(activity).externalPictureVideo(media.getPath());
          break;
        case PictureConfig.TYPE_AUDIO:
          PictureSelector.create(activity).externalPictureAudio(media.getPath());
          break;
        // Types outside the three cases do nothing.
        default:
          break;
      }
    }
  }
}
