package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.d_2;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader. Requests use the application context rather than the context passed in.
 */
public class GlideImageLoaderBanner extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        com.bumptech.glide.d.g requestOptions = com.bumptech.glide.d.g.a(new com.bumptech.glide.load.resource.bitmap.w(15));
       d_2.c(context.getApplicationContext())
               .b(path)
               .a(requestOptions)
               .a(new BannerImageTarget(this,imageView));
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(params);
        // FIT_CENTER keeps the whole image visible at its own aspect ratio inside the full-width
        // view.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }
}
