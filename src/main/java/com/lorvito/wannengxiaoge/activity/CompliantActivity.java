/*
 * Complaint screen: submit() checks the typed text, then posts it as JSON with a token header and
 * a signData value, and the server's reply decides whether the screen closes. submit() reads
 * edtContent, so it relies on CompliantActivity_ViewBinding having filled that field and set the
 * click listener first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 投诉 (from the confirm screen's top bar): the worker writes a complaint, posted to
 * problemFeedbackUrl; the screen closes when the server takes it.
 */
public class CompliantActivity extends BaseActivity {

    /**
     * Both ids must exist in activity_compliant, because the binding looks them up as required
     * views and throws if either one is absent.
     */
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.compliant_edt_content)
    EditText edtContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_compliant;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "投诉");
    }

    @OnClick(R.id.compliant_tv_submit)
    void submit() {
        // The text is trimmed first, so text made only of spaces counts as empty and nothing is
        // sent.
        String content = edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入投诉内容");
            return;
        }
        // LinkedHashMap keeps keys in insertion order, so Gson writes content, type and signData
        // in that order.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("content", content);
        body.put("type", 3);
        // The signed string holds only the token; content and type are not part of it.
        body.put("signData", SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString()
                .url(ApiUrls.problemFeedbackUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(body))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.showNetworkError(getApplicationContext(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // The desc message is shown on every reply that parses, whether it
                            // succeeded or not. Only a result of "1" closes the screen, and a
                            // missing result reads as an empty string.
                            showToast(json.optString("desc"));
                            if ("1".equals(json.optString("result"))) {
                                // If the reply is not valid JSON, the catch below swallows it, so
                                // no toast appears and the screen stays open.
                                finish();
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }
}
