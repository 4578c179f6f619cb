/*
 * Removes a materials row on the adapter's delete callback and refreshes the following rows so
 * their positions match the list.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialRemoveListener implements MaterialAdapter.DeleteListener {

  final EndRepairActivity activity;

  MaterialRemoveListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  /**
   * A lone remaining row is kept; e.g. with 3 rows, deleting position 0 leaves 2 and refreshes
   * positions 0 to 1.
   */
  @Override
  public void onDelete(int position) {
    //判断集合数量是否大于1
    if (activity.materials.size() > 1) {
      //集合移除数据
      activity.materials.remove(position);
      //通知适配器进行更新
      activity.materialAdapter.notifyItemRemoved(position);
      //刷新被删除数据，以及其后面的位置
      activity.materialAdapter.notifyItemRangeChanged(position, activity.materials.size() - position);
    }
  }
}
