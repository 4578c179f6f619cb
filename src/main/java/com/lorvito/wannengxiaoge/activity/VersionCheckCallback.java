/*
 * Handles the about screen's version check response by parsing it into a VersionBean kept on the
 * activity. On result 1 it sets hasNewVersion when the server version code is greater than the
 * installed one. Any other result goes to the shared error-code handler, and the server's
 * description is toasted only when that handler returns false. Network errors are ignored, and
 * parse failures only print a stack trace.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.utils.AppVersionUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class VersionCheckCallback extends StringCallback {
    final AboutUsActivity activity;

    VersionCheckCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String s, int i) {
        try {
            activity.versionBean = JSON.parseObject(s, VersionBean.class);
            if (activity.versionBean.getResult() == 1) {
                // Strictly greater: server 12 against installed 12 counts as no update.
                if (activity.versionBean.getData().getVersion() > AppVersionUtils.getVersionCode()) {
                    activity.hasNewVersion = true;
                } else {
                    activity.hasNewVersion = false;
                }

            } else {
                if (!CommonUtils.handleErrorCode(activity, "" + activity.versionBean.getResult())) {
                    activity.showToast(activity.versionBean.getDesc());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
