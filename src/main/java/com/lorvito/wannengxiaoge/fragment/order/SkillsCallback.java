/*
 * Handles the skills-list response for HomeOrderFragment. On result "1" with an empty list and
 * saasFlag other than "2", it shows a CustomDialog asking the user to complete their skills, wired
 * to OpenSkillsListener and CancelSkillsListener; otherwise, on "1", it calls
 * fragment.loadHangingOrders(true). Other result codes go to CommonUtils.handleResultCode, and
 * desc is shown as a toast only when that returns false.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class SkillsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final HomeOrderFragment fragment;

    SkillsCallback(HomeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.debug("小哥技能--" + e.getMessage() + "");
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.debug("小哥技能--" + response + "");
        MySkillsBean mySkillsBean = JsonUtils.getInstance().fromJson(response, MySkillsBean.class);
        if (mySkillsBean.getResult().equals("1")) {
            if (mySkillsBean.getData().size() == 0 && !fragment.saasFlag.equals("2")) {
                LogUtils.log("执行框");
                // An open dialog is dismissed and cleared first, so a repeated response does not
                // leave an earlier prompt on screen.
                if (fragment.alertDialog != null) {
                    fragment.alertDialog.dismiss();
                    fragment.alertDialog = null;
                }
                fragment.alertDialog = new CustomDialog(
                        fragment.getActivity(),
                        "您还没有完善技能信息，请到“我的技能”页点击“新增”，及时完善技能信息，以免影响您正常接单。",
                        1, "马上完善", "取消");
                fragment.alertDialog.setPositiveCallback(new OpenSkillsListener(SkillsCallback.this));
                fragment.alertDialog.setNegativeCallback(new CancelSkillsListener(SkillsCallback.this));
                fragment.alertDialog.buildFeedbackDialog();
                fragment.alertDialog.show();
            } else {
                // Reached when skills exist, or when the list is empty but saasFlag is "2".
                fragment.loadHangingOrders(true);
            }
        } else {
            if (!CommonUtils.handleResultCode(fragment.getActivity().getApplicationContext(), mySkillsBean.getResult())) {
                CommonUtils.showToast(fragment.getActivity(), mySkillsBean.getDesc());
            }
        }
    }
}
