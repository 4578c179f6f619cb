package com.lorvito.wannengxiaoge.util;

import android.graphics.Bitmap;

/** Scales a picture down to fit within a width x height box (never up), keeping its proportions. */
public class BitmapUtil {
    public static Bitmap ratio(Bitmap image, float maxWidth, float maxHeight) {
        if (image == null) return null;
        int w = image.getWidth(), h = image.getHeight();
        float scale = Math.min(1f, Math.min(maxWidth / w, maxHeight / h));
        if (scale >= 1f) return image;
        // Each side keeps at least 1 px. For example, 1000x5 into a 100x100 box scales by 0.1 to
        // 100x0.5, which is drawn as 100x1.
        return Bitmap.createScaledBitmap(image, Math.max(1, (int) (w * scale)), Math.max(1, (int) (h * scale)), true);
    }
}
