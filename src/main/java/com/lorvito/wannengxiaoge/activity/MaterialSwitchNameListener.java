/*
 * PriceListener for the adapter rebuilt by the materials switch; it stores the reported value as
 * the name of the material at that position.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialSwitchNameListener implements MaterialAdapter.PriceListener {

  final MaterialSwitchListener parent;

  MaterialSwitchNameListener(MaterialSwitchListener parent) {
    this.parent = parent;
  }

  @Override
  public void onPriceChanged(int position, String value) {
    Log.e("ss", value + "内容位置" + position);
    parent.activity.materials.get(position).setName(value);
  }
}
