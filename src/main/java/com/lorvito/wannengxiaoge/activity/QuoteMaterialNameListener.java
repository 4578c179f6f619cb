/*
 * Copies an edited additional-material name into the bean at the same position in
 * additionalMaterials, keeping the data in step with the row's text field.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class QuoteMaterialNameListener implements MaterialPriceAdapter.OnNameChangedListener {
  final QuoteActivity activity;

  QuoteMaterialNameListener(QuoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNameChanged(int position, String contentText) {
    // 内容变化后更新bean
    activity.additionalMaterials.get(position).setName(contentText);
  }
}
