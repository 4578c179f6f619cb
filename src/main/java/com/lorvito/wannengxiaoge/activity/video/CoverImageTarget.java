/*
 * Receives the description bitmap Glide loads in StudyVideoActivity.setupViews and shows it in the
 * activity's img view, sized to the full screen width with the bitmap's aspect ratio kept.
 */
package com.lorvito.wannengxiaoge.activity.video;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class CoverImageTarget extends SimpleTarget<Bitmap> {
    final StudyVideoActivity activity;

    CoverImageTarget(StudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        showCover(bitmap, transition);
    }

    public void showCover(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newWidth = ScreenUtils.getScreenWidth();
        // Multiplying before dividing keeps integer precision; e.g. a 750x1500 bitmap on a
        // 1080-pixel-wide screen gets 1080*1500/750 = 2160.
        int newHeight = newWidth * h / w;
        ViewGroup.LayoutParams layoutParams = activity.img.getLayoutParams();
        layoutParams.height = newHeight;
        layoutParams.width = newWidth;
        activity.img.setImageBitmap(bitmap);
    }
}
