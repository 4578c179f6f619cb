/*
 * Handles the reply to removing a not-owned label at a given index in LabelActivity. On result "1"
 * it toasts desc, drops that entry, decrements notHaveTotal, refreshes the not-owned adapter,
 * clears the owned list and requests labels again. Other codes not handled by CommonUtils are
 * logged for "11" or toasted.
 */
package com.lorvito.wannengxiaoge.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class LabelRemoveCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final LabelActivity activity;
    /**
     * Index into activity.notHaveLabels taken when the request was made; the list must not shift
     * before the reply arrives.
     */
    final int index;

    LabelRemoveCallback(LabelActivity labelActivity, int position) {
        activity = labelActivity;
        index = position;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        LogUtils.logDebug("" + response);
        try {
            JSONObject json = new JSONObject(response);
            String result = json.optString("result");
            String desc = json.optString("desc");
            if ("1".equals(result)) {
                activity.showToast(desc);
                activity.notHaveLabels.remove(index);
                activity.notHaveTotal = activity.notHaveTotal - 1;
                LogUtils.logDebug("" + activity.notHaveTotal);
                activity.notHaveAdapter.setNewData(activity.notHaveLabels);
                activity.haveLabels.clear();
                // Requests labels again so the owned list cleared just above is filled from the
                // server.
                LabelActivity.requestLabels(activity, "1", "1", "9");
            } else if (!CommonUtils.handleErrorCode(activity, result)) {
                if ("11".equals(result)) {
                    Log.e(activity.tag, desc);
                } else {
                    activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
