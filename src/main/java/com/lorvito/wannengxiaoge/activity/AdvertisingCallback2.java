/*
 * Handles the advertising request's response for AdvertisingActivity. The JSON body is parsed, and
 * on success the ad's name and link go into the activity's webTitle and webUrl fields,
 * pendingCount is set, and the image URL is loaded into imgBack. Request errors leave the activity
 * as it is.
 */
package com.lorvito.wannengxiaoge.activity;

import android.net.Uri;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class AdvertisingCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    final AdvertisingActivity activity;

    AdvertisingCallback2(AdvertisingActivity advertisingActivity) {
        this.activity = advertisingActivity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a result of "1" whose data is not the text "null" counts as success; any other
            // response leaves the activity's fields unchanged.
            if (jsonObject.getString("result").equals("1") && !jsonObject.getString("data").equals("null") && jsonObject.getString("data") != null) {
                JSONObject object = new JSONObject(jsonObject.getString("data"));
                this.activity.webTitle = object.getString("name");
                String url = object.getString("imgUrl");
                object.getString("");
                this.activity.webUrl = object.getString("imgLink");
                this.activity.pendingCount = object.getInt("");
                Uri uri = Uri.parse(url);
                this.activity.imgBack.setImageURI(uri);
            }
        } catch (JSONException e) {
            // A missing key or malformed body lands here and stops the remaining assignments, so
            // some fields may already be set while others are not.
            e.printStackTrace();
        }
    }
}
