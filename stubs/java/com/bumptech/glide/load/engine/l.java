// Stand-in for Glide's shrunk name com.bumptech.glide.load.engine.l (Glide itself is served): disk cache
// strategies. Which shrunk letter was which strategy is not known; a = ALL, b = NONE here.
package com.bumptech.glide.load.engine;

public final class l {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;

    private l() { }
}
