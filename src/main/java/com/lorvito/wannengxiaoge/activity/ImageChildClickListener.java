/*
 * Whenever a child view in a picture adapter item is clicked, the photo area visibility of
 * TransferOrderActivity is refreshed, whatever the position or view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.lorvito.wannengxiaoge.adapter.PictureAdapter;

class ImageChildClickListener implements PictureAdapter.OnImageItemNoOpListener {
   final TransferOrderActivity activity;
    ImageChildClickListener(TransferOrderActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemChildClick(int position, View v) {
        activity.updatePhotoVisibility();
    }
}
