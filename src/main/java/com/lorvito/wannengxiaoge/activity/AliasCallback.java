package com.lorvito.wannengxiaoge.activity;

import java.util.Set;

import cn.jpush.android.api.TagAliasCallback;

import com.lorvito.wannengxiaoge.utils.LogUtils;

/**
 * Register screen: once the push alias is set, it becomes the push id sent with the registration,
 * and the registration request goes out. A failed alias still registers, without a push id.
 */
class AliasCallback implements TagAliasCallback {
    final RegisterActivity activity;

    AliasCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        // 0 is success; on any other code pushId keeps whatever value it already had.
        if (code == 0) {
            activity.pushId = alias;
        } else {
            LogUtils.logError("注册————别名设置失败——" + code);
        }
        // Registration goes ahead in both branches.
        activity.registerUser();
    }
}
