/*
 * Receives the material adapter's PriceListener callback and stores the value as the name of the
 * material at that position, logging it first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialNameListener implements MaterialAdapter.PriceListener {

  final EndRepairActivity activity;

  MaterialNameListener(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPriceChanged(int position, String value) {
    Log.e("ss", value + "内容位置" + position);
    activity.materials.get(position).setName(value);
  }
}
