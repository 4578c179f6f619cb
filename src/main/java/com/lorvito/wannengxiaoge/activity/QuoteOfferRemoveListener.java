/*
 * Deletes a material row from materials unless it is the only one. It then tells the adapter about
 * the removal and rebinds the rows after it, each of whose positions dropped by one.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class QuoteOfferRemoveListener implements MaterialAdapter.DeleteListener {
  final QuoteActivity activity;

  QuoteOfferRemoveListener(QuoteActivity activity) {
    this.activity = activity;
  }

  // 删除材料
  @Override
  public void onDelete(int position) {
    if (activity.materials.size() > 1) {
      activity.materials.remove(position);
      activity.materialAdapter.notifyItemRemoved(position);
      activity.materialAdapter.notifyItemRangeChanged(position, activity.materials.size() - position);
    }
  }
}
