/*
 * Receives MaterialAdapter's price callback and stores the text it is given as the name of the
 * Material at that position in QuoteActivity.materials.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import com.lorvito.wannengxiaoge.adapter.MaterialAdapter;

class MaterialNameListener2 implements MaterialAdapter.PriceListener {
    final MaterialSwitchListener2 switchListener;

    MaterialNameListener2(MaterialSwitchListener2 switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onPriceChanged(int position, String name) {
        // Logs the text and position at error level before the write.
        Log.e("ss", name + "" + position);
        switchListener.activity.materials.get(position).setName(name);
    }
}
