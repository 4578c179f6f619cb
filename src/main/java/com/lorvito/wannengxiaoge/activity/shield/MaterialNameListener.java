/*
 * Logs the text that MaterialAdapter reports through onPriceChanged, then stores it as the name of
 * the material at that position in the activity's materialList.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialNameListener implements MaterialAdapter.PriceListener {
    final EndRepairMaterialListener parent;

    MaterialNameListener(EndRepairMaterialListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPriceChanged(int position, String price) {
        Log.e("ss", price + "内容位置" + position);
        // position must be a valid index of materialList, or get throws IndexOutOfBoundsException.
        parent.activity.materialList.get(position).setName(price);

    }
}
