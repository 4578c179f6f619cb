/*
 * Delete handler for the adapter rebuilt by the materials switch: removes the row through the
 * switch's activity and refreshes the later positions.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialSwitchRemoveListener implements MaterialAdapter.DeleteListener {

  final MaterialSwitchListener parent;

  MaterialSwitchRemoveListener(MaterialSwitchListener parent) {
    this.parent = parent;
  }

  /**
   * Skips the delete when only one material remains; with 2 rows, deleting position 1 leaves 1 and
   * refreshes a range of 0 items.
   */
  @Override
  public void onDelete(int position) {
    //判断集合数量是否大于1
    if (parent.activity.materials.size() > 1) {
      //集合移除数据
      parent.activity.materials.remove(position);
      //通知适配器进行更新
      parent.activity.materialAdapter.notifyItemRemoved(position);
      //刷新被删除数据，以及其后面的位置
      parent.activity.materialAdapter.notifyItemRangeChanged(position, parent.activity.materials.size() - position);
    }
  }
}
