/*
 * Removes a tapped photo from PictureAdapter.list at the holder's current position, notifies the
 * removal, rebinds the rows from there on, and then calls childListener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PhotoRemoveClickListener implements View.OnClickListener {
    final PictureAdapter owner;
    final PictureAdapter.ViewHolder holder;
    final int position;

    PhotoRemoveClickListener(PictureAdapter owner, PictureAdapter.ViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to an item, so the tap is ignored.
        if (pos != RecyclerView.NO_POSITION) {
            owner.list.remove(pos);
            owner.notifyItemRemoved(pos);
            // Rebinding from pos onward updates the later rows, whose indices each dropped by one.
            owner.notifyItemRangeChanged(pos, owner.list.size());
            if (owner.childListener != null) {
                // childListener gets the position given at construction, which can differ from pos
                // after earlier removals.
                owner.childListener.onItemClick(position, v);
            }
        }
    }
}
