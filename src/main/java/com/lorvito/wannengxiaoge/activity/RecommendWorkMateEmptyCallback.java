/*
 * Request callback for RecommendWorkMateActivity whose success and error handlers both do nothing,
 * so neither the reply nor a failure changes the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class RecommendWorkMateEmptyCallback extends StringCallback {
  final RecommendWorkMateActivity activity;

  RecommendWorkMateEmptyCallback(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
  }

  @Override
  public void onResponse(String response, int id) {
  }
}
