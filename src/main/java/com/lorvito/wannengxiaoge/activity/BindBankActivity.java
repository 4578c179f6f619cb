/*
 * Collects and checks the card holder's details, then sends them as a signed JSON PUT, and the
 * reply callback decides where to go by type. Fields are prefilled from a passed account bean.
 * Every edit of the four plain fields, and the card number's own watcher, drive the bind button's
 * state through BindBankTextWatcher. On Android 6 and later the scroll view reports scrolling to
 * BindBankScrollListener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestBankCardVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.AccountBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.XEditText;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定银行卡: name, ID number, card number (the bank is looked up from its first digits, BindBankTextWatcher),
 * branch and city; PUT bankCardUrl. type 1: then CashActivity; 2: back to CashActivity; 3: back to
 * BindAccountActivity with the new card (BindBankResultCallback).
 */
public class BindBankActivity extends BaseActivity {
    @BindView(R.id.bindbank_edt_username)
    EditText edtUserName;
    @BindView(R.id.bindbank_edt_idnum)
    EditText edtIdnum;
    @BindView(R.id.bindbank_edt_banknum)
    XEditText edtBankNum;
    @BindView(R.id.bindbank_tv_bankname)
    TextView tvBankName;
    @BindView(R.id.bindbank_edt_branch)
    EditText edtBranch;
    @BindView(R.id.bindbank_edt_city)
    EditText edtCity;
    @BindView(R.id.bindbank_tv_bind)
    TextView bindbank_tv_bind;
    @BindView(R.id.look_bank)
    TextView look_bank;
    @BindView(R.id.support_bink)
    TextView support_bink;
    @BindView(R.id.bindbank_title)
    TextView title;
    @BindView(R.id.bindbank_scroll)
    View scrollView;

    CustomDialog dialog;
    LoadingUtils loadingUtils;
    String tipPrefix;
    /**
     * Defaults to 2 when the caller passes no "type" extra; initWithContext reads it again with
     * the same default.
     */
    int type = 2;
    String phone;
    /**
     * Never null after initWithContext, which replaces a missing extra with a new empty bean.
     */
    AccountBean.DataBean accountData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        phone = getIntent().getStringExtra("tel");
        type = getIntent().getIntExtra("type", 2);
        accountData = (AccountBean.DataBean) getIntent().getSerializableExtra("data");
        // With an empty bean every getter below yields an empty value, so no field is prefilled.
        if (accountData == null) accountData = new AccountBean.DataBean();
        if (!TextUtils.isEmpty(accountData.getRealName())) edtUserName.setText(accountData.getRealName());
        if (!TextUtils.isEmpty(accountData.getIdcard())) edtIdnum.setText(accountData.getIdcard());
        if (!TextUtils.isEmpty(accountData.getOpenAccountBranch())) edtBranch.setText(accountData.getOpenAccountBranch());
        if (!TextUtils.isEmpty(accountData.getOpenAccountCity())) edtCity.setText(accountData.getOpenAccountCity());
        // The card field is watched through XEditText's own listener, not addTextChangedListener,
        // so the plain watcher below covers the other four fields.
        BindBankTextWatcher watcher = new BindBankTextWatcher(this);
        edtBankNum.setOnTextChangeListener(watcher);
        // Only afterTextChanged does work: each edit of name, ID, branch or city rechecks the bind
        // button.
        android.text.TextWatcher plain = new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                BindBankActivity.this.refreshBindButton();
            }
        };
        edtUserName.addTextChangedListener(plain);
        edtIdnum.addTextChangedListener(plain);
        edtBranch.addTextChangedListener(plain);
        edtCity.addTextChangedListener(plain);
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new BindBankScrollListener(this));
        }
        // Sets the button state once for the prefilled values before any typing.
        refreshBindButton();
    }

    /**
     * Created lazily and reused, separate from the card field's watcher; its afterTextChanged is
     * called with null, so it must not read the Editable.
     */
    private BindBankTextWatcher buttonWatcher;

    final void refreshBindButton() {
        if (buttonWatcher == null) buttonWatcher = new BindBankTextWatcher(this);
        buttonWatcher.afterTextChanged(null);
    }

    /** Whether a view is on screen (partly, or fully when whole is set). */
    static boolean isViewVisible(View view, boolean whole) {
        // getLocalVisibleRect returns false when no part shows. With whole set, the visible height
        // must reach the full height: a 200px view showing 150px counts only when whole is false.
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        if (!visible) return false;
        return !whole || rect.height() >= view.getHeight();
    }

    @OnClick(R.id.bindbank_tv_bind)
    void bind() {
        String name = edtUserName.getText().toString().trim();
        String idcard = edtIdnum.getText().toString().trim();
        // getNonSeparatorText, not getText, feeds both the length check and the request.
        String cardNo = edtBankNum.getNonSeparatorText();
        String bankName = tvBankName.getText().toString().trim();
        String branch = edtBranch.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        // All five typed fields are required; the bank name is not, since it comes from the
        // lookup.
        if (name.isEmpty() || idcard.isEmpty() || cardNo.isEmpty() || branch.isEmpty() || city.isEmpty()) {
            showToast("请完善您的信息");
            return;
        }
        // Fewer than 12 characters is rejected: 11 fails, 12 passes. No upper bound or checksum is
        // tested here.
        if (cardNo.length() < 12) {
            showToast("请输入正确的银行卡号");
            return;
        }
        // When the lookup found nothing, a generic label is sent so the bank name is never empty.
        if (bankName.isEmpty()) bankName = "银行卡";
        // The loading dialog goes up only after validation passes, so rejected input shows just a
        // toast.
        loadingUtils.show();
        RequestBankCardVo vo = new RequestBankCardVo();
        vo.setRealName(name);
        vo.setIdcard(idcard);
        vo.setBankCardNo(cardNo);
        vo.setBankCardName(bankName);
        vo.setOpenAccountBranch(branch);
        vo.setOpenAccountCity(city);
        // The signature joins token, realName and bankCardNo in that order; ID, name of bank,
        // branch and city travel unsigned in the body.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&realName=" + name + "&bankCardNo=" + cardNo));
        // The whole VO goes as UTF-8 JSON through Gson, and the token also rides in the header.
        OkHttpUtils.put().url(ApiUrls.bankCardUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .tag(this).build()
                .execute(new BindBankResultCallback(this));
    }

    @OnClick({R.id.bindbank_img_back, R.id.look_bank, R.id.support_bink})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bindbank_img_back:
                finish();
                break;
            case R.id.look_bank:
            // Both links open the same supported-bank list.
            case R.id.support_bink:
                startActivity(new Intent(this, SupportBankActivity.class));
                break;
        }
    }
}
