/*
 * Receives the header bitmap Glide loads in StudyVideoActivity.setupViews and shows it in imgHead,
 * stretched to the screen width with the bitmap's aspect ratio kept, the same way CoverImageTarget
 * sizes img.
 */
package com.lorvito.wannengxiaoge.activity.video;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class HeadImageTarget extends SimpleTarget<Bitmap> {
    final StudyVideoActivity activity;

    HeadImageTarget(StudyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        showHead(bitmap, transition);
    }

    public void showHead(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newWidth = ScreenUtils.getScreenWidth();
        // Height follows width * h / w: a 1080x540 bitmap on a 720-pixel screen gets 720*540/1080
        // = 360.
        int newHeight = newWidth * h / w;
        ViewGroup.LayoutParams layoutParams = activity.imgHead.getLayoutParams();
        layoutParams.height = newHeight;
        layoutParams.width = newWidth;
        activity.imgHead.setImageBitmap(bitmap);
    }
}
