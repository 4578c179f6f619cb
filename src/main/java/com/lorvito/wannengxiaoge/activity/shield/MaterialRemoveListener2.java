/*
 * Removes the tapped row from additionList, reaching the activity through
 * EndRepairAdditionalListener. At least one row always remains.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class MaterialRemoveListener2 implements MaterialPriceAdapter.OnMaterialDeleteListener {
    final EndRepairAdditionalListener listener;

    MaterialRemoveListener2(EndRepairAdditionalListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMaterialDelete(int position) {
        // 判断长度是否大于一,总不能哉数据都没有吧
        if (listener.activity.additionList.size() > 1){
            // RecycleView方式删除
            listener.activity.additionList.remove(position);
            // notifyItemRemoved animates the removal, and the range call rebinds the rows after it
            // with their new positions. For example, deleting index 2 of 5 leaves 4 items and
            // rebinds 2 rows from index 2.
            listener.activity.additionAdapter.notifyItemRemoved(position);
            listener.activity.additionAdapter.notifyItemRangeChanged(position, listener.activity.additionList.size()-position);
        }
    }
}
