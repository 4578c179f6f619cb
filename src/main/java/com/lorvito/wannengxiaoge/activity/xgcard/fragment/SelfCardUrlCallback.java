/*
 * Handles the card-URL reply for SelfFragment using org.json. On result "1" it splits data.cardUrl
 * into front and back URLs stored on the fragment. Otherwise it shows the server's desc as a
 * toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.text.TextUtils;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SelfCardUrlCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final SelfFragment fragment;

    SelfCardUrlCallback(SelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // Failure is never reported to the user, whether or not call.isCanceled() is true.
        if(call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            String serverResult = object.getString("result");
            // getString throws JSONException when result or desc is missing, and handling then
            // ends with nothing stored.
            String serverDesc = object.getString("desc");
            if("1".equals(serverResult)) {
                String cardUrl = object.getJSONObject("data").getString("cardUrl");
                if(!TextUtils.isEmpty(cardUrl)) {
                    // Front and back image URLs, separated by a comma
                    String[] urls = cardUrl.split(",");
                    // Only an exact pair is accepted. "a,b" sets both fields, while "a" or "a,b,c"
                    // leaves the previous values in place. "a," also splits into one element,
                    // because split drops trailing empty strings.
                    if(urls.length == 2) {
                        this.fragment.frontImageUrl = urls[0];
                        this.fragment.backImageUrl = urls[1];
                    }
                }
            }else {
                CommonUtils.showToast(this.fragment.getActivity(), serverDesc);
            }
        }catch(JSONException ex) {
        }

    }
}
