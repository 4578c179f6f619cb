/*
 * Supplies the banner with its image views and loads each image into them with Glide, rounding the
 * corners.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaderBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // RoundedCorners takes its radius in pixels, so the corners are 15 px at every screen
        // density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
       // The application context ties the request to the application lifecycle rather than to the
       // banner's activity. The result goes to a BannerImageTarget that receives this loader and
       // the view.
       Glide.with(context.getApplicationContext())
               .load(path)
               .apply(requestOptions)
               .into(new BannerImageTarget(this,imageView));
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }
}
