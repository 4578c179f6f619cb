/*
 * Receives JPush's alias-setting result during login. Code 0 logs in with the alias just set. Any
 * other code is logged, and login falls back to the alias stored in shared preferences under the
 * phone number. If no alias is stored, the loading indicator is dismissed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;

import cn.jpush.android.api.TagAliasCallback;

import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.util.Set;

class JPushTagAliasCallback implements TagAliasCallback {

    final LoginActivity activity;

    JPushTagAliasCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        if (code == 0) {
            activity.doLogin(alias);
        } else {
            LogUtils.logError("" + code);

            // 读取别名
            String pushId = (String) SpUtils.get(activity, activity.phone, "");
            // LoginCallback2 saves pushId under the phone key after a successful login, so this
            // fallback works only after an earlier login.
            if (!TextUtils.isEmpty(pushId)) {
                // 有本地别名
                activity.doLogin(pushId);
            } else {
                // 没有本地别名，告诉用户失败
                activity.loadingUtils.dismiss();
                activity.showToast("");
            }
        }
    }
}
