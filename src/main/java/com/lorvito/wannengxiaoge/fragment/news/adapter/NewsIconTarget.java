/*
 * Glide target that puts a loaded bitmap into its ImageView at the full screen width, with a
 * height that keeps the bitmap's aspect ratio.
 */
package com.lorvito.wannengxiaoge.fragment.news.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class NewsIconTarget extends SimpleTarget {
    final NewsDetailsAdapter adapter;
    final ImageView view;

    NewsIconTarget(NewsDetailsAdapter adapter, ImageView view) {
        super();
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        showBitmap((Bitmap) resource, transition);
    }

    public void showBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Multiplying before dividing keeps precision in integer math: a 600x400 bitmap on a
        // 1080-pixel-wide screen gets 1080*400/600 = 720 pixels of height, and any remainder is
        // truncated.
        int newHeight = (ScreenUtils.getScreenWidth() * height) / width;
        ViewGroup.LayoutParams vp1 = view.getLayoutParams();
        vp1.height = newHeight;
        vp1.width = ScreenUtils.getScreenWidth();
        view.setImageBitmap(bitmap);
    }
}
