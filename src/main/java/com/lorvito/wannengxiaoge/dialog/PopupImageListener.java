/*
 * Fresco controller callbacks for the image in AppPopupDialog. When the final image arrives, the
 * height of the shared layout params is recomputed from the image's aspect ratio at the current
 * width and applied to the view. Intermediate images and failures are only logged.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

class PopupImageListener extends BaseControllerListener {
  /**
   * These are the params the dialog passes in. Their width must already be set before the final
   * image arrives, because the new height is derived from it.
   */
  final ViewGroup.LayoutParams layoutParams;

  final SimpleDraweeView imageView;

  final AppPopupDialog dialog;

  PopupImageListener(AppPopupDialog dialog,
      ViewGroup.LayoutParams layoutParams, SimpleDraweeView imageView) {
    this.dialog = dialog;
    this.layoutParams = layoutParams;
    this.imageView = imageView;
  }

  /**
   * The Object is cast to ImageInfo, so the controller must deliver ImageInfo here.
   */
  public void onFinalImageSet(String id, @Nullable Object imageInfo,
      @Nullable Animatable animatable) {
    this.adjustImageSize(id, (ImageInfo) imageInfo, animatable);
  }

  public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
    this.logIntermediateImage(id, (ImageInfo) imageInfo);
  }

  // 按图片宽高比和当前宽度计算显示高度
  public void adjustImageSize(String id, @Nullable ImageInfo imageInfo,
      @Nullable Animatable animatable) {
    // A null info leaves the layout untouched.
    if (imageInfo != null) {
      int layoutHeight = imageInfo.getHeight();
      int layoutWidth = imageInfo.getWidth();
      LogUtils.logDebug("手机屏幕宽度——————" + this.layoutParams.width);
      // The product is computed in int before the float division. Example: a 1080x540 image at
      // width 720 gives 540*720 = 388800, and 388800 / 1080 = 360 for the height.
      this.layoutParams.height = (int) ((float) (layoutHeight
          * this.layoutParams.width) / layoutWidth);
      this.imageView.setLayoutParams(this.layoutParams);
    }
  }

  public void logIntermediateImage(String id, @Nullable ImageInfo imageInfo) {
    LogUtils.logDebug("AppPopupDialog——Intermediate image received");
  }

  @Override
  public void onFailure(String id, Throwable throwable) {
    // The stack trace and the message are both logged, and the view keeps its current size.
    throwable.printStackTrace();
    LogUtils.logDebug("AppPopupDialog——" + throwable.getMessage());
  }
}
