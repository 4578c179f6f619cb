/*
 * Deletes an additions row when the adapter reports a delete, then tells the adapter about the
 * removal and the shifted rows.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class AdditionRemoveListener implements MaterialPriceAdapter.OnMaterialDeleteListener {

  final EndRepairActivity activity;

  AdditionRemoveListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMaterialDelete(int position) {
    // A lone remaining row is not removed; e.g. with 4 rows, deleting position 1 leaves 3 and
    // refreshes positions 1 to 2 (count 3 - 1 = 2).
    if (activity.additions.size() > 1) {
      //集合移除数据
      activity.additions.remove(position);
      //通知适配器进行更新
      activity.additionAdapter.notifyItemRemoved(position);
      //刷新被删除数据，以及其后面的位置
      activity.additionAdapter.notifyItemRangeChanged(position, activity.additions.size() - position);
    }
  }
}
