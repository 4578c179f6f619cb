/*
 * Updates the name of the Material at the edited position in additionList, reaching the activity
 * through the given EndRepairAdditionalListener rather than holding it directly.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialNameListener2 implements MaterialPriceAdapter.OnNameChangedListener {
    final EndRepairAdditionalListener listener;

    MaterialNameListener2(EndRepairAdditionalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNameChanged(int position, String str) {
        // Position must be a valid index into additionList, or get throws.
        Material material = listener.activity.additionList.get(position);
        material.setName(str);
    }
}
