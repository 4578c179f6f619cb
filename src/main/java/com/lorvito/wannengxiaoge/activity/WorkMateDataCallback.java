/*
 * Loads the work-mate summary into the activity. The reply is parsed with fastjson into a
 * WorkMateBean. On result "1" the share URL and referee code are stored, three counters are filled
 * in, and a new adapter is attached for a non-empty invite list. Other results go to
 * CommonUtils.handleErrorCode first, then desc is toasted if unhandled. Network errors change
 * nothing.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.WorkMateAdapter;
import com.lorvito.wannengxiaoge.bean.WorkMateBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;

import java.util.List;

class WorkMateDataCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final WorkMateActivity activity;

    WorkMateDataCallback(WorkMateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }
    }

    @Override
    public void onResponse(String response, int id) {
        // The parsed bean replaces activity.workMateBean before the result is checked, so a
        // failing reply also overwrites the earlier data.
        activity.workMateBean = JSON.parseObject(response, WorkMateBean.class);
        String result = activity.workMateBean.getResult();
        String desc = activity.workMateBean.getDesc();
        if (result.equals("1")) {
            WorkMateBean.DataBean data = activity.workMateBean.getData();
            activity.shareUrl = data.getXgLinkUrl();
            activity.refereeCode = data.getRefereeCode();
            // Prepending "" makes the value a String. A raw int passed to setText would be taken
            // as a string resource id.
            activity.tv_num.setText("" + data.getInviteNum());
            activity.tv_income.setText("" + data.getReceivedMoneyTotal());
            activity.tv_onincome.setText("" + data.getOnWayMoney());
            List<WorkMateBean.XgInviteVoListBean> xgInviteVoList = data.getXgInviteVoList();
            // A null or empty invite list leaves the adapter alone, so rows from an earlier load
            // stay visible.
            if ((xgInviteVoList != null) && (xgInviteVoList.size() > 0)) {
                activity.adapter = new WorkMateAdapter(R.layout.item_workmate,
                        xgInviteVoList, activity, data.getNameMoney(), data.getGiftMoney());
                activity.rv_workMate.setAdapter(activity.adapter);
            }
        }else {
            if(!CommonUtils.handleErrorCode(activity.getApplicationContext(), result))
                activity.showToast(desc);
        }
    }
}
