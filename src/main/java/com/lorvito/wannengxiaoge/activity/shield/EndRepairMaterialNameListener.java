/*
 * Copies the text typed into a name field of the additional-items list onto the Material at that
 * position in additionList. Position must be a valid index, or get throws.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class EndRepairMaterialNameListener implements MaterialPriceAdapter.OnNameChangedListener {
    final EndRepairActivity activity;

    EndRepairMaterialNameListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNameChanged(int position, String str) {
        Material material = activity.additionList.get(position);
        material.setName(str);
    }
}
