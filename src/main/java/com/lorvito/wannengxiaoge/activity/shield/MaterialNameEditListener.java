/*
 * Writes each name typed into a material row onto the Material at that position in materialList,
 * after logging the text and position at error level.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class MaterialNameEditListener implements MaterialAdapter.NameListener{
    final EndRepairActivity activity;

    MaterialNameEditListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNameChanged(int position, String str) {
        //用户输入Material名称后走此逻辑
        Log.e("ss", str + "内容位置" + position);
        // Position must index into materialList, or get throws IndexOutOfBoundsException.
        Material material = activity.materialList.get(position);
        material.setName(str);
    }
}
