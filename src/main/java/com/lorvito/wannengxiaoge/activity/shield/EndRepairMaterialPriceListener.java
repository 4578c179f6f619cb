/*
 * Copies the text typed into a price field of the additional-items list onto the Material at that
 * position in additionList. The price is stored as the raw string, without parsing.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class EndRepairMaterialPriceListener implements MaterialPriceAdapter.OnPriceChangedListener{
    final EndRepairActivity activity;

    EndRepairMaterialPriceListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceChanged(int position, String str) {
        Material material = activity.additionList.get(position);
        material.setPrice(str);
    }
}
