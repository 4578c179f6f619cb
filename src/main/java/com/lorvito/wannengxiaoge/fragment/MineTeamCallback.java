/*
 * Parses the team reply for the mine fragment and, on success, lets the fragment update which
 * service entries are visible; the reply is ignored once the fragment has no activity or its
 * activity is destroyed.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;

class MineTeamCallback extends com.zhy.http.okhttp.callback.StringCallback {
    final MineFragment fragment;

    MineTeamCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        if (call.isCanceled()) {
        }

    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logError(response.toString());
        // isDestroyed exists only from API 17, so older devices skip the check and the response is
        // applied whenever the fragment is attached.
        if(fragment.getActivity() != null && (Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1|| !fragment.getActivity().isDestroyed()))
        {
            fragment.  teamBean = JSON.parseObject(response, TeamBean.class);
            String result = fragment. teamBean.getResult();
            String desc = fragment. teamBean.getDesc();
            // On a non-success code handleErrorCode gets the first chance; the toast with desc
            // appears only when it returns false.
            if (result.equals("1")) {
                fragment.  updateServiceVisibility();
            } else if (CommonUtils.handleErrorCode(fragment.getActivity().getApplicationContext(), result)) {
            } else {
                CommonUtils.showToast(fragment.getActivity(), desc);
            }
        }

    }
}
