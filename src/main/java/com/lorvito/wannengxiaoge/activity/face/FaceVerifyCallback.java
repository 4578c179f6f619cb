/*
 * Handles the server reply to a real-name verification submission made from FaceActivity, and both
 * callbacks dismiss the loading dialog first. A network error, or a result other than "1", shows a
 * message, switches the screen to the failure state with resultState 2 and posts event 11. A
 * result of "1" with verifyType 1 stops detection, shows the success state, sets resultState 1 and
 * posts events 12 then 11.
 */
package com.lorvito.wannengxiaoge.activity.face;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.BaseBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

class FaceVerifyCallback extends StringCallback {
  final FaceActivity activity;

  /**
   * Only the value 1 leads to the success handling; for a result of "1" with any other value,
   * nothing happens beyond dismissing the dialog.
   */
  final int verifyType;

  FaceVerifyCallback(FaceActivity activity, int verifyType) {
    this.activity = activity;
    this.verifyType = verifyType;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    activity.showMessage("实名认证提交失败" + e.getMessage());
    activity.loadingDialog.dismiss();
    FaceActivity.showResultState(activity, true, R.mipmap.ic_fail);
    FaceActivity.showText(activity, activity.mTipsTopView, "识别失败");
    FaceActivity.showText(activity, activity.resultTv, "您可以通过手动完成实名认证");
    FaceActivity.showText(activity, activity.nextTv, "去手动认证");
    activity.resultState = 2;
    EventBus.getDefault().post(new EvenBean(11));
    if (call.isCanceled()) {
    }
  }

  @Override
  public void onResponse(String response, int id) {
    activity.loadingDialog.dismiss();
    // The response body is parsed with fastjson into a BaseBean, whose result string decides the
    // branch.
    BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
    if (!baseBean.getResult().equals("1")) {
      activity.showMessage(baseBean.getDesc());
      FaceActivity.showResultState(activity, true, R.mipmap.ic_fail);
      FaceActivity.showText(activity, activity.mTipsTopView, "识别失败");
      FaceActivity.showText(activity, activity.resultTv, "您可以通过手动完成实名认证");
      FaceActivity.showText(activity, activity.nextTv, "去手动认证");
      activity.resultState = 2;
      EventBus.getDefault().post(new EvenBean(11));
    } else if (verifyType == 1) {
      activity.stopDetection();
      FaceActivity.showResultState(activity, true, R.mipmap.face_ic_success);
      FaceActivity.showText(activity, activity.mTipsTopView, "实名认证完成");
      FaceActivity.showText(activity, activity.resultTv, "您可以继续完成其他基础任务");
      FaceActivity.showText(activity, activity.nextTv, "继续操作");
      activity.resultState = 1;
      EventBus.getDefault().post(new EvenBean(12));
      EventBus.getDefault().post(new EvenBean(11));
    }
  }
}
