package com.lorvito.wannengxiaoge.activity;

import com.zhy.http.okhttp.b.f;

import okhttp3.j;

class RecommendWorkMateEmptyCallback extends f {
  final RecommendWorkMateActivity activity;

  RecommendWorkMateEmptyCallback(RecommendWorkMateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(j call, Exception e, int id) {
  }

  @Override
  public void a(String response, int id) {
  }
}
