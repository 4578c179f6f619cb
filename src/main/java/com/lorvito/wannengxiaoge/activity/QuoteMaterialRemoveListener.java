/*
 * Deletes an additional material row, but never the last one, so at least one row always remains.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class QuoteMaterialRemoveListener implements MaterialPriceAdapter.OnMaterialDeleteListener {
  final QuoteActivity activity;

  QuoteMaterialRemoveListener(QuoteActivity activity) {
    this.activity = activity;
  }

  // 删除材料
  @Override
  public void onMaterialDelete(int position) {
    if (activity.additionalMaterials.size() > 1) {
      activity.additionalMaterials.remove(position);
      activity.additionalAdapter.notifyItemRemoved(position);
      // Rebinds the rows that moved up: with 4 rows, removing position 1 leaves 3 and rebinds
      // positions 1 to 2.
      activity.additionalAdapter.notifyItemRangeChanged(position, activity.additionalMaterials.size() - position);
    }
  }
}
