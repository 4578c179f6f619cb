/*
 * Handles the Topbar right button on ChangePwThreeActivity by submitting a password change. It
 * reads the two new-password fields into the activity and lets checkPasswords decide whether to
 * proceed. It then encrypts the activity's password field as the old password along with the new
 * one, signs both with the token, and posts a JSON RequestPasswordMpdifyVo with the token header.
 * The reply goes to ChangePwResponseCallback.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.PassBean.RequestPasswordMpdifyVo;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

class ChangePwSubmitListener implements Topbar.OnTopbarRightClickListener {
    final ChangePwThreeActivity activity;

    ChangePwSubmitListener(ChangePwThreeActivity changePwThreeActivity) {
        this.activity = changePwThreeActivity;
    }

    @Override
    public void onRightClick() {
        // Both fields are trimmed, so leading or trailing spaces are never part of the submitted
        // password.
        this.activity.confirmPassword = this.activity.edtNewPw.getText().toString().trim();
        this.activity.newPassword = this.activity.edtSurePw.getText().toString().trim();
        if (this.activity.checkPasswords(this.activity.confirmPassword, this.activity.newPassword)) {
            String encrypt = SignUtils.encrypt(this.activity.password);
            String encrypt2 = SignUtils.encrypt(this.activity.confirmPassword);
            // The signed string has the form "&token=…&oldPassword=…&newPassword=…" and uses the
            // same encrypted values as the request body.
            String sign = SignUtils.sign("&token=" + AppConfig.token + "&oldPassword=" + encrypt + "&newPassword=" + encrypt2);
            RequestPasswordMpdifyVo requestPasswordMpdifyVo = new RequestPasswordMpdifyVo();
            requestPasswordMpdifyVo.setOldPassword(encrypt);
            requestPasswordMpdifyVo.setNewPassword(encrypt2);
            requestPasswordMpdifyVo.setSignData(sign);
            // The token travels both as a request header and inside the signed string, and the
            // body is serialized with Gson as UTF-8 JSON.
            OkHttpUtils.postString().url(ApiUrls.passwordModifyUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(requestPasswordMpdifyVo)).build().execute(new ChangePwResponseCallback(this));
        }
    }
}
