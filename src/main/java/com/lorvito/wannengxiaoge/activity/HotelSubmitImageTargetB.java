/*
 * Glide target used by HotelAccountCallback when the bond is below 1000. It shows the bitmap in
 * ll_submit at full screen width, reaching the activity through the owning callback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class HotelSubmitImageTargetB extends SimpleTarget {
    final HotelAccountCallback owner;

    HotelSubmitImageTargetB(HotelAccountCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Object o, Transition transition) {
        setSubmitImage((Bitmap) o, transition);
    }

    public void setSubmitImage(Bitmap resource, Transition<? super Bitmap> transition) {
        // Scale the image to the screen width, keeping its aspect ratio
        int width = resource.getWidth();
        int height = resource.getHeight();
        // The multiplication runs before the integer division. For example, a 750x300 image on a
        // 1080-pixel-wide screen gives 300*1080/750 = 432 pixels.
        height = height * ScreenUtils.getScreenWidth() / width;
        ViewGroup.LayoutParams layoutParams = owner.activity.ll_submit.getLayoutParams();
        // The view's existing layout params are modified directly before the bitmap is applied.
        layoutParams.height = height;
        layoutParams.width = ScreenUtils.getScreenWidth();
        owner.activity.ll_submit.setImageBitmap(resource);
    }
}
