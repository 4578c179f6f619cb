/*
 * Glide target that, once the bitmap loads, sizes the activity's middle image view to full screen
 * width with a height that keeps the bitmap's aspect ratio, then shows the bitmap.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class MiddleImageTarget extends SimpleTarget {
    final CompleteAddOrderActivity activity;

    MiddleImageTarget(CompleteAddOrderActivity completeAddOrderActivity) {
        this.activity = completeAddOrderActivity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        showBitmap((Bitmap) resource, transition);
    }

    public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        // Height scales by screen width over bitmap width; an 800x600 bitmap on a 1080-wide screen
        // gives 600*1080/800 = 810, and integer division truncates.
        int height = (bitmap.getHeight() * ScreenUtils.getScreenWidth()) / width;
        ViewGroup.LayoutParams layoutParams = this.activity.iv_middle.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = ScreenUtils.getScreenWidth();
        this.activity.iv_middle.setImageBitmap(bitmap);
    }
}
