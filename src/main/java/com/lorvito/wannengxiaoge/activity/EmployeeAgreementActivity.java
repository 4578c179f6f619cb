/*
 * Signing screen that shows a web page in a WebView and, when the agree button is tapped, posts a
 * signed request carrying AppConfig.token. initWithContext titles the top bar, creates the loading
 * indicator, and configures and loads the WebView. click uses that indicator, so it relies on
 * initWithContext having run first. The response is handed to AgreementCallback, which receives
 * this activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

public class EmployeeAgreementActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.web_view)
    WebView webView;
    CustomDialog agreementHelper;
    LoadingUtils loadingUtils;

    @OnClick(R.id.employ_agree)
    void click(View view){
        loadingUtils.show();
        // The signed text is the token after an "&token=" key, and the same token is also sent as
        // a header under AppConfig.tokenKey.
        String data ="&token=" + AppConfig.token;
        String sign = SignUtils.sign(data);
        BaseRequestVo vo = new BaseRequestVo();
        // Only the signature goes into the body, which Gson serializes to JSON.
        vo.setSignData(sign);
        // The request is tagged with this activity so OkHttpUtils can cancel it by tag; the result
        // is delivered to AgreementCallback.
        OkHttpUtils.postString()
                .url(ApiUrls.econtractExecuteUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))//将对象转成json
                .tag(this)
                .build()
                .execute(new AgreementCallback(this));
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void readExtras(Bundle incomeState) {
    }


    @Override
    public int getLayoutId() {
        return com.lorvito.wannengxiaoge.R.layout.activity_employeeagreement;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "签约");//签约

        loadingUtils = new LoadingUtils(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//js支持
        // LOAD_NO_CACHE makes the WebView fetch from the network rather than its cache; the static
        // constant is read through the instance.
        settings.setCacheMode(settings.LOAD_NO_CACHE);//无缓存
        webView.setWebViewClient(new AgreementWebViewClient(EmployeeAgreementActivity.this));
        webView.loadUrl(ApiUrls.aiyuangongUrl);
    }

}
