package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class LabelRemoveCallback extends com.zhy.http.okhttp.b.f {
    final LabelActivity activity;
    final int index;

    LabelRemoveCallback(LabelActivity labelActivity, int i) {
        activity = labelActivity;
        index = i;
    }

    @Override
    public void a(okhttp3.j call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void a(String str, int i) {
        LogUtils.logDebug("" + str);
        try {
            JSONObject jSONObject = new JSONObject(str);
            String optString = jSONObject.optString("result");
            String optString2 = jSONObject.optString("desc");
            if ("1".equals(optString)) {
                activity.showToast(optString2);
                activity.notHaveLabels.remove(index);
                activity.notHaveTotal = activity.notHaveTotal - 1;
                LogUtils.logDebug("" + activity.notHaveTotal);
                activity.notHaveAdapter.setNewData(activity.notHaveLabels);
                activity.haveLabels.clear();
                LabelActivity.requestLabels(activity, "1", "1", "9");
            } else if (!CommonUtils.handleErrorCode(activity, optString)) {
                if ("11".equals(optString)) {
                    Log.e(activity.tag, optString2);
                } else {
                    activity.showToast(optString2);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
