/*
 * Removes a row from the activity's materialList when MaterialAdapter reports a delete, and never
 * lets the list drop below one row.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialRemoveListener implements MaterialAdapter.DeleteListener {
    final EndRepairMaterialListener parent;

    MaterialRemoveListener(EndRepairMaterialListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDelete(int position) {
        // With only one row left, the call does nothing. For example, deleting position 0 from a
        // list of 3 leaves 2 rows, and notifyItemRangeChanged(0, 2) makes rows 0 and 1 rebind with
        // their shifted positions.
        if (parent.activity.materialList.size() > 1) {
            parent.activity.materialList.remove(position);
            parent.activity.materialAdapter.notifyItemRemoved(position);
            parent.activity.materialAdapter.notifyItemRangeChanged(position,
                    parent.activity.materialList.size() - position);
        }

    }
}
