/*
 * Receives MaterialAdapter's name callback and stores the text it is given as the price of the
 * Material at that position in QuoteActivity.materials.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialPriceListener3 implements MaterialAdapter.NameListener {
    final MaterialSwitchListener2 switchListener;

    MaterialPriceListener3(MaterialSwitchListener2 switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onNameChanged(int position, String price) {
        // Logs the text and position at error level before the write.
        Log.e("ss", price + "" + position);
        switchListener.activity.materials.get(position).setPrice(price);
    }
}
