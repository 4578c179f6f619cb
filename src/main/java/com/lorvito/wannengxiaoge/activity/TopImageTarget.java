/*
 * Glide target that puts a loaded bitmap in the activity's top image view. The view is stretched
 * to full screen width, and its height is scaled so the bitmap keeps its aspect ratio.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class TopImageTarget extends SimpleTarget {

    final WhyNoOrderActivity activity;

    TopImageTarget(WhyNoOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        resizeTopBitmap((Bitmap) resource, transition);
    }

    public void resizeTopBitmap(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        // For a 720-pixel screen and a 600×900 bitmap: 720*900/600 = 1080. The product is formed
        // before the division, so truncation happens only once.
        int scaleHeight = ScreenUtils.getScreenWidth() * bitmapHeight / bitmapWidth;
        // The existing layout params object is modified directly rather than a new one being set.
        ViewGroup.LayoutParams params = activity.iv_top.getLayoutParams();
        params.height = scaleHeight;
        params.width = ScreenUtils.getScreenWidth();
        activity.iv_top.setImageBitmap(resource);
    }
}
