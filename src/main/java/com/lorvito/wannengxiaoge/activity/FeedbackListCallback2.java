/*
 * Receives the feedback category list. On success it stores the parsed FeedbackBean on the
 * activity, builds the category picker, fills it with the categories and shows it; network errors
 * are only logged.
 */
package com.lorvito.wannengxiaoge.activity;

import okhttp3.Call;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.FeedbackBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

class FeedbackListCallback2 extends StringCallback {
  final ProblemFeedbackActivity activity;

  FeedbackListCallback2(ProblemFeedbackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Call call, Exception e, int id) {
    LogUtils.logDebug(e.getMessage());
  }

  @Override
  public void onResponse(String response, int id) {
    LogUtils.logDebug("问题反馈---" + response);
    activity.feedbackBean = JSON.parseObject(response, FeedbackBean.class);
    // getResult must be non-null here; any code other than "1" goes to handleErrorCode, and its
    // return value leads to no further step.
    if (activity.feedbackBean.getResult().equals("1")) {
      activity.showCategoryPicker();
      activity.categoryPicker.setPicker(activity.feedbackBean.getData());
      activity.categoryPicker.show();
    } else if (CommonUtils.handleErrorCode(activity, activity.feedbackBean.getResult())) {

    }
  }
}
