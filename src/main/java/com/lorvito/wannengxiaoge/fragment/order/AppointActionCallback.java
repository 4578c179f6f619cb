/*
 * Handles the server's reply to an accept or refuse request for one order on the appoint list, and
 * closes the fragment's loading indicator on both reply and error. When "result" is "1", action
 * "1" opens OrderStateActivity for the stored order id and action "2" reloads page 1 of the list.
 * Either way an EvenBean with code 10 is then posted on the default EventBus. Any other result
 * goes to handleErrorCode, and the server's desc is toasted when that call returns false.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class AppointActionCallback extends com.zhy.http.okhttp.callback.StringCallback {

    private final AppointFragment fragment;
    private final String orderAction;
    private final String orderId;

    /**
     * orderAction and orderId are captured for each request, so each callback reacts only to the
     * order it was built for.
     */
    AppointActionCallback(AppointFragment fragment, String orderAction, String orderId) {
        super();
        this.fragment = fragment;
        this.orderAction = orderAction;
        this.orderId = orderId;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        fragment.loadingHelper.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        fragment.loadingHelper.dismiss();
        try {
            JSONObject object = new JSONObject(response);
            // getString throws JSONException when either key is absent; the catch only prints it,
            // so nothing opens, reloads or is posted.
            String result = object.getString("result");
            String desc = object.getString("desc");
            if ("1".equals(result)) {
                if ("1".equals(orderAction)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    intent.putExtras(bundle);
                    intent.setClass(fragment.getActivity(), OrderStateActivity.class);
                    fragment.startActivity(intent);
                } else if ("2".equals(orderAction)) {
                    fragment.requestOrderList(1, 3);
                }
                //操作成功以后发送事件
                EventBus.getDefault().post(new EvenBean(10));
            } else {
                if (!CommonUtils.handleErrorCode(fragment.getContext(), result)) {
                    ToastUtils.show(desc);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
