/*
 * Request callback that ignores both the reply and any error; the stored fragment reference is
 * never read.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class HomeNoopCallback extends StringCallback {
   final HomeFragment fragment;

   HomeNoopCallback(final HomeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onError(Call call, Exception e, int id) {
   }

   @Override
   public void onResponse(String response, int id) {
   }
}
