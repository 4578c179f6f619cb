/*
 * Handles the card-detail reply for ToolsFragment. It logs the body, closes the loading dialog,
 * and stores the fastjson-parsed CardDetailBean in the fragment's cardDetail. The result code
 * chooses CardShowActivity for "1", CardGuiNewActivity for "11", or EditCardNewActivity with orign
 * = 2 for "12". Any other code shows desc as a toast.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardGuiNewActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CardShowActivity;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class ToolsCardCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final ToolsFragment fragment;
  
  ToolsCardCallback(ToolsFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id)
  {
    // Cancelled calls leave the dialog as it is; other errors close it.
    if (!call.isCanceled()) {
      this.fragment.loadingUtils.dismiss();
    }
  }
  
  @Override
  public void onResponse(String response, int id)
  {
    LogUtils.logError(response);
    this.fragment.loadingUtils.dismiss();
    // fastjson fills cardDetail straight from the raw body; the result and desc read next come
    // from this stored bean.
    this.fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
    String result = this.fragment.cardDetail.getResult();
    String desc = this.fragment.cardDetail.getDesc();
    // The intent is built with no target, and each branch fills one in; the else branch returns
    // before it is used.
    Intent intent = new Intent();
    if ("1".equals(result)) {
      intent.setClass(this.fragment.getActivity(), CardShowActivity.class);
    } else if ("11".equals(result)) {
      intent.setClass(this.fragment.getActivity(), CardGuiNewActivity.class);
    } else if ("12".equals(result)) {
      intent.setClass(this.fragment.getActivity(), EditCardNewActivity.class).putExtra("orign", 2);
    } else {
      CommonUtils.showToast(this.fragment.getActivity(), desc);
      return;
    }
    // The screen is started through the fragment, so the activity is launched from the fragment.
    this.fragment.startActivity(intent);
  }
}
