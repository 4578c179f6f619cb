/*
 * Opens the picture selector gallery when the feedback screen's add-image cell is tapped. It uses
 * multi-select image mode with camera, preview, compression and 160 by 160 list thumbnails, and
 * the picks come back to the activity's result handler under CHOOSE_REQUEST.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class FeedbackImageAddListener implements PictureAdapter.PictureAddListener {
  final ProblemFeedbackActivity activity;

  FeedbackImageAddListener(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddClick() {
    // 进入相册
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage()).theme(R.style.picture_default_style)
        .maxSelectNum(activity.maxImageCount)// 最大图片选择数量
        .minSelectNum(1)// 最小选择数量
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
        .previewImage(true)// 是否可预览图片
        .isCamera(true)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 缩放效果
        .compress(true)// 是否压缩
        .glideOverride(160, 160)
        .selectionMedia(activity.selectedMedia)// 是否传入已选图片
        .forResult(PictureConfig.CHOOSE_REQUEST);
  }
}
