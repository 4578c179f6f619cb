/*
 * Writes each name edit reported by the additions adapter into the activity's additions entry at
 * the same row position.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

//备注名称监听
class AdditionNameListener implements MaterialPriceAdapter.OnNameChangedListener {

  final EndRepairActivity activity;

  AdditionNameListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNameChanged(int position, String value) {
    activity.additions.get(position).setName(value);
  }
}
