/*
 * Shows a titled top bar and a "next" button. A debounced tap posts a signed request to
 * ApiUrls.createXgCardUrl and passes the reply to CardGuiNewResultCallback. requestCardPreview
 * posts a similar request, signed with the token appended, to ApiUrls.faceFailUrl and passes the
 * reply to CardGuiNewCallback. Both requests show loadingUtils first, so initWithContext must
 * already have run, and both are tagged with this activity so OkHttpUtils can cancel them by tag.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

public class CardGuiNewActivity extends BaseActivity {

  @BindView(R.id.common_topbar) Topbar topbar;

  /**
   * Package-visible, like dialog, so classes in this package can reach it. It is null until
   * initWithContext creates it.
   */
  LoadingUtils loadingUtils;

  CustomDialog dialog;

  @Override public void readExtras(Bundle savedInstanceState) {

  }

  @Override public View createCustomView() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_card_gui_new_activity;
  }

  @Override public void initData() {

  }

  @Override public void initWithContext(Context context) {
    CommonUtils.initTopbar(this, topbar, "万能名片");

    loadingUtils = new LoadingUtils(this);
  }

  @Override public void onClick(View view) {

  }

  @OnClick({ R.id.tv_next })
  void next() {
    // submitCard runs only when CommonUtils.isFastClick returns true; a tap it rejects sends no
    // request.
    if (CommonUtils.isFastClick()) {
      submitCard();
    }
  }

  /**
   * 提交名片信息
   */
  private void submitCard() {
    loadingUtils.show();
    BaseRequestVo baseRequestVo = new BaseRequestVo();
    // The body carries only the signature from SignUtils.sign(). The token travels in a header
    // whose name is AppConfig.userId and whose value is AppConfig.token.
    baseRequestVo.setSignData(SignUtils.sign());
    OkHttpUtils.postString()
        .url(ApiUrls.createXgCardUrl)
        .addHeader(AppConfig.userId, AppConfig.token)
        .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(baseRequestVo))
        .tag(this)
        .build()
        .execute(new CardGuiNewResultCallback(this));
  }

  final void requestCardPreview() {
    loadingUtils.show();
    BaseRequestVo baseRequestVo = new BaseRequestVo();
    // Unlike submitCard, this signature covers "&token=" followed by the current token.
    baseRequestVo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
    OkHttpUtils.postString()
        .url(ApiUrls.faceFailUrl)
        .addHeader(AppConfig.userId, AppConfig.token)
        .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
        .content(new Gson().toJson(baseRequestVo))
        .tag(this)
        .build()
        .execute(new CardGuiNewCallback(this));
  }
}
