// Stand-in for Glide's shrunk name com.bumptech.glide.d.g (Glide itself is served): RequestOptions with the
// shrunk method names the app calls. f = placeholder, h = error, e = skipMemoryCache, b = transform /
// diskCacheStrategy, static a = bitmapTransform. The no-argument m, o, s are shape options whose original
// meaning is not known: m = centerCrop, o = centerInside, s = dontAnimate here.
package com.bumptech.glide.d;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g extends RequestOptions {
    public static g a(Transformation<Bitmap> transformation) { return new g().b(transformation); }

    public g m() { centerCrop(); return this; }

    public g o() { centerInside(); return this; }

    public g s() { dontAnimate(); return this; }

    public g f(int placeholderRes) { placeholder(placeholderRes); return this; }

    public g h(int errorRes) { error(errorRes); return this; }

    public g e(boolean skip) { skipMemoryCache(skip); return this; }

    public g b(Transformation<Bitmap> transformation) { transform(transformation); return this; }

    public g b(DiskCacheStrategy strategy) { diskCacheStrategy(strategy); return this; }
}
