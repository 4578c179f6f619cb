// Stand-in for Glide's shrunk name com.bumptech.glide.d_2 (the Glide entry class; Glide itself is served):
// a(activity) / c(context) = Glide.with, b(context) = Glide.get. The request chain keeps the shrunk names:
// b(model) = load, h() = asBitmap, a(options) = apply, a(view or target) = into. All work is Glide's.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.d.a.m;
import com.bumptech.glide.d.g;

public class d_2 {
    public static Requests a(Activity activity) { return new Requests(Glide.with(activity)); }

    public static Requests c(Context context) { return new Requests(Glide.with(context)); }

    public static Cache b(Context context) { return new Cache(Glide.get(context)); }

    public static class Cache {
        private final Glide glide;

        Cache(Glide glide) { this.glide = glide; }

        /** Clears Glide's disk cache (call off the main thread). */
        public void h() { glide.clearDiskCache(); }
    }

    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) { this.manager = manager; }

        public Builder<Drawable> b(Object model) { return new Builder<>(manager.load(model)); }

        public Builder<Bitmap> h() { return new Builder<>(manager.asBitmap()); }
    }

    public static class Builder<T> {
        private RequestBuilder<T> request;

        Builder(RequestBuilder<T> request) { this.request = request; }

        public Builder<T> b(Object model) { request = request.load(model); return this; }

        public Builder<T> a(g options) { request = request.apply(options); return this; }

        /**
         * This gives back nothing, unlike Glide's into, which returns the target.
         */
        public void a(ImageView view) { request.into(view); }

        public void a(m<T> target) { request.into(target); }

        public void a(com.bumptech.glide.request.target.Target<T> target) { request.into(target); }
    }
}
