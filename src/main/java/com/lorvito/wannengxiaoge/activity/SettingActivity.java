/*
 * Most settings entries open another activity. The help entry opens WebActivity with a title, the
 * help URL and type 0. quit posts a signed logout request as JSON and leaves the reply to
 * SettingLogoutCallback. changeIp shows a dialog whose radio group and text field are handled by
 * listeners that share that text field.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingActivity extends BaseActivity {
    /**
     * The change-server dialog from changeIp, replaced each time that dialog opens.
     */
    Dialog dialog;
    /**
     * Created in initWithContext and shown by quit before the logout request.
     */
    LoadingUtils loadingUtils;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    String note = "";
    // Address typed or picked in the change-server dialog (ServerCheckedChangeListener, SettingLoginClickListener).
    String serverUrl;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.setting));
        loadingUtils = new LoadingUtils(this);
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.setting_safe)
    void safe() {
        openActivity(ChangePwActivity.class);
    }

    @OnClick(R.id.setting_about_us)
    void aboutUs() {
        openActivity(AboutUsActivity.class);
    }

    @OnClick(R.id.setting_clear)
    void clear() {
        showToast("清理完成");
    }

    @OnClick(R.id.setting_feedback)
    void feedback() {
        openActivity(ProblemFeedbackActivity.class);
    }

    @OnClick(R.id.setting_information)
    void information() {
        openActivity(NotificationActivity.class);
    }

    @OnClick(R.id.setting_help)
    void help() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "帮助");
        bundle.putString("webUrl", ApiUrls.helpUrl);
        bundle.putInt("webActivityType", 0);
        openActivity(WebActivity.class, bundle);
    }

    @OnClick(R.id.setting_quit)
    void quit() {
        // The sign covers "&token=" plus the token and travels in the JSON body, while the raw
        // token goes in the header.
        String sign = SignUtils.signWithAppKey("&token=" + AppConfig.token);
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(sign);
        loadingUtils.show();
        // Gson serializes the request object, the body is sent as UTF-8 JSON, and
        // SettingLogoutCallback handles the reply.
        OkHttpUtils.postString().url(ApiUrls.logoutUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).build().execute(new SettingLogoutCallback(this));
    }

    @OnClick(R.id.setting_change_ip)
    void changeIp() {
        // Shows the current base address before the dialog opens.
        CommonUtils.showToast(this, ApiUrls.apiBaseUrl);
        View view = View.inflate(this, R.layout.ip_layout, null);
        RadioGroup radioGroup = view.findViewById(R.id.rg);
        EditText etIp = view.findViewById(R.id.et_ip);
        // Both listeners receive the same text field, so the radio choice and the submit button
        // work on one input.
        radioGroup.setOnCheckedChangeListener(new ServerCheckedChangeListener(this, etIp));
        view.findViewById(R.id.bt_submit).setOnClickListener(new SettingLoginClickListener(this, etIp));
        dialog = CommonUtils.showLoadingDialog(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
