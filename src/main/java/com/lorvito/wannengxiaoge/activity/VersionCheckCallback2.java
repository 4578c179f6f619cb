/*
 * Checks the server's version reply during login. fastjson parses it into versionBean. A non-1
 * result goes to CommonUtils.handleResultCode, with a toast if that returns false. A newer version
 * code shows the update dialog, forced when isUpgrade is 2 and optional when it is 1.
 */
package com.lorvito.wannengxiaoge.activity;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.utils.AppVersionUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 版本检测回调
 */
class VersionCheckCallback2 extends StringCallback {

    final LoginActivity activity;

    VersionCheckCallback2(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Network failures are ignored, so no update prompt appears.
     */
    @Override
    public void onError(Call call, Exception e, int i) {

    }

    @Override
    public void onResponse(String s, int i) {
        LogUtils.logDebug("" + s);
        try {
            activity.versionBean = JSON.parseObject(s, VersionBean.class);
            if (!(activity.versionBean.getResult() == 1)) {
                if (!CommonUtils.handleResultCode(activity, "" + activity.versionBean.getResult())) {
                    activity.showToast(activity.versionBean.getDesc());
                }
                return;
            }

            // Example: server version 12 against installed code 11 prompts; an equal or lower
            // version never does, and isUpgrade values other than 1 or 2 show nothing.
            if (activity.versionBean.getData().getVersion() > AppVersionUtils.getVersionCode()) {
                if (activity.versionBean.getData().getIsUpgrade() == 2) {
                    // 强制更新
                    activity.showUpdateDialog(activity.versionBean.getData().getName(), activity.versionBean.getData().getDescription(), true);
                } else if (activity.versionBean.getData().getIsUpgrade() == 1) {
                    // 建议更新
                    activity.showUpdateDialog(activity.versionBean.getData().getName(), activity.versionBean.getData().getDescription(), false);
                }
            }
        } catch (Exception e) {
            // A malformed reply or a null field is caught here and only printed, so no dialog
            // appears.
            e.printStackTrace();
        }
    }
}
