/*
 * Click handler built for one bound FeedbackAdapter row: a click reports the row's itemView to the
 * owner's clickListener, together with the position captured at construction rather than the
 * holder's current one.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class HolderClickListener implements View.OnClickListener{
    final FeedbackAdapter owner;
    final RecyclerView.ViewHolder holder;
    final int position;

    HolderClickListener(FeedbackAdapter fa, RecyclerView.ViewHolder holder, int position) {
        this.owner = fa;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onItemClick(holder.itemView, position);
    }
}
