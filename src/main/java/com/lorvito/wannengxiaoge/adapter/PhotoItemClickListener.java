package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class PhotoItemClickListener implements View.OnClickListener {
    final ImageAdapter.PhotoViewHolder holder;
    final ImageAdapter owner;

    PhotoItemClickListener(ImageAdapter owner, ImageAdapter.PhotoViewHolder holder) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // pos is read when tapped and can be NO_POSITION (-1). addImageListener must be non-null.
        int pos = holder.getAdapterPosition();
        owner.addImageListener.onAddClick(pos, v);
    }
}
