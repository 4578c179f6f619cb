/*
 * Copies an edited additional-material price, still as text, into the bean at the same position in
 * additionalMaterials.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class QuoteMaterialPriceListener implements MaterialPriceAdapter.OnPriceChangedListener {
  final QuoteActivity activity;

  QuoteMaterialPriceListener(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPriceChanged(int position, String contentText) {
    // 内容变化后更新bean
    activity.additionalMaterials.get(position).setPrice(contentText);
  }
}
