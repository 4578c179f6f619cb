/*
 * Order feedback screen: readExtras() supplies the order, initWithContext() shows its number, and
 * the worker picks a kind and types text before submit() sends a signed JSON body. The kind list
 * is fetched again on every tap of the kind row. Of the picker state, submit() reads only
 * selectedReason and feedbackTypeId.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.FeedbackBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.AppConstants;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

/**
 * 订单反馈: the worker reports a problem with one order. The kind is picked from feedbackTypeUrl/2
 * (FeedbackListCallback builds the picker), the text is typed, and 提交 posts both to feedbackUrl
 * (SubmitFeedbackCallback closes the screen on success). Extras: orderId, orderNum.
 */
public class FeedbackActivity extends BaseActivity {

    /** Customer service, as the problem feedback screen dials it. */
    static final String SERVICE_PHONE = AppConstants.SERVICE_PHONE;

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.feedback_tv_ordernum)
    TextView tvOrderNum;
    @BindView(R.id.feedback_tv_reason)
    TextView tvReason;
    @BindView(R.id.feedback_edt_content)
    EditText edtContent;

    /**
     * These are read once from the extras. getString gives null for a missing key, so a missing
     * orderId becomes the text "null" in the signed string.
     */
    String orderId;
    String orderNum;
    FeedbackBean feedbackInfo;
    List<FeedbackBean.DataBean> reasonList = new ArrayList<>();
    ArrayList<CardBean> cardList = new ArrayList<>();
    OptionsPickerView pickerView;
    /**
     * selectedReason stays null and feedbackTypeId stays 0 until something assigns them. submit()
     * refuses to send while selectedReason is empty, but sends feedbackTypeId as it is.
     */
    String selectedReason;
    int feedbackTypeId;

    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
        orderNum = extras.getString("orderNum");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "订单反馈");
        // A missing orderNum shows as blank text rather than "null".
        tvOrderNum.setText(orderNum == null ? "" : orderNum);
    }

    /**
     * Each call builds a new picker and replaces pickerView. The chosen-item listener and the
     * custom layout's listener both receive this activity, and taps outside the picker do not
     * close it.
     */
    final void initReasonPicker() {
        pickerView = new OptionsPickerView.Builder(this, new FeedbackReasonSelectListener(this))
                .setLayoutRes(R.layout.select_category_layout, new FeedbackPickerLayoutListener(this))
                .setOutSideCancelable(false)
                .build();
    }

    /** 反馈类型: loads the kinds and shows the picker. */
    @OnClick(R.id.feedback_layout_reason)
    void selectReason() {
        // The list request signs only the token. The trailing "2" is appended to feedbackTypeUrl
        // as it stands, and a new request goes out on every tap.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.feedbackTypeUrl + "2")
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .tag(this)
                .build()
                .execute(new FeedbackListCallback(this));
    }

    @OnClick(R.id.feedback_layout_input)
    void input() {
        edtContent.setFocusable(true);
        edtContent.setFocusableInTouchMode(true);
        edtContent.requestFocus();
        // toggleSoftInput flips the keyboard's state, so a tap while the keyboard is showing may
        // hide it instead. The null check covers a missing service.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.feedback_tv_phone)
    void phone() {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed and
        // the user still has to press call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
    }

    /** 提交: a kind and a text are both needed. */
    @OnClick(R.id.feedback_tv_submit)
    void submit() {
        String content = edtContent.getText().toString().trim();
        // The kind is checked before the text, so when both are missing only the kind toast
        // appears.
        if (TextUtils.isEmpty(selectedReason)) {
            showToast("请选择反馈类型");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请输入反馈内容");
            return;
        }
        // Unlike the list request, this signed string also carries orderId.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("orderId", orderId);
        body.put("feedbackTypeId", feedbackTypeId);
        body.put("feedbackType", selectedReason);
        body.put("content", content);
        body.put("signData", signData);
        OkHttpUtils.postString()
                .url(ApiUrls.feedbackUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(body))
                .tag(this)
                .build()
                .execute(new SubmitFeedbackCallback(this));
    }
}
