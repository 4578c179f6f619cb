/*
 * Glide target that sizes the intro header image to the full screen width and scales its height to
 * keep the bitmap's aspect ratio.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class IntroImageTarget extends SimpleTarget {
    final IntroduceActivity activity;

    IntroImageTarget(IntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The raw resource is cast to Bitmap, so the load must be requested as a bitmap.
        Bitmap btm = (Bitmap) resource;
        showImage(btm, transition);
    }

    public void showImage(Bitmap resource, Transition<? super Bitmap> transition) {
        int w = resource.getWidth(); // 得到图片的宽，高
        int h = resource.getHeight();
        // Multiplying before dividing keeps integer precision; for example, a 750x1000 image on a
        // 1080-pixel-wide screen gets a height of 1000*1080/750 = 1440.
        int _y = (h * ScreenUtils.getScreenWidth() / w);
        ViewGroup.LayoutParams brp = activity.iv_top.getLayoutParams();
        brp.height = _y;
        brp.width = ScreenUtils.getScreenWidth();
        activity.iv_top.setImageBitmap(resource);
    }
}
