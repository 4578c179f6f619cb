/*
 * Receives the material adapter's NameListener callback and stores the value as the price of the
 * material at that position, after logging it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialPriceListener implements MaterialAdapter.NameListener {

  final EndRepairActivity activity;

  MaterialPriceListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNameChanged(int position, String value) {
    Log.e("ss", value + "价格位置" + position);
    activity.materials.get(position).setPrice(value);
  }
}
