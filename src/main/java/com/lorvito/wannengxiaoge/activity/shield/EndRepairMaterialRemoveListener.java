/*
 * Removes the tapped row from the additional-items list, always keeping at least one row.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class EndRepairMaterialRemoveListener implements MaterialPriceAdapter.OnMaterialDeleteListener {
    final EndRepairActivity activity;

    EndRepairMaterialRemoveListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMaterialDelete(int position) {
        // 判断长度是否大于一,总不能哉数据都没有吧
        if (activity.additionList.size() > 1){
            // RecycleView方式删除
            activity.additionList.remove(position);
            // notifyItemRangeChanged rebinds the rows after the removed one so that their
            // positions shift down. For example, removing index 1 of 4 leaves 3 items and rebinds
            // 2 rows starting at index 1.
            activity.additionAdapter.notifyItemRemoved(position);
            activity.additionAdapter.notifyItemRangeChanged(position, activity.additionList.size()-position);
        }
    }
}
