/*
 * Handles the team-membership HTTP reply for AccountActivity. It parses the JSON into a TeamBean
 * stored on the activity. When the result code is "1", expressTv is shown if the data says the
 * user belongs to a team and hidden otherwise. Any other code goes first to
 * CommonUtils.handleErrorCode, and a toast of the reply's description appears only when that
 * returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Build;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class AccountTeamCallback extends StringCallback {
    final AccountActivity activity;
    
    AccountTeamCallback(AccountActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onError(Call call, Exception e, int id) {
        if(call.isCanceled()) {
        }
    }
    
    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response.toString());
        // All parsing and view work is skipped once the activity is destroyed; isDestroyed exists
        // only from API 17 (JELLY_BEAN_MR1), so older devices always proceed.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this.activity.isDestroyed()) {
            this.activity.teamBean = JSON.parseObject(response, TeamBean.class);
            String result = this.activity.teamBean.getResult();
            String desc = this.activity.teamBean.getDesc();
            if(result.equals("1")) {
                if(this.activity.teamBean.getData().isBelongToTeam()) {
                    this.activity.expressTv.setVisibility(View.VISIBLE);
                } else {
                    this.activity.expressTv.setVisibility(View.GONE);
                }
            } else if(!CommonUtils.handleErrorCode(this.activity.getApplicationContext(), result)) {
                this.activity.showToast(desc);
            }
        }
    }
}
