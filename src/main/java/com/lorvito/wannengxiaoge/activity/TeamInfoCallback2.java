/*
 * Handles the team info reply for PersonFileActivity. On API 17 or later, replies that reach a
 * destroyed activity are dropped. Otherwise the body is parsed into teamInfo, and result "1"
 * refreshes the group view. Other results go to CommonUtils.handleErrorCode, and desc is toasted
 * if it does not handle them. Errors produce no visible feedback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class TeamInfoCallback2 extends com.zhy.http.okhttp.callback.StringCallback {
  final PersonFileActivity activity;

  TeamInfoCallback2(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onError(okhttp3.Call call, Exception e, int id) {
    call.isCanceled();
  }

  public void onResponse(String response, int id) {
    LogUtils.logError(response.toString());
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
      this.activity.teamInfo = JSON.parseObject(response, TeamBean.class);
      String result = this.activity.teamInfo.getResult();
      String desc = this.activity.teamInfo.getDesc();
      if (result.equals("1")) {
        this.activity.updateGroupView();
      } else if (!CommonUtils.handleErrorCode(this.activity.getApplicationContext(), result)) {
        this.activity.showToast(desc);
      }

    }
  }
}
