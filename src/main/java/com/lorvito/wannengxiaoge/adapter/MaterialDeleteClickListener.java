package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

/**
 * Handles the material row delete tap, firing only when the tap's position still matches the
 * holder's current binding.
 */
class MaterialDeleteClickListener implements View.OnClickListener {
    final MaterialAdapter adapter;
    final MaterialAdapter.MaterialViewHolder holder;
    final int position;

    MaterialDeleteClickListener(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder selfHolder, int position) {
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
