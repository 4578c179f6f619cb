package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

/**
 * Handles delete taps on PriceAdapter rows. The position is captured at bind time and checked
 * against the view's tag before the callback fires.
 */
class PriceDeleteClickListener implements View.OnClickListener {
    final MaterialAdapter adapter;
    final MaterialAdapter.MaterialViewHolder holder;
    final int position;

    PriceDeleteClickListener(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder selfHolder, int position) {
        this.adapter = adapter;
        this.holder = selfHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // only act if the holder is still bound to the position it was created for
        if (adapter.deleteListener != null && (int) holder.deleteImage.getTag() == position) {
            adapter.deleteListener.onDelete( position);
        }
    }
}
