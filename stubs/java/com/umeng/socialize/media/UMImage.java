// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): an image to share (held only).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, int resId) { this.source = resId; }

    public UMImage(Context context, String url) { this.source = url; }

    public UMImage(Context context, Bitmap bitmap) { this.source = bitmap; }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
}
