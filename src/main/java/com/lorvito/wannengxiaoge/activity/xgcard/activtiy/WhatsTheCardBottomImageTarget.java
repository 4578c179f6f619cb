package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.lorvito.wannengxiaoge.utils.ScreenUtils;

class WhatsTheCardBottomImageTarget extends com.bumptech.glide.d.a.m {
    final WhatsTheCardActivity activity;

    WhatsTheCardBottomImageTarget(WhatsTheCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.d.b.f transition) {
        showResized((Bitmap) resource, transition);
    }

    public void showResized(Bitmap bitmap, com.bumptech.glide.d.b.f<? super Bitmap> transition) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        height = ScreenUtils.getScreenWidth() * height / width;
        ViewGroup.LayoutParams params = activity.iv_bottom.getLayoutParams();
        params.height = height;
        params.width = ScreenUtils.getScreenWidth();
        activity.iv_bottom.setImageBitmap(bitmap);
    }
}
