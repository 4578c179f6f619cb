/*
 * NameListener for the adapter rebuilt by the materials switch; it logs the reported value, then
 * stores it as the price of the material at that position.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialSwitchPriceListener implements MaterialAdapter.NameListener {

  final MaterialSwitchListener parent;

  MaterialSwitchPriceListener(MaterialSwitchListener parent) {
    this.parent = parent;
  }

  @Override
  public void onNameChanged(int position, String value) {
    Log.e("ss", value + "价格位置" + position);
    parent.activity.materials.get(position).setPrice(value);
  }
}
