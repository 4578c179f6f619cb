/*
 * Receives the parsed reply of the register screen's login request and hides the loading indicator
 * first, whatever the outcome. It then reports a network or server failure as a toast, or saves
 * the session in three places: AppConfig in memory, the user table and shared preferences. After
 * that it picks the next screen from the worker's status.
 */
package com.lorvito.wannengxiaoge.activity;

import android.text.TextUtils;
import android.util.Log;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.intoBean.LoginBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.BeanCallback;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;

import java.net.ConnectException;

import okhttp3.Call;

/**
 * Register screen: the login that follows a registration (SMS-code login). Result 1 stores the
 * worker like the login screen does; status 1/2/3 opens the main screen, any other status the
 * registration progress screen. Other results show the server's text.
 */
class LoginCallback3 extends BeanCallback {
    final RegisterActivity activity;
    /**
     * Phone number used to log in; it is saved as the username and used as the key under which the
     * push id is stored.
     */
    final String phone;

    LoginCallback3(RegisterActivity activity, Class clazz, String phone) {
        super(clazz);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.loadingUtils.hide();
        // The class comparison is exact, so only a plain ConnectException gets the no-network
        // message; its subclasses and every other failure get the timeout text.
        if (e.getClass().equals(ConnectException.class)) {
            activity.showToast(activity.getResources().getString(R.string.noWify));
        } else {
            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(Object o, int i) {
        activity.loadingUtils.hide();
        LoginBean bean = (LoginBean) o;
        // A null parsed body is treated like a timeout.
        if (bean == null) {
            activity.showToast(activity.getResources().getString(R.string.timeout));
            return;
        }
        String result = bean.getResult();
        Log.e(activity.tag, "" + result);
        if ("1".equals(result)) {
            LoginBean.DataEntity data = bean.getData();
            activity.startLocationService();
            AppConfig.token = data.getToken();
            AppConfig.merchantId = data.getMerchantId();
            UserData userData = new UserData();
            userData.setName(data.getName());
            userData.setSex(data.getSex());
            userData.setAvatarAddress(data.getAvatarAddress());
            userData.setAge("" + data.getAge());
            userData.setToken(data.getToken());
            userData.setPushId(data.getPushId());
            userData.setJobNumber(data.getJobNumber());
            userData.setStatus(data.getStatus());
            userData.setIncomeAccountAmount("" + data.getIncomeAccountAmount());
            userData.setBond("" + data.getBond());
            userData.setFreezingAmount("" + data.getFreezingAmount());
            userData.setMerchantId("" + data.getMerchantId());
            // The fixed id 1 keeps a single user row: the first login inserts it, and later logins
            // overwrite that same row.
            userData.setId(1L);
            if (activity.userDao.loadAll(UserData.class).size() == 0) {
                activity.userDao.insert(userData);
            } else {
                activity.userDao.update(userData);
            }
            SpUtils.put(activity, "isLogin", true);
            SpUtils.put(activity, "token", data.getToken());
            SpUtils.put(activity, "username", phone);
            SpUtils.put(activity, "userpass", "");
            // A null or empty isSaas flag falls back to "1"; for example, a reply with isSaas ""
            // stores "1".
            String saas = TextUtils.isEmpty(data.getIsSaas()) ? "1" : data.getIsSaas();
            SpUtils.put(activity, "isSaas", saas);
            // The push id is stored under the phone number itself as the key, and only when the
            // activity has one.
            if (activity.pushId != null) {
                SpUtils.put(activity, phone, activity.pushId);
            }
            SpUtils.put(activity, "xgStatus", data.getStatus());
            // Example: status 2 goes to the main screen, while status 0 or 4 opens
            // WhichStepActivity and closes this screen.
            switch (data.getStatus()) {
                case 1:
                case 2:
                case 3:
                    activity.goToMain();
                    break;
                default:
                    activity.openActivity(WhichStepActivity.class);
                    activity.finish();
                    break;
            }
        } else if (!CommonUtils.handleErrorCode(activity, result)) {
            activity.showToast(bean.getDesc());
        }
    }
}
