/*
 * Handles a tap on a row's delete icon for either MaterialAdapter or MaterialPriceAdapter. The
 * constructor that ran decides the branch, since it leaves the other adapter and holder null. Each
 * branch forwards to that adapter's deleteClicked only if the icon's tag still equals the position
 * captured at construction.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.view.View;

class MaterialDeleteClickListener implements View.OnClickListener {
    final MaterialAdapter adapter;
    final MaterialAdapter.MaterialViewHolder holder;
    final int position;

    MaterialDeleteClickListener(MaterialAdapter adapter, MaterialAdapter.MaterialViewHolder selfHolder, int position) {
        this.adapter = adapter;
        this.holder = selfHolder;
        this.position = position;
        this.priceAdapter = null;
        this.priceHolder = null;
    }

    final MaterialPriceAdapter priceAdapter;
    final MaterialPriceAdapter.MaterialViewHolder priceHolder;

    /** The same tap for MaterialPriceAdapter's rows. */
    MaterialDeleteClickListener(MaterialPriceAdapter adapter, MaterialPriceAdapter.MaterialViewHolder holder, int position) {
        this.adapter = null;
        this.holder = null;
        this.priceAdapter = adapter;
        this.priceHolder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (priceAdapter != null) {
            // For example, a listener built for position 2 whose holder is later rebound to row 5
            // reads tag 5 and ignores the tap.
            if ((int) priceHolder.deleteView.getTag() == position) {
                priceAdapter.deleteClicked(position, priceHolder.numberText);
            }
            return;
        }
        // only act if the holder is still bound to the position it was created for
        if ((int) holder.deleteImage.getTag() == position) {
            adapter.deleteClicked(position, holder.numberText);
        }
    }
}
