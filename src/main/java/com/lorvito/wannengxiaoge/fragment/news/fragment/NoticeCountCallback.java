package com.lorvito.wannengxiaoge.fragment.news.fragment;

import com.lorvito.wannengxiaoge.utils.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NoticeCountCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MyNewsFragment fragment;

    NoticeCountCallback(MyNewsFragment that) {
        fragment = that;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject rootJson = new JSONObject(response);
            String result = rootJson.getString("result");
            if ("1".equals(result)) {
                JSONArray data = rootJson.getJSONArray("data");
                JSONObject jObt = data.getJSONObject(0);
                fragment.commonCount = jObt.getInt("noticesCount");
                fragment.recruitmentCount = jObt.getInt("recruitmentNoticesCount");
                fragment.personCount = jObt.getInt("activityNoticesCount");
                fragment.updateBadges();
            } else {
                CommonUtils.showToast(fragment.getActivity(), rootJson.getString("desc"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
