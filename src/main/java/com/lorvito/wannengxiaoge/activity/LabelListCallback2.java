/*
 * Handles the reply to a LabelActivity label-list request, where status picks the list to fill:
 * "1" means owned labels, any other value means not-owned labels. On result "1" it parses
 * LabelBean and clears and refills the matching list on the activity. It then records the total,
 * shows either the empty placeholder or the RecyclerView, toggles the more button, and hands the
 * list to the adapter. Other results go to CommonUtils.handleErrorCode; network errors and JSON
 * failures are only logged or printed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

class LabelListCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
    final LabelActivity activity;
    /**
     * Status this request asked for; compared with "1" to choose the owned or the not-owned
     * branch.
     */
    final String status;

    LabelListCallback2(LabelActivity labelActivity, String labelStatus) {
        activity = labelActivity;
        status = labelStatus;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int i) {
        LogUtils.logDebug("" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int i) {
        // Skips the reply once the activity is destroyed; below API 17 isDestroyed is not called
        // and the reply is always processed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
            LogUtils.logDebug("" + response);
            try {
                // Uses getString, so a reply without "result" throws JSONException and is only
                // printed.
                String result = new JSONObject(response).getString("result");
                if (result.equals("1")) {
                    LabelBean labelBean;
                    if (status.equals("1")) {
                        labelBean = JSON.parseObject(response, LabelBean.class);
                        activity.haveTotal = labelBean.getTotalRecord();
                        LogUtils.logDebug("已拥有标签的数量---" + labelBean.getData().size());
                        // Clearing and then calling addAll keeps the same list object and replaces
                        // the previous contents rather than appending.
                        activity.haveLabels.clear();
                        activity.haveLabels.addAll(labelBean.getData());
                        // The shared emptyImage and emptyText are rewritten with the owned-label
                        // message each time this list is empty.
                        if (activity.haveLabels.size() == 0) {
                            activity.emptyImage.setImageResource(R.mipmap.no_lable);
                            activity.emptyText.setText(activity.getResources().getString(R.string.no_lable));
                            activity.layoutNoLable.setVisibility(View.VISIBLE);
                            activity.holdRv.setVisibility(View.GONE);
                        } else {
                            activity.layoutNoLable.setVisibility(View.GONE);
                            activity.holdRv.setVisibility(View.VISIBLE);
                        }
                        // Size is never negative, so this holds only when the list is empty and
                        // the total is zero or less. For example, 0 items with total 0 hide the
                        // button, while 0 items with total 5, or 3 items with total 3, show it.
                        if (activity.haveLabels.size() >= activity.haveTotal && activity.haveLabels.size() <= 0) {
                            activity.lableRbMore.setVisibility(View.GONE);
                        } else {
                            activity.lableRbMore.setVisibility(View.VISIBLE);
                        }
                        activity.haveAdapter.setNewData(activity.haveLabels);
                        return;
                    }
                    // The not-owned branch mirrors the owned one, using notHaveLabels,
                    // notHaveTotal, the apply-label empty texts, unHoldRv and noMore.
                    labelBean = JSON.parseObject(response, LabelBean.class);
                    activity.notHaveTotal = labelBean.getTotalRecord();
                    LogUtils.logDebug("未拥有标签的数量---" + labelBean.getData().size());
                    activity.notHaveLabels.clear();
                    activity.notHaveLabels.addAll(labelBean.getData());
                    if (activity.notHaveLabels.size() == 0) {
                        activity.emptyImage.setImageResource(R.mipmap.no_apply_lable);
                        activity.emptyText.setText(activity.getResources().getString(R.string.no_apply_lable));
                        activity.layoutNoApplyLable.setVisibility(View.VISIBLE);
                        activity.unHoldRv.setVisibility(View.GONE);
                    } else {
                        activity.layoutNoApplyLable.setVisibility(View.GONE);
                        activity.unHoldRv.setVisibility(View.VISIBLE);
                    }
                    // Same rule as the owned list: noMore hides only for an empty list whose total
                    // is zero or less.
                    if (activity.notHaveLabels.size() >= activity.notHaveTotal && activity.notHaveLabels.size() <= 0) {
                        activity.noMore.setVisibility(View.GONE);
                    } else {
                        activity.noMore.setVisibility(View.VISIBLE);
                    }
                    activity.notHaveAdapter.setNewData(activity.notHaveLabels);
                } else {
                    // The returned flag is ignored, so codes that handleErrorCode does not handle
                    // show nothing.
                    CommonUtils.handleErrorCode(activity, result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
