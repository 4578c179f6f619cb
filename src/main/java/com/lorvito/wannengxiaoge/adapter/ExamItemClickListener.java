/*
 * Relays a row click to ExamActivityAdapter.itemClickListener, passing the holder's root item view
 * and the position fixed at construction, not the clicked view or the current adapter position.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

// item点击事件
class ExamItemClickListener implements View.OnClickListener {

    final ExamActivityAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final int position;

    ExamItemClickListener(ExamActivityAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(holder.itemView, position);
    }
}
