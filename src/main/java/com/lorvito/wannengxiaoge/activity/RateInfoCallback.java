package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;

/**
 * Card status (getXgCardUrl) on GradeActivity, which picks what "去办卡" and "去录单" do: 1 card in use
 * (gradeLevel 1, no card row), 11 no card (2: card guide), 12 opened but not set up (3: card
 * editor), 13 expired or not opened (4: 录单 asks to open it first, with the server's text).
 */
class RateInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final GradeActivity activity;

    RateInfoCallback(GradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        // A cancelled call leaves the loading dialog as it is.
        if (!call.isCanceled()) activity.loadingDialog.hide();
    }

    @Override
    public void onResponse(String response, int id) {
        activity.loadingDialog.hide();
        // dialogContent takes the server's desc whatever the result; GradeActivity uses it for
        // level 4.
        activity.cardDetail = JSON.parseObject(response, CardDetailBean.class);
        String result = activity.cardDetail.getResult();
        activity.dialogContent = activity.cardDetail.getDesc();
        // Any other result leaves gradeLevel at its previous value.
        if ("1".equals(result)) {
            activity.gradeLevel = 1;
        } else if ("11".equals(result)) {
            activity.gradeLevel = 2;
        } else if ("12".equals(result)) {
            activity.gradeLevel = 3;
        } else if ("13".equals(result)) {
            activity.gradeLevel = 4;
        }
        // The card row shows only for levels 2 and 3. The 录单 row is shown after any answer.
        activity.ll_tohavecard.setVisibility(activity.gradeLevel == 2 || activity.gradeLevel == 3 ? View.VISIBLE : View.GONE);
        activity.ll_toaddorder.setVisibility(View.VISIBLE);
    }
}
