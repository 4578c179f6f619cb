package com.lorvito.wannengxiaoge.activity;

import com.zhy.http.okhttp.b.f;

import okhttp3.Call;

class RecommendWorkMateEmptyCallback extends f {
  final RecommendWorkMateActivity activity;

  RecommendWorkMateEmptyCallback(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(Call call, Exception e, int id) {
  }

  @Override
  public void a(String response, int id) {
  }
}
