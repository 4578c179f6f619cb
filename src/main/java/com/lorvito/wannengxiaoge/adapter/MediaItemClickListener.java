/*
 * Click handler for a media cell's body: at click time it reads the holder's adapter position,
 * which may be RecyclerView.NO_POSITION while a layout is pending, and passes it with the view to
 * itemClickListener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class MediaItemClickListener implements View.OnClickListener {
    final MediaGridAdapter adapter;
    final MediaGridAdapter.MediaViewHolder holder;

    MediaItemClickListener(MediaGridAdapter adapter, MediaGridAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        adapter.itemClickListener.onItemClick(adapterPosition, v);
    }
}
