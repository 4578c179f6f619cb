/*
 * Handles a tap on a picture by reading the holder's adapter position at click time and passing
 * it, with the clicked view, to each registered preview listener in turn.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

// 图片点击事件监听
class ItemClickListener implements View.OnClickListener {

    final PictureAdapter adapter;
    final PictureAdapter.ViewHolder viewHolder;

    ItemClickListener(PictureAdapter adapter, PictureAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        int pos = viewHolder.getAdapterPosition();
        for (PictureAdapter.OnImageItemClickListener l : adapter.previewListeners) l.onItemClick(pos, view);
    }
}
