/*
 * Opens the picture selector when the add-picture cell is tapped, and the result returns to the
 * activity under CHOOSE_REQUEST. Order type 2 opens the gallery with a camera button; any other
 * type opens the camera directly. Both allow 1 to 9 images with compression and 160 by 160
 * thumbnails, and preselect the pictures the activity already holds.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.PictureAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

class PhotoPickListener implements PictureAdapter.PictureAddListener {

  final EndRepairActivity activity;

  PhotoPickListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override public void onAddPicture() {
    // The two branches differ only in openGallery versus openCamera, so a change to limits or
    // options must be made in both.
    if (activity.orderType == 2) {
      PictureSelector.create(activity)
          .openGallery(PictureMimeType.ofImage())
          .theme(R.style.picture_default_style) // 主题样式设置
          .maxSelectNum(9)// 最大图片选择数量
          .minSelectNum(1)// 最小选择数量
          .selectionMode(PictureConfig.MULTIPLE)// 多选
          .previewImage(true)// 是否可预览图片
          .isCamera(true)// 是否显示拍照按钮
          .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
          .compress(true)// 是否压缩
          .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
          .selectionMedia(activity.selectedPictures)// 是否传入已选图片
          .forResult(PictureConfig.CHOOSE_REQUEST);
    } else {
      PictureSelector.create(activity)
          .openCamera(PictureMimeType.ofImage())
          .theme(R.style.picture_default_style) // 主题样式设置
          .maxSelectNum(9)// 最大图片选择数量
          .minSelectNum(1)// 最小选择数量
          .selectionMode(PictureConfig.MULTIPLE)// 多选
          .previewImage(true)// 是否可预览图片
          .isCamera(true)// 是否显示拍照按钮
          .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
          .compress(true)// 是否压缩
          .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
          .selectionMedia(activity.selectedPictures)// 是否传入已选图片
          .forResult(PictureConfig.CHOOSE_REQUEST);
    }
  }
}
