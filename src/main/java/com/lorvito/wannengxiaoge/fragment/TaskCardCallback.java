/*
 * Handles the card-detail reply for TaskFragment. It logs the raw body, closes the loading dialog,
 * and parses the body with fastjson into the fragment's cardDetail field. The result code picks
 * the screen: "1" opens CardShowActivity, "11" opens CardGuiNewActivity, "12" opens
 * EditCardNewActivity with orign = 2, and any other code shows desc as a toast.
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

class TaskCardCallback
  extends com.zhy.http.okhttp.callback.StringCallback
{
  final TaskFragment fragment;
  
  TaskCardCallback(TaskFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onError(okhttp3.Call call, Exception e, int id)
  {
    // If the request was cancelled, the dialog is left as it is; any other failure closes it.
    if (!call.isCanceled()) {
      this.fragment.loadingUtils.dismiss();
    }
  }
  
  @Override
  public void onResponse(String response, int id)
  {
    LogUtils.logError(response);
    this.fragment.loadingUtils.dismiss();
    // Storing the parsed bean on the fragment makes the last reply available to other TaskFragment
    // code, not only this method.
    this.fragment.cardDetail = JSON.parseObject(response, CardDetailBean.class);
    String result = this.fragment.cardDetail.getResult();
    String desc = this.fragment.cardDetail.getDesc();
    Intent intent = new Intent();
    // The literal is placed first in the comparison, so a null result just falls through to the
    // toast branch rather than throwing.
    if ("1".equals(result)) {
      intent.setClass(this.fragment.getActivity(), CardShowActivity.class);
    } else if ("11".equals(result)) {
      intent.setClass(this.fragment.getActivity(), CardGuiNewActivity.class);
    } else if ("12".equals(result)) {
      // Only the "12" branch adds an extra: orign set to 2, which is read by EditCardNewActivity.
      intent.setClass(this.fragment.getActivity(), EditCardNewActivity.class).putExtra("orign", 2);
    } else {
      CommonUtils.showToast(this.fragment.getActivity(), desc);
      return;
    }
    // The activity is started through the host activity, not the fragment, so a result would go to
    // the activity.
    this.fragment.getActivity().startActivity(intent);
  }
}
