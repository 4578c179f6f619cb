/*
 * Runs GroupDetailsActivity's two server calls and reports back through the activity. loadRecords
 * fetches the group's orders and hands them to showRecords. grab sends the grab request and, on
 * success, opens the order state screen and closes the details. Both calls show the activity's
 * loading dialog before sending, hide it in each callback, and are tagged with the activity.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestOrderStatusVo;
import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The network side of GroupDetailsActivity: loads the group's orders and grabs the group
 * (PUT orderStatusUrl/{orderId} with operateType 1 and the grouponId). A refused grab shows the
 * server's words; closing that dialog reloads the list (GroupRefreshCallback).
 */
public class GroupDetailsPresenter {

    final GroupDetailsActivity activity;
    /**
     * Kept as a field so the latest refusal dialog stays reachable; each refusal replaces it with
     * a new one.
     */
    CustomDialog resultDialog;

    GroupDetailsPresenter(GroupDetailsActivity activity) {
        this.activity = activity;
    }

    void loadRecords() {
        activity.loadingUtils.show();
        // The signed string covers only the token and grouponId, in that order.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&grouponId=" + activity.grouponId);
        OkHttpUtils.get().url(ApiUrls.grouponOrderRecordsUrl + activity.grouponId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(activity)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.loadingUtils.hide();
                        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        activity.loadingUtils.hide();
                        OrderDataBean bean = JSON.parseObject(response, OrderDataBean.class);
                        // Result 1 hands the data to the list; any other code goes to
                        // handleErrorCode first, and only a code it did not handle shows desc as a
                        // toast.
                        if ("1".equals(bean.getResult())) {
                            activity.showRecords(bean.getData());
                        } else if (!CommonUtils.handleErrorCode(activity, bean.getResult())) {
                            activity.showToast(bean.getDesc());
                        }
                    }
                });
    }

    /**
     * orderId is final because the success callback reuses it to open the order state screen.
     */
    void grab(final String orderId, String grouponId) {
        activity.loadingUtils.show();
        // The signature here covers the token and orderId, not the group id, although grouponId is
        // sent in the body.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId);
        RequestOrderStatusVo vo = new RequestOrderStatusVo();
        vo.setOperateType(1);
        vo.setGrouponId(grouponId);
        vo.setSignData(signData);
        // Position is sent longitude first; longitude 120.1 and latitude 30.2 give "120.1,30.2".
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OkHttpUtils.put()
                .url(ApiUrls.orderStatusUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(activity)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        activity.loadingUtils.hide();
                        CommonUtils.showNetworkError(activity.getApplicationContext(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        activity.loadingUtils.hide();
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                        } catch (Exception e) {
                            // A body that is not JSON ends the callback quietly, after the loading
                            // dialog has already been hidden.
                            return;
                        }
                        String result = json.optString("result");
                        if ("1".equals(result)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            // The same orderId goes to OrderStateActivity, and the details screen
                            // is finished so going back does not return to the group list.
                            activity.openActivity(OrderStateActivity.class, bundle);
                            activity.finish();
                        } else if (!CommonUtils.handleErrorCode(activity, result)) {
                            resultDialog = new CustomDialog(activity, json.optString("desc"), 0, "确定");
                            // The negative callback receives this presenter rather than the
                            // activity.
                            resultDialog.setNegativeCallback(new GroupRefreshCallback(GroupDetailsPresenter.this));
                            resultDialog.buildFeedbackDialog();
                            resultDialog.show();
                        }
                    }
                });
    }
}
