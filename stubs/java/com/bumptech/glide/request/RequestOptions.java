// Stand-in for Glide's com.bumptech.glide.request.RequestOptions (Glide 4.9.0 itself is served): the same class,
// with the served one's constructor and static factories, plus the shrunk method names the app calls on it
// (new RequestOptions().m().s().f(..).h(..), .b(DiskCacheStrategy)), named as in stubs' com.bumptech.glide.d.g:
// m = centerCrop, o = centerInside, s = dontAnimate, f = placeholder, h = error, e = skipMemoryCache,
// b = diskCacheStrategy / transform. All the work is the served BaseRequestOptions'. This source copy takes the
// served class's place in the build output (it comes first on the class path).
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public RequestOptions() {
    }

    // ---- shrunk names the app calls
    public RequestOptions m() { return centerCrop(); }

    public RequestOptions o() { return centerInside(); }

    public RequestOptions s() { return dontAnimate(); }

    public RequestOptions f(int placeholderRes) { return placeholder(placeholderRes); }

    public RequestOptions h(int errorRes) { return error(errorRes); }

    public RequestOptions e(boolean skip) { return skipMemoryCache(skip); }

    public RequestOptions b(DiskCacheStrategy strategy) { return diskCacheStrategy(strategy); }

    public RequestOptions b(Transformation<Bitmap> transformation) { return transform(transformation); }

    // ---- the served class's static factories
    public static RequestOptions sizeMultiplierOf(float sizeMultiplier) { return new RequestOptions().sizeMultiplier(sizeMultiplier); }

    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) { return new RequestOptions().diskCacheStrategy(strategy); }

    public static RequestOptions priorityOf(Priority priority) { return new RequestOptions().priority(priority); }

    public static RequestOptions placeholderOf(Drawable placeholder) { return new RequestOptions().placeholder(placeholder); }

    public static RequestOptions placeholderOf(int placeholderId) { return new RequestOptions().placeholder(placeholderId); }

    public static RequestOptions errorOf(Drawable errorDrawable) { return new RequestOptions().error(errorDrawable); }

    public static RequestOptions errorOf(int errorId) { return new RequestOptions().error(errorId); }

    public static RequestOptions skipMemoryCacheOf(boolean skipMemoryCache) { return new RequestOptions().skipMemoryCache(skipMemoryCache); }

    public static RequestOptions overrideOf(int width, int height) { return new RequestOptions().override(width, height); }

    public static RequestOptions overrideOf(int size) { return overrideOf(size, size); }

    public static RequestOptions signatureOf(Key signature) { return new RequestOptions().signature(signature); }

    public static RequestOptions fitCenterTransform() { return new RequestOptions().fitCenter(); }

    public static RequestOptions centerInsideTransform() { return new RequestOptions().centerInside(); }

    public static RequestOptions centerCropTransform() { return new RequestOptions().centerCrop(); }

    public static RequestOptions circleCropTransform() { return new RequestOptions().circleCrop(); }

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) { return new RequestOptions().transform(transformation); }

    public static RequestOptions noTransformation() { return new RequestOptions().dontTransform(); }

    public static <T> RequestOptions option(Option<T> option, T value) { return new RequestOptions().set(option, value); }

    public static RequestOptions decodeTypeOf(Class<?> resourceClass) { return new RequestOptions().decode(resourceClass); }

    public static RequestOptions formatOf(DecodeFormat format) { return new RequestOptions().format(format); }

    public static RequestOptions frameOf(long frameTimeMicros) { return new RequestOptions().frame(frameTimeMicros); }

    public static RequestOptions downsampleOf(DownsampleStrategy strategy) { return new RequestOptions().downsample(strategy); }

    public static RequestOptions timeoutOf(int timeout) { return new RequestOptions().timeout(timeout); }

    public static RequestOptions encodeQualityOf(int quality) { return new RequestOptions().encodeQuality(quality); }

    public static RequestOptions encodeFormatOf(Bitmap.CompressFormat format) { return new RequestOptions().encodeFormat(format); }

    public static RequestOptions noAnimation() { return new RequestOptions().dontAnimate(); }
}
