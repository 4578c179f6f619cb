// Stand-in for Glide's shrunk name com.bumptech.glide.load.resource.bitmap.w (Glide itself is served): rounded
// corners of the given radius in px, drawn by Glide's TransformationUtils.roundedCorners.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class w extends BitmapTransformation {
    private final int radius;

    public w(int radius) { this.radius = radius; }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("stubs.w.rounded" + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) { return o instanceof w && ((w) o).radius == radius; }

    @Override
    public int hashCode() { return 31 * radius + 7; }
}
