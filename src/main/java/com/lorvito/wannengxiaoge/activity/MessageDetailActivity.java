/*
 * Shows one message and marks it as read. readExtras takes the message id. initWithContext then
 * shows a progress dialog and sends a signed GET for the details and a signed PUT that flags the
 * message as read. Both requests go out together, each with the id in the URL path and the token
 * in a header. Their responses go to separate callbacks, and nothing here orders them.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.PassBean.RequesXgMessagesVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.ProgressLoading;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.message_details_date)
    TextView tvDate;
    @BindView(R.id.message_details_tv_title)
    TextView tvTitle;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    /**
     * Bundle.getInt returns 0 when the "id" extra is absent, so both requests then go out for id
     * 0.
     */
    private int messageId = 0;
    ProgressLoading progressDialog;
    @BindView(R.id.message_details_tv_content)
    TextView tvContent;

    @Override
    public void readExtras(Bundle bundle) {
        messageId = bundle.getInt("id");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        progressDialog = ProgressLoading.showLoading(MessageDetailActivity.this);
        CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.person_info));
        progressDialog.show();
        // The two calls are sent back to back without waiting, so the read flag may be set before
        // the details arrive.
        loadDetail();
        markAsRead(messageId);
    }

    @Override
    public void onClick(View view) {

    }

    private void loadDetail() {
        // The signed text joins token and id; for message 42 it is "&token=" plus the token plus
        // "&id=42". The URL carries the same id appended to the base path.
        String s = "&token=" + AppConfig.token + "&id=" + messageId;
        String sign = SignUtils.sign(s);
        OkHttpUtils
                .get()
                .url(ApiUrls.messageDetailAliasUrl + messageId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new MessageDetailCallback(this));
    }

    private void markAsRead(int messageId) {
        String s = "&token=" + AppConfig.token + "&id=" + messageId;
        String sign = SignUtils.sign(s);
        RequesXgMessagesVo requesXgMessagesVo = new RequesXgMessagesVo();
        requesXgMessagesVo.setSignData(sign);
        // The JSON body carries only the signature; the id travels in the URL.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requesXgMessagesVo));
        OkHttpUtils
                .put()
                .url(ApiUrls.messageDetailUrl + messageId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .requestBody(body)
                .build()
                .execute(new MessageReadCallback(this));
    }
}
