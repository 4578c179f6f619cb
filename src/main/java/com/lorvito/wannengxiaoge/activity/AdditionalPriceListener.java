/*
 * Writes a price typed into a row of the additional-materials list back into the Material at that
 * position in QuoteActivity.additionalMaterials, reaching the activity through the switch listener
 * that created it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;

class AdditionalPriceListener implements MaterialPriceAdapter.OnPriceChangedListener {
    final AdditionalSwitchListener switchListener;

    AdditionalPriceListener(AdditionalSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onPriceChanged(int position, String price) {
        switchListener.activity.additionalMaterials.get(position).setPrice(price);
    }
}
