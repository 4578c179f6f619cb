/*
 * Updates the price of the Material at the edited position in additionList, reaching the activity
 * through the given EndRepairAdditionalListener's activity field.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialPriceListener2 implements MaterialPriceAdapter.OnPriceChangedListener {
    final EndRepairAdditionalListener listener;

    MaterialPriceListener2(EndRepairAdditionalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPriceChanged(int position, String str) {
        // The price is kept as the typed string, without parsing. An invalid position makes get
        // throw.
        Material material = listener.activity.additionList.get(position);
        material.setPrice(str);
    }
}
