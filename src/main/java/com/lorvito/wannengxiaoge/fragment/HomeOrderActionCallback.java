/*
 * Handles the reply to an order action sent from the home fragment, parsing it with org.json. Both
 * outcomes close the loading dialog. On result "1" it posts EvenBean(10) on the default EventBus,
 * then acts on the orderType given at construction: type "1" opens the order state screen for
 * orderId, and type "2" reloads the goods list.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.OrderStateActivity;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class HomeOrderActionCallback extends StringCallback {
   final String orderId;
   final String orderType;
   final HomeFragment fragment;

   HomeOrderActionCallback(final HomeFragment fragment, final String orderType, final String orderId) {
      this.fragment = fragment;
      this.orderType = orderType;
      this.orderId = orderId;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      this.fragment.loadingUtils.dismiss();
   }

   @Override
   public void onResponse(String response, int id) {
      this.fragment.loadingUtils.dismiss();

      try {
         JSONObject object = new JSONObject(response);
         String result = object.getString("result");
         String desc = object.getString("desc");
         if("1".equals(result)) {
            // Any other orderType gets no event and no follow-up.
            if("1".equals(this.orderType)) {
               EventBus.getDefault().post(new EvenBean(10));
               Intent intent = new Intent();
               Bundle bundle = new Bundle();
               bundle.putString("orderId", this.orderId);
               intent.putExtras(bundle);
               intent.setClass(this.fragment.getActivity(), OrderStateActivity.class);
               this.fragment.startActivity(intent);
            } else if("2".equals(this.orderType)) {
               EventBus.getDefault().post(new EvenBean(10));
               this.fragment.loadGoodsList();
            }
         } else {
            // CommonUtils decides whether the failure code gets its own handling; only unhandled
            // codes show the server description.
            boolean handled = CommonUtils.handleErrorCode(this.fragment.getContext(), result);
            if(!handled) {
               ToastUtils.show(desc);
            }
         }
      } catch (JSONException e) {
         // A reply that is not JSON or lacks result or desc is only printed, so the dialog is
         // closed and nothing else happens.
         e.printStackTrace();
      }

   }
}
