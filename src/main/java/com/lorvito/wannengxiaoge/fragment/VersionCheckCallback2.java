/*
 * Decides from the version-check response, kept in the fragment's versionBean, whether to offer an
 * update or move on to the popup ad. A newer server version with isUpgrade 2 opens the version
 * dialog with true, and with isUpgrade 1 it opens it with false. Any other isUpgrade value opens
 * nothing, and a version not above the local one requests the popup ad instead. Failed results go
 * through handleErrorCode, and desc is shown as a toast when that returns false.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.utils.AppVersionUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class VersionCheckCallback2 extends StringCallback {
    final WorkTableFragment fragment;

    VersionCheckCallback2(WorkTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String s, int id) {
        LogUtils.logDebug("版本更新------" + s);
        try {
            this.fragment.versionBean = JSON.parseObject(s, VersionBean.class);
            if (this.fragment.versionBean.getResult() == 1) {
                // For example, server version 12 against local 11 with isUpgrade 2 shows the
                // dialog with true, while server 11 against local 11 calls requestPopupAd.
                if (this.fragment.versionBean.getData().getVersion() > AppVersionUtils.getVersionCode()) {
                    if (this.fragment.versionBean.getData().getIsUpgrade() == 2) {
                        this.fragment.showVersionDialog(this.fragment.versionBean.getData().getName(), this.fragment.versionBean.getData().getDescription(), true);
                    } else if (this.fragment.versionBean.getData().getIsUpgrade() == 1) {
                        this.fragment.showVersionDialog(this.fragment.versionBean.getData().getName(), this.fragment.versionBean.getData().getDescription(), false);
                    }
                } else {
                    this.fragment.requestPopupAd();
                }
            } else {
                String result = "" + this.fragment.versionBean.getResult();
                if (!CommonUtils.handleErrorCode(this.fragment.getActivity().getApplicationContext(), result)) {
                    CommonUtils.showToast(this.fragment.getActivity(), this.fragment.versionBean.getDesc());
                }
            }
        } catch (Exception e) {
            // Any exception, such as a parse failure or absent data, is printed and the response
            // is dropped.
            e.printStackTrace();
        }
    }
}
