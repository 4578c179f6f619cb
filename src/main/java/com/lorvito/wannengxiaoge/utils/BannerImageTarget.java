/*
 * Glide target for banner images: when a drawable arrives, fitImageToWidth sizes the ImageView to
 * the full screen width and to a height that keeps the drawable's aspect ratio, then shows the
 * drawable.
 */
package com.lorvito.wannengxiaoge.utils;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

//继承
class BannerImageTarget extends SimpleTarget {
    final GlideImageLoaderBanner banner;
    final ImageView imageView;

    BannerImageTarget(GlideImageLoaderBanner banner, ImageView imageView) {
        super();
        this.banner = banner;
        this.imageView = imageView;
    }
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        this.fitImageToWidth((Drawable) resource, transition);
    }
    public void fitImageToWidth(Drawable drawable, Transition<? super Drawable> transition) {
        int minimumWidth = drawable.getMinimumWidth();
        int minimumHeight = drawable.getMinimumHeight();
        // Height follows the ratio of the drawable's minimum size. For example, a screen 1080 wide
        // and a 540x270 image give 1080*270/540 = 540. A zero minimum width throws
        // ArithmeticException.
        int height = ScreenUtils.getScreenWidth() * minimumHeight / minimumWidth;
        android.view.ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = ScreenUtils.getScreenWidth();
        this.imageView.setImageDrawable(drawable);
    }
}
