/*
 * Reads a user-info JSON reply with fastjson. When the reply has no "errcode" key, it reads the
 * name and headimgurl fields. Request errors are only logged under the tag "ss".
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class RecommentWebUserInfoCallback extends StringCallback {
  final RecommentWebActivity activity;

  RecommentWebUserInfoCallback(RecommentWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    // Logs the exception's string form whether or not the call was canceled.
    LogUtils.error("ss", "" + e);
    if (call.isCanceled()) {
    }
  }

  @Override
  public void onResponse(String response, int id) {
    JSONObject obj = JSON.parseObject(response);
    // A reply without an "errcode" key is treated as a success.
    if (obj.getString("errcode") == null) {
      obj.getString("name");
      obj.getString("headimgurl");
    }
  }
}
