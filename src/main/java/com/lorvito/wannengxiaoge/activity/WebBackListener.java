/*
 * Handles the back button of WebActivity's top bar. It first lets agentWeb go back in the page
 * history. Only when there is no history does it leave the activity. For webActivityType 1 it
 * first opens MainActivity or LoginActivity, depending on the stored user, and then finishes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;

import com.lorvito.wannengxiaoge.MainActivity;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

class WebBackListener implements Topbar.OnTopbarLeftClickListener {
   final WebActivity activity;
    WebBackListener(WebActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLeftClick() {
        // When agentWeb goes back in its history, the activity stays open.
        if (!activity.agentWeb.back()) {
            if (activity.webActivityType == 1) {
                if (activity.userDao.loadAll(UserData.class).size() == 0) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    UserData data = activity.userDao.loadAll(UserData.class).get(0);
                    // The token of the first stored user is put into AppConfig before the choice
                    // is made.
                    AppConfig.token = data.getToken();
                    // MainActivity opens only for status 3, 7 or 8 together with the isLogin flag,
                    // which defaults to false. For example, status 3 without the flag goes to
                    // LoginActivity.
                    if ((data.getStatus() == 3 || data.getStatus() == 7 || data.getStatus() == 8)
                            && (boolean) SpUtils.get(activity, "isLogin", false)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }

            }
            activity.finish();
        }

    }
}
