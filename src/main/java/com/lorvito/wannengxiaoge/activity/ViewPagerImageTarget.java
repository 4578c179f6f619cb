/*
 * Acts as the Glide target for one index of ViewPagerActivity.imageUrls. A loaded bitmap is
 * appended to activity.bitmaps, and a failed load appends nothing. Either way it starts the load
 * of index + 1, and at the last index it posts ViewPagerSetupRunnable to build the pager.
 */
package com.lorvito.wannengxiaoge.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads images one after another: each finished or failed load triggers the load of the next index, so the
 * bitmaps keep the URL order.
 */
class ViewPagerImageTarget extends SimpleTarget {
    final ViewPagerActivity activity;
    final int index;

    ViewPagerImageTarget(ViewPagerActivity activity, int index) {
        super();
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        showBitmap((Bitmap) resource, transition);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // A failed image is skipped, so the bitmaps shift. For example, with three URLs where
        // index 1 fails, bitmaps holds images 0 and 2 at positions 0 and 1.
        if (index < activity.imageUrls.length - 1)
            activity.loadImage(index + 1);
        else
            new Handler().post(new ViewPagerSetupRunnable(this));
    }

    public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
        activity.bitmaps.add(bitmap);
        // With three URLs, index 2 gives 2 < 2, which is false, so the setup is posted. Posting
        // through a new Handler on this thread runs it after the current callback returns.
        if (index < activity.imageUrls.length - 1)
            activity.loadImage(index + 1);
        else
            new Handler().post(new ViewPagerSetupRunnable(this));
    }
}
