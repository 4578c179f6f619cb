/*
 * Turns a tapped row of the activity's addressList into the picker's result: it builds two address
 * strings, reads the coordinates and adcode, returns them in an Intent with RESULT_OK, and closes
 * the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Activity parent reference
     */
    final SelectAddressActivity activity;

    /**
     * @param activity Activity parent reference
     */
    AddressItemClickListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The first string joins the province, city and getAdName values with no separator; the
        // second joins the address and the place name the same way.
        String street = activity.addressList.get(position).getProvinceName() +
                activity.addressList.get(position).getCityName() +
                activity.addressList.get(position).getAdName();
        String street2 = activity.addressList.get(position).getAddress() +
                activity.addressList.get(position).getName();
        double longitude = activity.addressList.get(position).getLongitude();
        double latitude = activity.addressList.get(position).getLatitude();
        String adcode = activity.addressList.get(position).getAdcode();
        Intent intent = new Intent();
        // The extra keys are address, address1, latitude, longitude and adcode; latitude and
        // longitude are put as doubles.
        intent.putExtra("address", street);
        intent.putExtra("address1", street2);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("adcode", adcode);
        // setResult runs before finish so the result is attached when the activity closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
