/*
 * Draws the source bitmap through a clamped BitmapShader into a rounded rectangle on a bitmap
 * taken from Glide's pool; only the rounded shape is painted. The radius is fixed at construction
 * and written into the disk cache key, so images cached with different radii are kept apart.
 */
package com.lorvito.wannengxiaoge.view.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/** Glide transformation: rounded corners of the given radius (dp). */
public class GlideRoundTransform extends BitmapTransformation {
    private final float radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels. For example, 4 dp at density 2.0 gives a radius of 8 px.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's own size and ignores outWidth/outHeight, so any scaling
        // has to happen in an earlier transformation.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The pixel radius is part of the key, so the same dp on screens of different density
        // produces separate cache entries.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes());
    }
}
