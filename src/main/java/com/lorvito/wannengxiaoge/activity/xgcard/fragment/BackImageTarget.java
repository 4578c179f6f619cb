/*
 * Receives the back card bitmap from a Glide load for SelfFragment, saves it under
 * negativeCard.jpg and records in the fragment's backLoaded flag whether the save worked.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvito.wannengxiaoge.utils.BitmapUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

class BackImageTarget extends SimpleTarget {
    final SelfFragment fragment;

    BackImageTarget(SelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The raw-typed target receives an Object, so this cast depends on the load having been
        // requested as a Bitmap.
        this.onBackBitmapReady(((Bitmap)resource), transition);
    }

    public void onBackBitmapReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.fragment.backLoaded = BitmapUtils.saveImage(this.fragment.getActivity(), bitmap, "negativeCard.jpg");
        // The flag is set first so that the fragment's check sees this side's result.
        this.fragment.notifySavedIfReady();
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        CommonUtils.showToast(this.fragment.getActivity(), "反面照保存失败");
        this.fragment.backLoaded = false;
        this.fragment.loadingUtils.dismiss();
    }
}
