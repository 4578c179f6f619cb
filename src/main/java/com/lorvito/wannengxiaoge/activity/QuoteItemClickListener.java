/*
 * Passes a tap on an item in the picture adapter to QuoteActivity.updatePhotoVisibility, ignoring
 * the position and the view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;

class QuoteItemClickListener implements PictureAdapter.OnImageItemNoOpListener {
    final QuoteActivity activity;

    QuoteItemClickListener(QuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v) {
        activity.updatePhotoVisibility();
    }
}
