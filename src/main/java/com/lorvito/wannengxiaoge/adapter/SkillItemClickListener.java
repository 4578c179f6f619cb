/*
 * Reports a tap on a NeedSkillAdapter media item to adapter.listener, using the holder's adapter
 * position read at tap time.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class SkillItemClickListener implements View.OnClickListener {
    final NeedSkillAdapter adapter;
    final NeedSkillAdapter.SkillViewHolder holder;

    SkillItemClickListener(NeedSkillAdapter adapter, NeedSkillAdapter.SkillViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = holder.getAdapterPosition();
        // The position can be RecyclerView.NO_POSITION (-1) if the item was removed before the
        // tap.
        adapter.listener.onItemClick(adapterPosition, v);
    }
}
