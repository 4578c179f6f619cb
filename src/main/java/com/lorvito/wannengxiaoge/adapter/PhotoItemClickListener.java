package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {
    final PictureAdapter.ViewHolder holder;
    final PictureAdapter owner;

    PhotoItemClickListener(PictureAdapter owner, PictureAdapter.ViewHolder holder) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // pos is read when tapped and can be NO_POSITION (-1); the preview listeners get it.
        int pos = holder.getAdapterPosition();
        for (PictureAdapter.OnImageItemClickListener l : owner.previewListeners) l.onItemClick(pos, v);
    }
}
