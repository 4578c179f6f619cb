/*
 * Name handler for the adapter rebuilt by the additions switch; it reaches the activity through
 * that switch and stores each name by row position.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

//备注名称监听
class AdditionSwitchNameListener implements MaterialPriceAdapter.OnNameChangedListener {

  final AdditionSwitchListener parent;

  AdditionSwitchNameListener(AdditionSwitchListener parent) {
    this.parent = parent;
  }

  @Override
  public void onNameChanged(int position, String value) {
    parent.activity.additions.get(position).setName(value);
  }
}
