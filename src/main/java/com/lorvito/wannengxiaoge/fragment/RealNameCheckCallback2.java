/*
 * Reads a real-name check reply with org.json and sends the user on. With result "1", data 0 opens
 * RealNameActivity and any other integer opens RegisterTwo with the extra "jindu" set to 1. Other
 * results show desc as a toast. The loading indicator is dismissed before parsing.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.hjq.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RealNameCheckCallback2 extends com.zhy.http.okhttp.callback.StringCallback {

    final HomeFragment fragment;

    RealNameCheckCallback2(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        if (!call.isCanceled()) {
            fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int i) {
        fragment.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String result = jsonObject.getString("result");
            // desc is read before any branching. A reply without "desc" therefore throws
            // JSONException and neither screen opens, even when result is "1".
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                // getInt throws JSONException when data is missing or not numeric; the catch below
                // only prints the trace.
                if (jsonObject.getInt("data") == 0) {
                    Intent intent = new Intent();
                    intent.setClass(fragment.getActivity(), RealNameActivity.class);
                    fragment.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent();
                // RegisterTwo gets "jindu" as an int of 1, and no extras are put on the
                // RealNameActivity intent.
                intent2.putExtra("jindu", 1);
                intent2.setClass(fragment.getActivity(), RegisterTwo.class);
                fragment.startActivity(intent2);
                return;
            }
            ToastUtils.show( desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
