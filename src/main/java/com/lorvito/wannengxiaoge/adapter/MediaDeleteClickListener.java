/*
 * Click handler for a media cell's delete area: it reports the position captured when the cell was
 * bound to the adapter's onDeleteClick.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class MediaDeleteClickListener implements View.OnClickListener {
    final MediaGridAdapter adapter;
    final int position;

    MediaDeleteClickListener(MediaGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.actionListener.onDeleteClick(position);
    }
}
