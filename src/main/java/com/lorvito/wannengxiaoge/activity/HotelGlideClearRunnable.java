/*
 * Clears Glide's disk cache for the given context. Glide requires clearDiskCache to run off the
 * main thread, so this runnable must be run on a background thread.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;

import com.bumptech.glide.Glide;

class HotelGlideClearRunnable implements Runnable {
    final HotelActivity activity;
    final Context context;

    HotelGlideClearRunnable(HotelActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        Glide.get(context).clearDiskCache();
    }
}
