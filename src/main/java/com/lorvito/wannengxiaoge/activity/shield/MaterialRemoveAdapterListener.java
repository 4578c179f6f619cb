/*
 * Removes the tapped row from the material list, always keeping at least one row in materialList.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialRemoveAdapterListener implements MaterialAdapter.DeleteListener {
    final EndRepairActivity activity;

    MaterialRemoveAdapterListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(int position) {
        // 判断长度是否大于一,总不能哉数据都没有吧
        if (activity.materialList.size() > 1){
            // RecycleView方式删除
            activity.materialList.remove(position);
            // notifyItemRemoved animates the removal, and the range call rebinds the later rows so
            // that their positions shift down. For example, deleting index 0 of 3 rebinds 2 rows
            // from index 0.
            activity.materialAdapter.notifyItemRemoved(position);
            activity.materialAdapter.notifyItemRangeChanged(position, activity.materialList.size()-position);
        }
    }
}
