/*
 * Handles a status reply for EditCardActivity and picks the next screen. On result "1" the integer
 * "data" chooses between RealNameActivity and RegisterTwo. Any other result toasts "desc".
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;

import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.RegisterTwo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class RealNameStatusCallback extends StringCallback {
    final EditCardActivity activity;
    RealNameStatusCallback(EditCardActivity activity){
        this.activity=activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A cancelled call keeps the loading view; other errors hide it with no message.
        if (!call.isCanceled()) {
            activity.loadingUtils.hide();
        }
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingUtils.hide();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(response);
            String result=jsonObject.getString("result");
            String desc=jsonObject.getString("desc");
            if("1".equals(result)){
                // getInt throws JSONException if "data" is missing or not numeric, and the catch
                // only prints the trace. Example: data 0 opens RealNameActivity; 1 or any other
                // non-zero value opens RegisterTwo with extra "jindu" = 1.
                int isRelName=jsonObject.getInt("data");
                if(isRelName==0){
                    activity.openActivity(RealNameActivity.class);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("jindu", 1);
                    intent.setClass(activity, RegisterTwo.class);
                    activity.startActivity(intent);
                }
            }else {
                activity.showToast(desc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
