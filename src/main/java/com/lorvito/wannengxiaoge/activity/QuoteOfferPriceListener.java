/*
 * Stores text from the adapter's NameListener callback as the price of the material at that
 * position in materials, logging the text and position first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class QuoteOfferPriceListener implements MaterialAdapter.NameListener {
  final QuoteActivity activity;

  QuoteOfferPriceListener(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNameChanged(int position, String contentText) {
    // 内容变化后更新bean
    Log.e("ss", contentText + "价格位置" + position);
    activity.materials.get(position).setPrice(contentText);
  }
}
