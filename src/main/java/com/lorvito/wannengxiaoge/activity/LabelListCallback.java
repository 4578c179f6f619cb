/*
 * Loads the list of unheld labels into UnHoldLableActivity. On failure, the empty view shows a
 * no-network or error state, unless the call was canceled. On a reply, result and desc are read
 * with org.json. Only for "1" is the text parsed again with fastjson into LabelBean, replacing
 * activity.labels and resetting the adapter. Other results go to handleErrorCode, and desc is
 * shown as a toast if that returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;

class LabelListCallback extends StringCallback {
   final UnHoldLableActivity activity;

    LabelListCallback(UnHoldLableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        LogUtils.logDebug("标签---" + e.getMessage());
        if (!call.isCanceled()) {
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // isDestroyed exists only from API 17, so on older devices a reply is handled even after
        // the activity is gone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
            return;
        // Content is shown before parsing, so a reply that fails to parse leaves the content state
        // with the old list.
        activity.empty.showContent();
        LogUtils.logDebug("标签---" + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // getString throws JSONException when desc is absent. The exception is caught below,
            // so such a reply is ignored even when result is "1".
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                LabelBean labelBean = JSON.parseObject(response, LabelBean.class);
                activity.labels.clear();
                activity.labels.addAll(labelBean.getData());
                // The empty state is shown, but setNewData still runs, so the adapter is cleared
                // too.
                if (activity.labels.size() == 0) {
                    activity.empty.showEmpty();
                }
                // The adapter receives the same list object as activity.labels, so both share one
                // list.
                activity.adapter.setNewData(activity.labels);
            } else if (!CommonUtils.handleErrorCode(activity, result))
                activity.showToast(desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
