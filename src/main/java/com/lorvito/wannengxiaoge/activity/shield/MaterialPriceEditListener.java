/*
 * Writes each price typed into a material row onto the Material at that position in materialList,
 * after logging the text and position at error level.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialPriceEditListener implements MaterialAdapter.PriceListener {
    final EndRepairActivity activity;

    MaterialPriceEditListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceChanged(int position, String str) {
        //用户输入Material价格后走此逻辑
        Log.e("ss", str + "价格位置" + position);
        // The price is stored as the raw string. Position must index into materialList, or get
        // throws.
        Material material = activity.materialList.get(position);
        material.setPrice(str);
    }
}
