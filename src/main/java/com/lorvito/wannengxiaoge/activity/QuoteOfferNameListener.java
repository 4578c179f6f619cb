/*
 * Stores text from the adapter's PriceListener callback as the name of the material at that
 * position in materials, logging the text and position first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class QuoteOfferNameListener implements MaterialAdapter.PriceListener {
  final QuoteActivity activity;

  QuoteOfferNameListener(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPriceChanged(int position, String contentText) {
    // 内容变化后更新bean
    Log.e("ss", contentText + "内容位置" + position);
    activity.materials.get(position).setName(contentText);
  }
}
