/*
 * Removes a row from the quote's materials list when the adapter reports a delete. It keeps at
 * least one row.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialRemoveListener3 implements MaterialAdapter.DeleteListener {
    final MaterialSwitchListener2 switchListener;

    MaterialRemoveListener3(MaterialSwitchListener2 switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onDelete(int position) {
        // With a single entry left, a delete is ignored, so the list never becomes empty.
        if (switchListener.activity.materials.size() > 1) {
            switchListener.activity.materials.remove(position);
            switchListener.activity.materialAdapter.notifyItemRemoved(position);
            // Refreshes the rows after the removed one so their positions shift; for example,
            // deleting index 0 of 3 leaves size 2 and rebinds 2 rows from index 0.
            switchListener.activity.materialAdapter.notifyItemRangeChanged(position,
                    switchListener.activity.materials.size() - position);
        }
    }
}
