/*
 * Glide target that shows a loaded bitmap in HomeOrderFragment's activityHead view at full screen
 * width, with the height scaled to keep the image's aspect ratio.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class HeadImageTarget extends SimpleTarget {
    final HomeOrderFragment fragment;

    HeadImageTarget(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The raw Object resource is cast to Bitmap, so the Glide request using this target must
        // load a bitmap.
        showHeadBitmap((Bitmap) resource, transition);
    }

    public void showHeadBitmap(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        int w = resource.getWidth(); // 得到图片的宽，高
        int h = resource.getHeight();
        // Integer math, e.g. a 750x300 image on a 1080-pixel-wide screen gives 1080 * 300 / 750 =
        // 432 pixels.
        int height = ScreenUtils.getScreenWidth() * h / w;

        ViewGroup.LayoutParams linearParams = fragment.activityHead.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = height;// 按屏幕宽度等比缩放高度
        linearParams.width = ScreenUtils.getScreenWidth();// 宽度设为屏幕宽度
        fragment.activityHead.setImageBitmap(resource);
    }
}
