/*
 * Fills the label list from the server reply. Failures put the empty view into a no-network or
 * error state. A success replaces activity.labels with the parsed data and gives the list to the
 * adapter. Other result codes go to CommonUtils.handleErrorCode first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.net.ConnectException;

import org.json.JSONException;
import org.json.JSONObject;

class HoldLabelLoadCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HoldLableActivity activity;

    HoldLabelLoadCallback(HoldLableActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        // A cancelled call changes nothing. Only an exact ConnectException, not a subclass, shows
        // the no-network state; every other error shows the generic error.
        if (!call.isCanceled()) {
            if (e.getClass().equals(ConnectException.class)) {
                activity.empty.showNoNetwork();
            } else {
                activity.empty.showError();
            }
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // On API 17 and later, a reply that arrives after the activity is destroyed is dropped.
        // isDestroyed does not exist below API 17, so older versions always continue.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        activity.empty.showContent();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            String desc = jsonObject.getString("desc");
            if (result.equals("1")) {
                LabelBean l = JSON.parseObject(response, LabelBean.class);
                activity.labels.clear();
                activity.labels.addAll(l.getData());
                // showContent has already run, so an empty result switches the view back to its
                // empty state. setNewData is still called with the empty list.
                if (activity.labels.size() == 0) {
                    activity.empty.showEmpty();
                }
                activity.adapter.setNewData(activity.labels);
            } else {
                // A toast appears only when handleErrorCode returns false.
                if (!CommonUtils.handleErrorCode(activity, result)) {
                    activity.showToast(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
