/*
 * Handles the typed login reply on the code screen. On result "1" it starts location tracking,
 * stores the token and merchant id in AppConfig, saves a single UserData row, writes login flags
 * and credentials through SpUtils, and opens the main screen for status 1 to 3. Result "11"
 * triggers registration with the push id, and any other result shows desc in a one-button dialog.
 * Network errors dismiss the loading indicator and toast either a no-network or a timeout message.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.intoBean.LoginBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.BeanCallback;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.net.ConnectException;

import okhttp3.Call;

class LoginCallback extends BeanCallback {
    final GetCodeActivity activity;
    final String username;
    final String password;

    /**
     * onResponse casts the bean to LoginBean, so clazz must be LoginBean.class or a subclass of
     * it, otherwise a ClassCastException follows.
     */
    LoginCallback(GetCodeActivity activity, Class clazz, String username, String password) {
        super(clazz);
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.loadingUtils.dismiss();
        // Exact class check: only a ConnectException itself counts as no network; a subclass or
        // any other error, such as a socket timeout, gets the timeout message.
        if (e.getClass().equals(ConnectException.class)) {
            activity.showToast(activity.getResources().getString(R.string.noWify));
        } else {
            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(Object bean, int i) {
        activity.loadingUtils.dismiss();
        Log.e(activity.tag, bean.toString());
        LoginBean userInfo = (LoginBean) bean;
        String desc = userInfo.getDesc();
        String result = userInfo.getResult();
        Log.e(activity.tag, result);
        LoginBean.DataEntity data = userInfo.getData();
        if ("1".equals(result)) {
            activity.startLocationService();
            // AppConfig holds these in static fields, so later requests anywhere in the app read
            // the new token.
            AppConfig.token = data.getToken();
            AppConfig.merchantId = data.getMerchantId();

            UserData userData = new UserData();
            userData.setName(data.getName());
            userData.setSex(data.getSex());
            userData.setAvatarAddress(data.getAvatarAddress());
            // Numeric fields are turned into strings by appending an empty string, so an age of 30
            // becomes "30".
            userData.setAge(data.getAge() + "");
            userData.setToken(data.getToken());
            userData.setPushId(data.getPushId());
            userData.setJobNumber(data.getJobNumber());
            userData.setStatus(data.getStatus());
            userData.setIncomeAccountAmount(data.getIncomeAccountAmount() + "");
            userData.setBond(data.getBond() + "");
            userData.setFreezingAmount(data.getFreezingAmount() + "");
            userData.setMerchantId(data.getMerchantId() + "");
            // The fixed id 1 keeps a single user row: the first login inserts it, and later logins
            // update the same row.
            userData.setId(1L);
            if (activity.userDao.loadAll(UserData.class).size() == 0) {

                activity.userDao.insert(userData);
            } else {
                activity.userDao.update(userData);
            }

            SpUtils.put(activity, "isLogin", true);
            SpUtils.put(activity, "token", data.getToken());
            SpUtils.put(activity, "username", username);
            SpUtils.put(activity, "userpass", "");

            String isSaas = data.getIsSaas();
            // An empty or null isSaas from the server is stored as "1".
            if (TextUtils.isEmpty(data.getIsSaas())) {
                isSaas = "1";
            }
            SpUtils.put(activity, "isSaas", isSaas);
            SpUtils.put(activity, username, password);//保存当前密码
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            int status = data.getStatus();//保存的不是审核状态，而是小哥状态
            SpUtils.put(activity, "xgStatus", status);
            // Statuses other than 1, 2 or 3 are saved above, but they do not leave this screen.
            switch (data.getStatus()) { //小哥状态
                case 1:
                    activity.goToMain();
                    break;
                case 2:
                    activity.goToMain();
                    break;
                case 3:
                    activity.goToMain();
                    break;
                default:
                    break;
            }
        } else if (result.equals("11")) {
            activity.registerWithPushId(password);
        } else {
            activity.confirmDialog = null;
            activity.confirmDialog = new CustomDialog(activity,
                    "温馨提示", desc, 1, "好的");
            activity.confirmDialog.setPositiveCallback(new LoginDialogConfirmListener(this));
            activity.confirmDialog.buildPromptDialog();
            activity.confirmDialog.show();
        }
    }
}
