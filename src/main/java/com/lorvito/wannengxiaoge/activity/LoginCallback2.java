/*
 * Handles the login reply, casting the result object to LoginBean. Errors and failure codes
 * dismiss the loading indicator and show a toast or dialog. On result "1" it starts the location
 * service and stores the token and merchant id in AppConfig. It then saves one UserData row,
 * writes login flags and the push alias to shared preferences, and opens the main screen for
 * status 1 to 3.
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

/**
 * 登录回调
 */
class LoginCallback2 extends BeanCallback {

    final LoginActivity activity;

    /**
     * clazz goes to BeanCallback; onResponse casts the result to LoginBean, so any other class
     * throws ClassCastException there.
     */
    LoginCallback2(LoginActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.loadingUtils.dismiss();
        // Only an exact ConnectException shows the no-network text; every other error shows the
        // timeout text.
        if (e.getClass().equals(ConnectException.class)) {
            //没有网络

            activity.showToast(activity.getResources().getString(R.string.noWify));
        } else {
            // OkHttp底层exception

            activity.showToast(activity.getResources().getString(R.string.timeout));
        }
    }

    @Override
    public void onResponse(Object o, int i) {
        activity.loadingUtils.dismiss();
        Log.e(activity.tag, o.toString());
        LoginBean bean = (LoginBean) o;
        String message = bean.getDesc();
        String code = bean.getResult();
        Log.e(activity.tag, code);
        LoginBean.DataEntity data = bean.getData();

        if ("1".equals(code)) {

            // 开启定位服务
            activity.startLocationService();
            // Other code reads these values: BondResultCallback2 appends the token to the success
            // URL, and IncomeListCallback2 matches rows against merchantId.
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
            // 商户号
            userData.setMerchantId("" + data.getMerchantId());
            // The fixed id 1 keeps the user record as a single row: the first login inserts it,
            // and later logins update it.
            userData.setId(1L);
            if (activity.userDao.loadAll(UserData.class).size() == 0) {
                activity.userDao.insert(userData);
            } else {
                activity.userDao.update(userData);
            }

            SpUtils.put(activity, "isLogin", true);
            SpUtils.put(activity, "token", data.getToken());
            SpUtils.put(activity, "username", activity.phone);
            SpUtils.put(activity, "userpass", "");
            String saas = data.getIsSaas();
            // isSaas defaults to "1" when the server sends null or an empty value.
            if (TextUtils.isEmpty(data.getIsSaas())) {
                saas = "1";
            }
            SpUtils.put(activity, "isSaas", saas);
            // 保存别名
            SpUtils.put(activity, activity.phone, activity.pushId);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            int status = data.getStatus();
            SpUtils.put(activity, "xgStatus", status);
            // Statuses 1, 2 and 3 all open the main screen. Any other status stays on the login
            // screen without a message, though xgStatus is already saved.
            switch (data.getStatus()) {
                case 1:
                    activity.navigateToMain();
                    break;
                case 2:
                    activity.navigateToMain();
                    break;
                case 3:
                    activity.navigateToMain();
                    break;
                default:
                    break;
            }

        } else {
            // A failure code shows the server's desc in a dialog whose confirm button only
            // dismisses it, through LoginRetryDialogListener.
            activity.tipDialog = null;
            activity.tipDialog = new CustomDialog(activity, "", message, 1, "");
            activity.tipDialog.setPositiveCallback(new LoginRetryDialogListener(this));
            activity.tipDialog.buildPromptDialog();
            activity.tipDialog.show();
        }
    }
}
