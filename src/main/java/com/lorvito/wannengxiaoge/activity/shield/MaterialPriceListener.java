/*
 * Logs the text that MaterialAdapter reports through onNameChanged, then stores it as the price of
 * the material at that position in the activity's materialList.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialPriceListener implements MaterialAdapter.NameListener {
    final EndRepairMaterialListener parent;

    MaterialPriceListener(EndRepairMaterialListener parent) {
        this.parent = parent;
    }

    @Override
    public void onNameChanged(int position, String name) {
        Log.e("ss", name + "价格位置" + position);
        // position must be a valid index of materialList, or get throws IndexOutOfBoundsException.
        parent.activity.materialList.get(position).setPrice(name);

    }
}
