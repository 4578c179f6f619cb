/*
 * Glide target for WhatsTheCardActivity's bottom image: it sets iv_bottom's layout params to full
 * screen width with a height keeping the bitmap's aspect ratio, then shows the bitmap.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class WhatsTheCardBottomImageTarget extends SimpleTarget {
    final WhatsTheCardActivity activity;

    WhatsTheCardBottomImageTarget(WhatsTheCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        showResized((Bitmap) resource, transition);
    }

    public void showResized(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: a 1080-wide screen and a 540×300 bitmap give 1080*300/540 = 600; multiplying
        // first avoids losing precision to integer division.
        height = ScreenUtils.getScreenWidth() * height / width;
        ViewGroup.LayoutParams params = activity.iv_bottom.getLayoutParams();
        params.height = height;
        params.width = ScreenUtils.getScreenWidth();
        activity.iv_bottom.setImageBitmap(bitmap);
    }
}
