/*
 * Fills a list row for each SelectAddress. The base adapter inflates layoutResId for each row and
 * calls convert, which passes the row holder and item to bindAddress to set the name and address
 * text views.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.SelectAddress;
import com.lorvito.wannengxiaoge.holder.LocationAddressHolder;

import java.util.List;

public class LocationAddressAdapter extends BaseQuickAdapter<SelectAddress, LocationAddressHolder> {

    public LocationAddressAdapter(@LayoutRes int layoutResId, @Nullable List<SelectAddress> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(LocationAddressHolder helper, SelectAddress item) {
        bindAddress(helper, item);
    }

    protected void bindAddress(LocationAddressHolder helper, SelectAddress item) {
        // Both text fields are set on every bind, so a recycled row never keeps the previous
        // item's name or address.
        helper.setText(R.id.location_address_name, item.getName());
        helper.setText(R.id.location_address_content, item.getAddress());
    }
}
