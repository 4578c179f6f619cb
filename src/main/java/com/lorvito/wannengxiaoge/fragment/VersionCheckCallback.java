/*
 * Compares the server's version record with the installed version code and chooses between an
 * update dialog and the pop-up advertisement. When the server's version is newer, isUpgrade 2
 * calls showVersionDialog with true and isUpgrade 1 calls it with false. Only when the server's
 * version is not newer is loadPopAd called. A result other than 1 goes to handleErrorCode, with a
 * toast of desc as the fallback.
 */
package com.lorvito.wannengxiaoge.fragment;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.checkversion.VersionBean;
import com.lorvito.wannengxiaoge.utils.AppVersionUtils;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class VersionCheckCallback extends StringCallback {
    final HomeFragment fragment;

    VersionCheckCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String response, int id) {
        LogUtils.logDebug("版本更新------" + response);
        try {
            this.fragment.versionBean = JSON.parseObject(response, VersionBean.class);
            if (this.fragment.versionBean.getResult() == 1) {
                // A newer version with any other isUpgrade value returns with neither a dialog nor
                // the pop-up ad.
                if (this.fragment.versionBean.getData().getVersion() > AppVersionUtils.getVersionCode()) {
                    if (this.fragment.versionBean.getData().getIsUpgrade() == 2) {
                        this.fragment.showVersionDialog(this.fragment.versionBean.getData().getName(), this.fragment.versionBean.getData().getDescription(), true);
                        return;
                    } else if (this.fragment.versionBean.getData().getIsUpgrade() == 1) {
                        this.fragment.showVersionDialog(this.fragment.versionBean.getData().getName(), this.fragment.versionBean.getData().getDescription(), false);
                        return;
                    } else {
                        return;
                    }
                }
                this.fragment.loadPopAd();
            } else if (!CommonUtils.handleErrorCode(this.fragment.getActivity().getApplicationContext(), this.fragment.versionBean.getResult() + "")) {
                CommonUtils.showToast(this.fragment.getActivity(), this.fragment.versionBean.getDesc());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
