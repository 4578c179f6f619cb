/*
 * Writes a name typed into a row of the additional-materials list back into the Material at that
 * position in QuoteActivity.additionalMaterials, reaching the activity through the switch listener
 * that created it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class AdditionalNameListener implements MaterialPriceAdapter.OnNameChangedListener {
    final AdditionalSwitchListener switchListener;

    AdditionalNameListener(AdditionalSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onNameChanged(int position, String name) {
        switchListener.activity.additionalMaterials.get(position).setName(name);
    }
}
