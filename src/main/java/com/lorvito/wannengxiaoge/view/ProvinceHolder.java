package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of the service-area pickers (ProvinceAdapter, CityAdapter, DistrictAdapter, ServiceAreaAdapter). */
public class ProvinceHolder extends BaseViewHolder {
    /**
     * Adds no state or behaviour of its own to BaseViewHolder.
     */
    public ProvinceHolder(View view) {
        super(view);
    }
}
