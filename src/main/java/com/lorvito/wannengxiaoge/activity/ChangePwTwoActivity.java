/*
 * Lets the user change their password. The finish-button handler checks that both fields are
 * filled, trims them and validates them, then encodes each password. It signs a query-style string
 * containing the token and both encoded values, and posts a JSON body with the same encoded values
 * plus the signature to the password-modify URL, with the token sent as a header. The reply is
 * handled by ChangePwTwoResponseCallback, which gets this activity.
 * ChangePwTwoActivity_ViewBinding fills the view fields and routes finish-button clicks to
 * onViewClicked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestPasswordMpdifyVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.PasswordUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

/**
 * 修改密码界面
 */

public class ChangePwTwoActivity extends BaseActivity {

    @BindView(R.id.changepw_two_topbar)
    Topbar topbar;
    @BindView(R.id.change_pw_edt_phone)
    EditText edtPhoneNum;
    @BindView(R.id.changepw_two_edt_password)
    EditText edtChangePw;
    @BindView(R.id.finish_change_bt)
    Button finishChangeBt;
    @BindView(R.id.new_edt_password)
    EditText newEdtPassword;
    @BindView(R.id.change_cb_see)
    CheckBox cbSee;

    /**
     * Hold the trimmed text from the most recent submit that got past the empty-field checks.
     */
    private String oldPassword;
    private String newPassword;

    private  int retryCount = 0;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pw_two;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context mContext) {
        topbar.setOnTopbarLeftClickListener(new ChangePwTwoBackListener(this));
        cbSee.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.finish_change_bt)
    public void onViewClicked() {
        // The empty checks test the untrimmed text, so a field holding only spaces passes here and
        // becomes "" after the trim below. For example, "   " reaches validatePasswords as an
        // empty string.
        if (edtChangePw.getText().toString().equals("")) {
            showToast("请填写您的密码");
        } else if (newEdtPassword.getText().toString().equals("")) {
            showToast("请填写您的新密码");
        } else {
            oldPassword = edtChangePw.getText().toString().trim();
            newPassword = newEdtPassword.getText().toString().trim();
            // Arguments go new first, then old, matching the parameter order of validatePasswords.
            if(validatePasswords(newPassword,oldPassword)){
                String oldPasswordEncode = SignUtils.encodePassword(oldPassword);
                String newPasswordEncode = SignUtils.encodePassword(newPassword);
                //生成签名
                String encryptStr = "&token=" + AppConfig.token + "&oldPassword=" + oldPasswordEncode + "&newPassword=" + newPasswordEncode;
                // The signed string uses the encoded passwords, which are the same values placed
                // in the body below. Changing one without the other makes the signature describe
                // different data from what is sent.
                String signedStr = SignUtils.sign(encryptStr);
                //封装请求数据
                RequestPasswordMpdifyVo passwordMpdifyVo = new RequestPasswordMpdifyVo();
                passwordMpdifyVo.setOldPassword(oldPasswordEncode);
                passwordMpdifyVo.setNewPassword(newPasswordEncode);
                passwordMpdifyVo.setSignData(signedStr);
                //发起请求
                OkHttpUtils.postString().url(ApiUrls.passwordModifyUrl).addHeader(AppConfig.tokenHeader, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(passwordMpdifyVo)).build().execute(new ChangePwTwoResponseCallback(this));
            }
        }
    }

    /**
     * Returns true only when the new password differs from the old one (case-sensitive
     * String.equals) and PasswordUtils.isValid accepts it. Otherwise it shows one toast and
     * returns false. For example, old "abc123" and new "abc123" stop at the first branch and never
     * reach isValid.
     */
    public boolean validatePasswords(String newPassword, String oldPassword) {
        if(newPassword.equals(oldPassword)){
            showToast("您两次输入的密码一致");
        }else if(!PasswordUtils.isValid(newPassword)){
            showToast(getResources().getString(R.string.toast_password1));
        }else{
            return true;
        }
        return false;
    }

}
