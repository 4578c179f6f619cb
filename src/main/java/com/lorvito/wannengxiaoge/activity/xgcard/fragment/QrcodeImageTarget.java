/*
 * Receives the QR code bitmap from a Glide load for SelfQrcodeFragment, keeps it in the fragment's
 * qrBitmap and shows it in qrImg.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class QrcodeImageTarget extends SimpleTarget {
    final SelfQrcodeFragment fragment;

    QrcodeImageTarget(SelfQrcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        this.onQrcodeBitmapReady(((Bitmap)resource), transition);
    }

    public void onQrcodeBitmapReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.fragment.qrBitmap = bitmap;
        // With a null bitmap, qrImg keeps whatever it showed before.
        if(this.fragment.qrBitmap != null) {
            this.fragment.qrImg.setImageBitmap(this.fragment.qrBitmap);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load runs only the base behavior, and nothing is shown to the user.
        super.onLoadFailed(errorDrawable);
    }
}
