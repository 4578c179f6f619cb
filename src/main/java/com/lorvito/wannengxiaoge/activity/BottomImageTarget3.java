/*
 * Glide target for IntroduceActivity's bottom image. When the bitmap arrives, it resizes iv_bottom
 * to the full screen width, keeps the bitmap's aspect ratio, and then shows the bitmap.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class BottomImageTarget3 extends SimpleTarget {
    final IntroduceActivity activity;

    BottomImageTarget3(IntroduceActivity introduceActivity) {
        activity = introduceActivity;
    }

    @Override
    public void onResourceReady(Object obj, Transition fader) {
        // The target is untyped, so the resource is cast to Bitmap before it is laid out and
        // shown.
        showBitmap((Bitmap) obj, fader);
    }

    // Scales the bottom image to the screen width, keeping its aspect ratio
    public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> fader) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Height is multiplied before dividing so integer division keeps precision. For example, a
        // 400x300 bitmap on a 1080-pixel-wide screen gives 300*1080/400 = 810.
        int userHeight = (height * screenWidth) / width;
        ViewGroup.LayoutParams layoutParams = activity.iv_bottom.getLayoutParams();
        layoutParams.height = userHeight;
        layoutParams.width = ScreenUtils.getScreenWidth();
        activity.iv_bottom.setImageBitmap(bitmap);
    }
}
