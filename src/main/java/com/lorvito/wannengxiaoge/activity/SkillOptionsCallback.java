/*
 * Fills the activity's mySkills with the skills already recorded for the worker and labels the
 * skill row as chosen when there is at least one. Network failures, results other than 1 and
 * unparsable replies only log or return, leaving the list and label as they were.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.bean.MySkillsBean;
import com.lorvito.wannengxiaoge.utils.JsonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Register step 3: the skills the worker already has (skillOptionsUrl) fill mySkills and mark the
 * skill row as chosen.
 */
class SkillOptionsCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final RegisterThree activity;

    SkillOptionsCallback(RegisterThree activity) {
        this.activity = activity;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        LogUtils.logDebug("已有技能----" + e.getMessage());
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("已有技能----" + response);
        try {
            // The reply is parsed twice: first as a JSONObject to check result, then into
            // MySkillsBean.
            if (!"1".equals(new JSONObject(response).getString("result"))) {
                return;
            }
        } catch (JSONException e) {
            return;
        }
        MySkillsBean bean = JsonUtils.getInstance().fromJson(response, MySkillsBean.class);
        if (bean != null && bean.getData() != null) {
            // clear followed by addAll replaces the contents in place, so code holding this same
            // list object sees the new skills.
            activity.mySkills.clear();
            activity.mySkills.addAll(bean.getData());
            // An empty data array still empties the list but leaves the label unchanged.
            if (!activity.mySkills.isEmpty()) {
                activity.tvIsSelect.setText("已选择");
            }
        }
    }
}
