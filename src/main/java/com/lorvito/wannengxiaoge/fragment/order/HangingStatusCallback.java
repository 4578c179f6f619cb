/*
 * Processes the hanging-order status response for HomeOrderFragment. The integer result is saved
 * to fragment.orderType and AppData.orderType; zero hides Hanginglayout, while any other value
 * shows it and builds a HangingPopupWindow from result, desc and the numeric data field. The popup
 * is shown only when showPopup was set and saasFlag is not "2".
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.lorvito.wannengxiaoge.popwindow.HangingPopupWindow;
import com.lorvito.wannengxiaoge.utils.AppData;

import org.json.JSONException;
import org.json.JSONObject;

class HangingStatusCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HomeOrderFragment fragment;
    final boolean showPopup;

    HangingStatusCallback(HomeOrderFragment fragment, boolean showPopup) {
        this.fragment = fragment;
        this.showPopup = showPopup;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        // These defaults survive a JSONException: values read before the failing key keep what was
        // parsed, and if result itself cannot be read it stays 0, which hides the layout.
        int result = 0;
        String intro = null;
        double couponValue = 0.00;
        try {
            JSONObject jsonObject = new JSONObject(response);
            result = jsonObject.getInt("result");
            fragment.orderType = result;
            AppData.orderType = fragment.orderType;
            intro = jsonObject.getString("desc");
            couponValue = jsonObject.getDouble("data");
        } catch (JSONException e) {
        }
        if (result == 0) {
            fragment.Hanginglayout.setVisibility(View.GONE);
        } else {
            fragment.Hanginglayout.setVisibility(View.VISIBLE);
            fragment.hangingPopup = new HangingPopupWindow(fragment.getActivity(), result, intro, couponValue);
            if (showPopup && !fragment.saasFlag.equals("2")) {
                fragment.hangingPopup.show(fragment.getActivity());
            }
        }
    }
}
