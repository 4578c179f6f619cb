/*
 * Parses the card-detail reply into EditCardNewActivity.cardDetail, then either asks the activity
 * to fill its form or shows the server's desc as a toast. The activity's loading indicator is
 * dismissed on every reply, and on every error except a cancelled call.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class CardDetailCallback extends com.zhy.http.okhttp.callback.StringCallback {

  final EditCardNewActivity activity;

  CardDetailCallback(EditCardNewActivity activity) {
    this.activity = activity;
  }

  /**
   * A cancelled call skips the dismiss. Any other failure only closes the loading indicator and
   * shows the user nothing.
   */
  @Override public void onError(okhttp3.Call call, Exception e, int id) {
    if (!call.isCanceled()) {
      activity.loadingUtils.dismiss();
    }
  }

  @Override public void onResponse(String response, int id) {
    LogUtils.logError(response);
    activity.loadingUtils.dismiss();

    // The bean is stored on the activity before branching because fillCardDetail reads it from
    // there. Result codes "1" and "12" both fill the form; any other code, null included, shows
    // desc.
    activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
    String result = activity.cardDetail.getResult();
    String desc = activity.cardDetail.getDesc();

    if ("1".equals(result)) {
      activity.fillCardDetail();
    } else if ("12".equals(result)) {
      activity.fillCardDetail();
    } else {
      CommonUtils.showToast(activity, desc);
    }
  }
}
