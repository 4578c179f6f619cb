/*
 * Drives the lease payment screen for one product. It reads the product id from the extras, and
 * each time the screen resumes it reloads the product details and the info tied to the current
 * token. The user can change the quantity, and the screen posts a lease order. Quantity and total
 * are kept only as text in tvNum and tvTotalFee, and submit reads them back from there, so that
 * text must stay parseable as numbers. Replies go to callback classes that are handed this
 * activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.LeaseBean;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.intoBean.RequestXgLeasePostVo;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;

import okhttp3.MediaType;

// 租赁支付界面
public class PayLeaseActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.paylease_img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.paylease_tv_name)
    TextView tvName;
    @BindView(R.id.paylease_tv_fee)
    TextView tvPrice;
    @BindView(R.id.paylease_tv_num)
    TextView tvNum;
    @BindView(R.id.paylease_tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.paylease_tv_userName)
    TextView tvUserName;
    @BindView(R.id.paylease_tv_phone)
    TextView tvPhone;
    @BindView(R.id.paylease_tv_address)
    TextView tvAddress;
    @BindView(R.id.paylease_tv_totalfee)
    TextView tvTotalFee;
    @BindView(R.id.paylease_cb)
    CheckBox cb;
    @BindView(R.id.paylease_img_select)
    ImageView imgSelectAddress;

    /**
     * Product id from the launch extras. It is the id in the detail request and the productId in
     * the order, and it stays null if the extra is missing.
     */
    private String leaseId = null;
    /**
     * Every total is unitPrice * quantity + baseFee. Outside the field initializers this class
     * never assigns unitPrice or baseFee, so the callbacks given this activity must fill them
     * before add or less runs.
     */
    Double unitPrice = 0.0;
    xgInfo residentInfo;
    LeaseBean leaseBean;
    BondBean bondBean;
    LeaseBean.DataEntity.ProductEntity product;
    /**
     * The pattern 0.## prints at most two decimals and drops trailing zeros, so 36.50 shows as
     * 36.5 and 36.0 as 36.
     */
    DecimalFormat priceFormat;
    Double baseFee;
    LoadingUtils loadingUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_lease;
    }

    @Override
    public void readExtras(Bundle bundle) {
        leaseId = bundle.getString("leaseId");
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "装备中心");
        loadingUtils = new LoadingUtils(this);
        priceFormat = new DecimalFormat("0.##");
        setEmptyViewListener();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, including the return from MyAddressActivity or
        // WebActivity, so the shown data is refetched each time the screen comes back.
        loadProductDetail();
        loadLeaseInfo();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * 租赁服务协议
     */
    @OnClick(R.id.paylease_tv_protocol)
    void protocol() {
        // Opens the lease service agreement page in WebActivity, passing the title and url as
        // extras.
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "服务协议");
        bundle.putString("webUrl", ApiUrls.equipmentIndexTextUrl);
        openActivity(WebActivity.class, bundle);
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.paylease_layout_select)
    void selectAddress() {
        Intent intent = new Intent(this, MyAddressActivity.class);
        Bundle bundle = new Bundle();
        // Hands the current resident values to the address screen. Concatenating with an empty
        // string makes each extra a String whatever the getter returns.
        bundle.putString("resident", "" + residentInfo.getResident());
        bundle.putString("residentDetail", "" + residentInfo.getResidentDetail());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 添加数量
     */
    @OnClick(R.id.paylease_img_add)
    void add() {
        // Quantity is read back from the view, not from a field. For example, with text 2,
        // unitPrice 10.5 and baseFee 5, this gives 3 and a total of 10.5 * 3 + 5 = 36.5.
        int addNum = Integer.parseInt(tvNum.getText().toString()) + 1;
        tvNum.setText(addNum + "");
        String totalFee = priceFormat.format(unitPrice * addNum + baseFee);
        tvTotalFee.setText(totalFee);
    }

    /**
     * 减少数量
     */
    @OnClick(R.id.paylease_img_less)
    void less() {
        int addNum = Integer.parseInt(tvNum.getText().toString()) - 1;
        // Quantity never drops below 1. At 1 the new value 0 only triggers a toast, and both the
        // count and the total stay unchanged.
        if (addNum < 1) {
            showToast("最少购买一件商品");
        } else {
            tvNum.setText(addNum + "");
            String totalFee = priceFormat.format(unitPrice * addNum + baseFee);
            tvTotalFee.setText(totalFee);
        }
    }

    /**
     * 提交支付
     */
    @OnClick(R.id.paylease_btn_submit)
    void submit() {
        // Checks run in a fixed order: address placeholder text, then agreement checkbox, then the
        // click throttle, then the total. Only the first failing check shows a toast.
        if (tvAddress.getText().toString().trim().equals("请选择地址")) {
            showToast("请选择地址");
        } else {
            if (cb.isChecked()) {
                // When CommonUtils.isFastClick() returns false, the tap is dropped silently with
                // no toast.
                if (CommonUtils.isFastClick()) {
                    // The total comes from the displayed text, so a value of 0 (unitPrice and
                    // baseFee both zero) is rejected here before any request.
                    Double totalFee = Double.parseDouble(tvTotalFee.getText().toString());
                    if (totalFee <= 0) {
                        showToast("费用必须大于0");
                    } else {
                        // The loading indicator is shown before the order request starts. This
                        // class never hides it, so that is left to the response callback.
                        loadingUtils.show();
                        submitLeaseOrder();
                    }
                }
            } else {
                showToast("您未同意示例平台租赁服务协议");
            }
        }
    }

    /**
     * 获取小哥信息
     */
    public void loadLeaseInfo() {
        emptyView.showLoading();
        // The token is sent both as a header and inside the signed string, which is turned into
        // request parameters by buildSignParams.
        String signData = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get()
                .url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildSignParams(signData))
                .tag(this)
                .build().execute(new PayLeaseInfoCallback(this));
    }

    /**
     * 获取租赁商品信息
     */
    final void loadProductDetail() {
        // Only the id is signed, and the same id also goes out as a plain parameter. This request
        // carries no token header.
        String signData = SignUtils.sign("&id=" + leaseId);
        OkHttpUtils.get()
                .url(ApiUrls.productDetailsUrl)
                .params(CommonUtils.buildSignParams(signData))
                .tag(this)
                .addParams("id", leaseId)
                .build()
                .execute(new LeaseProductCallback(this));
    }

    private void setEmptyViewListener() {
        // The empty view is tappable, and the listener receives this activity.
        emptyView.setOnClickListener(new PayLeaseRefreshClickListener(this));
    }

    /**
     * 提交订单
     */
    public void submitLeaseOrder() {
        // The signed string covers token, productId and buyNums in that order. The address travels
        // in the body but is not part of the signature.
        String signData = SignUtils.sign("&token="
                + AppConfig.token
                + "&productId=" + leaseId
                + "&buyNums=" + tvNum.getText().toString());

        RequestXgLeasePostVo postVo = new RequestXgLeasePostVo();
        postVo.setSignData(signData);
        postVo.setProductId(leaseId);
        postVo.setBuyNums(tvNum.getText().toString());
        postVo.setAddress(tvAddress.getText().toString());

        // Posts the order as a JSON body built by Gson from the value object, with the token
        // header. The reply goes to BondPaymentCallback.
        OkHttpUtils.postString()
                .url(ApiUrls.productRecordUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(postVo))
                .build()
                .execute(new BondPaymentCallback(this));
    }

}
