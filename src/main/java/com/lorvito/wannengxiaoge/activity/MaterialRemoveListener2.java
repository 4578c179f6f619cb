/*
 * Removes an addition row when the adapter's delete action fires, then notifies additionAdapter of
 * the removal and the shifted rows.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class MaterialRemoveListener2 implements MaterialPriceAdapter.OnMaterialDeleteListener {
    final AdditionSwitchListener holder;

    MaterialRemoveListener2 (AdditionSwitchListener target) {
        this.holder = target;
    }

    @Override
    public void onMaterialDelete(int position) {
         // The last remaining row is never removed, so at least one addition stays.
         if (holder.activity.additions.size() > 1) {
            holder.activity.additions.remove(position);
            holder.activity.additionAdapter.notifyItemRemoved(position);
            holder.activity.additionAdapter.notifyItemRangeChanged(position,holder.activity.additions.size() - position);
        }
    }
}
