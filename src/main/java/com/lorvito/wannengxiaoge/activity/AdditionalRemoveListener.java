/*
 * Removes a row from the additional-materials list when its delete control is used. It keeps at
 * least one row and tells the adapter which positions moved.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class AdditionalRemoveListener implements MaterialPriceAdapter.OnMaterialDeleteListener {
    final AdditionalSwitchListener switchListener;

    AdditionalRemoveListener(AdditionalSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onMaterialDelete(int position) {
        // With only one entry left, a delete does nothing, so the list never becomes empty.
        if (switchListener.activity.additionalMaterials.size() > 1) {
            switchListener.activity.additionalMaterials.remove(position);
            switchListener.activity.additionalAdapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position to the end so their positions shift down;
            // for example, removing index 1 of 4 leaves size 3 and refreshes 2 rows starting at
            // index 1.
            switchListener.activity.additionalAdapter.notifyItemRangeChanged(position,
                    switchListener.activity.additionalMaterials.size() - position);
        }
    }
}
