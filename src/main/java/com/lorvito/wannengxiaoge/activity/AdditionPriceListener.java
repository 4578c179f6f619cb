/*
 * Copies each price edit reported by the additions adapter into the activity's additions entry at
 * the same row position.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

//备注金额监听
class AdditionPriceListener implements MaterialPriceAdapter.OnPriceChangedListener {

  final EndRepairActivity activity;

  AdditionPriceListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPriceChanged(int position, String value) {
    activity.additions.get(position).setPrice(value);
  }
}
