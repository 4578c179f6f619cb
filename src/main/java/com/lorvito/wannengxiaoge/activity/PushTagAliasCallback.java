/*
 * Receives the result of setting the JPush alias. Code 0 logs in with the alias string reported
 * back. On any other code, the id saved earlier under the alias key is used instead. If none was
 * saved, the loading indicator closes with a failure toast.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import cn.jpush.android.api.TagAliasCallback;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.util.Set;

class PushTagAliasCallback implements TagAliasCallback {
    final GetCodeActivity activity;
    final String alias;

    PushTagAliasCallback(GetCodeActivity activity, String alias) {
        this.activity = activity;
        this.alias = alias;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
        if (i == 0) {
            activity.loginWithPushId(s);
        } else {
            LogUtils.logError("" + i);
            String saveId = (String) SpUtils.get(activity, alias, "");
            if (!TextUtils.isEmpty(saveId)) {
                activity.loginWithPushId(saveId);
            } else {
                activity.loadingUtils.dismiss();
                activity.showToast("登录失败，请稍后尝试");
            }
        }
    }
}
