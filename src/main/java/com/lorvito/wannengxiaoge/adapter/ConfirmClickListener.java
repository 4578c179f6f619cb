/*
 * Forwards a view click to the owning ImageAdapter's pictureAdapter.confirm() and adds nothing of
 * its own.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final ImageAdapter owner;

    ConfirmClickListener(ImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.pictureAdapter.confirm();
    }
}
