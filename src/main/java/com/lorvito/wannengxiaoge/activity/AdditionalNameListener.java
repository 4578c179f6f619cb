package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.adapter.MaterialPriceAdapter;
import com.lorvito.wannengxiaoge.bean.Material;

class AdditionalNameListener implements MaterialPriceAdapter.OnNameChangedListener {
    final AdditionalSwitchListener switchListener;

    AdditionalNameListener(AdditionalSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onNameChanged(int position, String name) {
        ((Material) switchListener.activity.additionalMaterials.get(position)).setName(name);
    }
}
