/*
 * Writes a price edited in an adapter row back, as a string, into the additions list at the same
 * position, reaching the activity through the AdditionSwitchListener.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class MaterialPriceListener2 implements MaterialPriceAdapter.OnPriceChangedListener {
    final AdditionSwitchListener holder;

    MaterialPriceListener2 (AdditionSwitchListener target) {
        this.holder = target;
    }

    @Override
    public void onPriceChanged(int position, String value) {
        holder.activity.additions.get(position).setPrice(value);
    }
}
