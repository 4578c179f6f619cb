/*
 * Handles the reply to the location PUT sent by LocationService. Both callbacks only log, and
 * neither changes app state.
 */
package com.lorvito.wannengxiaoge.service;

import android.util.Log;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;


import org.json.JSONException;
import org.json.JSONObject;

class LocationUploadCallback extends StringCallback {

    final LocationService service;

    LocationUploadCallback(LocationService service) {
        super();
        this.service = service;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("定位上传——"+e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("定位上传——"+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when "result" is missing, which lands in the catch; desc is
            // optional and falls back to an empty string.
            String result = jsonObject.getString("result");
            String desc = jsonObject.optString("desc");
            LogUtils.error("LocationService", "" + result);
            // Result "11" logs the description; "1" and any other value do nothing beyond the log
            // above.
            switch (result) {
                case "11":
                    Log.e("LocationService", desc);
                    break;
                case "1":
                    break;
            }
        } catch (JSONException e) {
            // A malformed or non-JSON reply only prints a stack trace.
            e.printStackTrace();
        }
    }
}
