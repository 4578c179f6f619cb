/*
 * Handles the reply to an action sent from the home fragment. Either outcome closes the fragment's
 * loading dialog, and a parsed reply's description is shown as a toast.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class HomeActionResultCallback extends StringCallback {
   final HomeFragment fragment;

   HomeActionResultCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
      this.fragment.loadingUtils.dismiss();
      if(call.isCanceled()) {
         ;
      }

   }

   @Override
   public void onResponse(String response, int id) {
      this.fragment.loadingUtils.dismiss();
      BaseBean bean = JSON.parseObject(response, BaseBean.class);
      ToastUtils.show(bean.getDesc());
      // Only result "1" reloads the goods list; any other result just shows its description.
      if(bean.getResult().equals("1")) {
         this.fragment.loadGoodsList();
      }

   }
}
