/*
 * Deletes a picture when its remove control is tapped: the entry leaves PictureAdapter.list at the
 * holder's current position, RecyclerView is notified, then childListener is told.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// 删除图片事件监听
class ItemRemoveClickListener implements View.OnClickListener {

    final PictureAdapter adapter;
    final PictureAdapter.ViewHolder viewHolder;
    final int position;

    ItemRemoveClickListener(PictureAdapter adapter, PictureAdapter.ViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int pos = viewHolder.getAdapterPosition();
        // An unbound holder reports NO_POSITION (-1), and removing index -1 would throw, so the
        // click is ignored.
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        adapter.list.remove(pos);
        adapter.notifyItemRemoved(pos);
        adapter.notifyItemRangeChanged(pos, adapter.list.size());

        // The callback gets the position fixed at construction, which can differ from pos after
        // earlier removals.
        if (null != adapter.childListener) {
            adapter.childListener.onItemClick(position, view);
        }
    }
}
