/*
 * Glide target that shows a loaded Bitmap in the given ImageView, sized to the screen width minus
 * 30dp, with the height scaled to keep the bitmap's aspect ratio.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lorvito.wannengxiaoge.utils.DensityUtils;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class ImageSizeTarget extends SimpleTarget {
    final GiftGoodsDetailActivity activity;
    final ImageView imageView;

    ImageSizeTarget(GiftGoodsDetailActivity activity, ImageView imageView) {
        super();
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Object resource, Transition animation) {
        this.display(((Bitmap)resource), animation);
    }

    // 图片宽度铺满屏幕（两侧共留 30dp），高度按比例缩放
    public void display(Bitmap bitmap, Transition<? super Bitmap> animation) {
        int bm_width = bitmap.getWidth();
        int bm_height = bitmap.getHeight();
        int manyiWidth = ScreenUtils.getScreenWidth() + -DensityUtils.dp2px(this.activity, ((float)30));
        // Multiplying before dividing keeps integer precision. On a 1080px screen at 3x density
        // the width is 1080 - 90 = 990, and a 600x400 bitmap gets a height of 990 * 400 / 600 =
        // 660.
        int height = manyiWidth * bm_height / bm_width;
        ViewGroup.LayoutParams param = this.imageView.getLayoutParams();
        param.height = height;
        param.width = ScreenUtils.getScreenWidth() + -DensityUtils.dp2px(this.activity, ((float)30));
        this.imageView.setImageBitmap(bitmap);
    }
}
