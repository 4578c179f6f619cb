/*
 * Routes the user after a real-name check. The loading dialog is closed on every response and on
 * uncancelled errors. A result of "1" then opens RealNameActivity when data is 0, or RegisterTwo
 * with extra jindu set to 1 for any other number; other results show desc as a toast.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class RealNameCheckCallback extends StringCallback {
    final WorkTableFragment fragment;

    RealNameCheckCallback(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (!call.isCanceled()) {
            this.fragment.loadingUtils.dismiss();
        }
    }

    @Override
    public void onResponse(String s, int id) {
        this.fragment.loadingUtils.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if ("1".equals(result)) {
                // For example, {"result":"1","desc":"ok","data":0} opens RealNameActivity and data
                // 2 opens RegisterTwo. A missing or non-numeric field throws JSONException, which
                // is caught below, so no screen opens.
                if (jsonObject.getInt("data") == 0) {
                    Intent intent = new Intent();
                    intent.setClass(this.fragment.getActivity(), RealNameActivity.class);
                    this.fragment.startActivity(intent);
                } else {
                    Intent intent2 = new Intent();
                    intent2.putExtra("jindu", 1);
                    intent2.setClass(this.fragment.getActivity(), RegisterTwo.class);
                    this.fragment.startActivity(intent2);
                }
            } else {
                ToastUtils.show(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
