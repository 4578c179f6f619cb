/*
 * Handles ServiceAreaActivity's team-membership request. The parsed TeamBean is always stored on
 * the activity; a result of "1" sets hasSupplier from the data's isBelongToTeam flag, and other
 * codes go to CommonUtils.handleErrorCode, with a toast of desc if it returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import okhttp3.Call;

class TeamInfoCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final ServiceAreaActivity activity;

    TeamInfoCallback(ServiceAreaActivity serviceAreaActivity) {
        this.activity = serviceAreaActivity;
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int i) {
        // isDestroyed exists only from API 17, so older devices skip the check and always handle
        // the response; newer ones drop responses that arrive after the activity is destroyed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
            this.activity.teamBean = JSON.parseObject(response, TeamBean.class);
            String result = this.activity.teamBean.getResult();
            String desc = this.activity.teamBean.getDesc();
            if (result.equals("1")) {
                if (this.activity.teamBean.getData().isBelongToTeam()) {
                    this.activity.hasSupplier = true;
                } else {
                    this.activity.hasSupplier = false;
                }
            } else if (!CommonUtils.handleErrorCode(this.activity.getApplicationContext(), result)) {
                this.activity.showToast(desc);
            }
        }
    }
}
