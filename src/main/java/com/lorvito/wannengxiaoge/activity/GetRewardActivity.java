/*
 * Shows the current user's reward products and lets them either start real-name verification or,
 * once verified, submit a phone number and mailing address to claim the reward. Every onResume and
 * every tap on the empty view calls requestRewardInfo, whose GET response is handed to
 * GetRewardLoadCallback together with this activity. showRewardInfo reads receiveGifts, so that
 * field must hold a response before it runs; it fills the list, labels the button, toggles the
 * address section and stores the state in authState. handleNextClick reads the same authState to
 * choose between submitReward, local validation followed by submitAddress, or a toast. The region
 * picked in SelectAddressActivity comes back through onActivityResult and is joined with the typed
 * detail address on submit.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.RewardAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ReceiveGiftsBean;
import com.lorvito.wannengxiaoge.intoBean.GiftBagBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpanUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class GetRewardActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.reward_phone)
    EditText phoneEdt;
    @BindView(R.id.giftbag_details_address)
    EditText addressEdt;
    @BindView(R.id.reward_rv)
    RecyclerView rewardRv;
    @BindView(R.id.get_reward)
    TextView rewardNextTv;
    @BindView(R.id.reward_address_title)
    TextView addressTitleTv;
    @BindView(R.id.reward_address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.address_tv_location)
    TextView selectAddressTv;
    /**
     * Built once in initRecyclerView around productList; later data is pushed in with setNewData
     * rather than by building a new adapter.
     */
    private RewardAdapter rewardAdapter;
    CustomDialog dialogUtils;
    LoadingUtils loadingUtils;
    /**
     * showRewardInfo reads this object and its data directly, so both must be non-null before that
     * call.
     */
    ReceiveGiftsBean receiveGifts;
    /**
     * Real-name state that drives both the button label and handleNextClick: 1 not verified, 2
     * under review, 3 verified and able to claim. It starts at 1, so a tap before any response
     * arrives sends the verification request.
     */
    private int authState = 1;
    /**
     * Replaced by the server's list in showRewardInfo; the initial empty list only seeds the
     * adapter.
     */
    private List<ReceiveGiftsBean.DataBean.ProductListBean> productList = new ArrayList<>();



    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_reward;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        // The loading indicator created here is shown by both POST requests, submitAddress and
        // submitReward.
        CommonUtils.initTopbar(this, topBar, "奖励领取");
        loadingUtils = new LoadingUtils(this);
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the data each time the screen returns to
        // the foreground, including after SelectAddressActivity closes.
        requestRewardInfo();   // 获取当前用户的奖励信息
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rewardRv.setLayoutManager(linearLayoutManager);
        // The adapter receives productList by reference here; showRewardInfo later assigns a new
        // list and hands it over with setNewData.
        rewardAdapter = new RewardAdapter(R.layout.item_reward, productList, this);
        rewardRv.setAdapter(rewardAdapter);



        emptyView.setOnClickListener(new View.OnClickListener() { // 点击重新加载
            @Override
            public void onClick(View v) {
                requestRewardInfo();
            }
        });
    }

    /**
     * Empty; taps on this screen go through the annotated click method instead.
     */
    @Override
    public void onClick(View v) {


    }

    /**
     * 获取用户奖励信息
     */
    final void requestRewardInfo() {
        // Puts the empty view into its loading state before the request is sent; the retry tap on
        // emptyView reuses this same path.
        emptyView.showLoading();
        // Sign data is built from the token string and sent as query parameters, while the token
        // itself also goes in a header.
        String signDataAll = SignUtils.getSignData("&token=" + AppConfig.token);
        OkHttpUtils.get()
                .url(ApiUrls.receiveGiftsUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(signDataAll))
                .build()
                .execute(new GetRewardLoadCallback(this));
    }

    /**
     * Example: a response with xgState 3 and residentDetail "Room 5" on a screen whose address
     * field is empty puts "Room 5" into the field, shows the address section and labels the button
     * as the claim action.
     */
    final void showRewardInfo() {
        authState = receiveGifts.getData().getXgState();
        // A null or empty resident detail becomes an empty string.
        String addr = !TextUtils.isEmpty(receiveGifts.getData().getResidentDetail()) ?
                receiveGifts.getData().getResidentDetail() : "";
        // Only fills an empty field, so an address the user already typed survives the refetch
        // done on every onResume.
        if (TextUtils.isEmpty(addressEdt.getText().toString().trim())) {
            addressEdt.setText(addr);
        }
        productList = receiveGifts.getData().getProductList();
        rewardAdapter.setNewData(productList);

        // Each branch builds the button text with SpanUtils: the main label at size 16 and, for
        // states 1 and 2, a second line at size 10 saying the reward can be claimed once
        // verification passes. Any other state leaves the previous label and address visibility
        // unchanged.
        if(authState == 1){
            SpanUtils spanUtils = new SpanUtils();
            CharSequence text = spanUtils.append((CharSequence) "去实名").setFontSize(16, true)
                    .append((CharSequence) "\n(实名通过成后即可领取)").setFontSize(10, true).create();
            rewardNextTv.setText(text);
            setAddressVisible(false);
        }else if(authState == 2){
            SpanUtils spanUtils = new SpanUtils();
            CharSequence text = spanUtils.append((CharSequence) "审核中").setFontSize(16, true)
                    .append((CharSequence) "\n(实名通过成后即可领取)").setFontSize(10, true).create();
            rewardNextTv.setText(text);
            setAddressVisible(false);
        }else if (authState == 3){
            SpanUtils spanUtils = new SpanUtils();
            CharSequence text = spanUtils.append((CharSequence) "领取").setFontSize(16, true).create();
            rewardNextTv.setText(text);
            setAddressVisible(true);
        }
    }

    /**
    *
    * 提交邮寄地址
    * */
    private void submitAddress() {
        // Shows the loading indicator before the POST is sent.
        loadingUtils.show();

        String signDataAll = SignUtils.getSignData("&token=" + AppConfig.token);
        GiftBagBean giftBagBean = new GiftBagBean();
        giftBagBean.setSignData(signDataAll);
        // 所选地区与详细地址以~拼接
        giftBagBean.setAddress(selectAddressTv.getText().toString() + "~" + addressEdt.getText().toString().trim());
        giftBagBean.setTel(phoneEdt.getText().toString().trim());
        // The body is the Gson JSON of giftBagBean, carrying the sign data, joined address and
        // phone number.
        OkHttpUtils.postString()
                .url(ApiUrls.receiveGiftUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(giftBagBean))
                .tag(this)
                .build()
                .execute(new GetRewardSubmitCallback(this));
    }

    @OnClick({R.id.get_reward, R.id.select_address})
    void click(View view) {
        switch (view.getId()) {
            case R.id.get_reward:
                handleNextClick();
                break;

            case R.id.select_address:
                Intent intent = new Intent();
                intent.setClass(GetRewardActivity.this, SelectAddressActivity.class);
                // Request code 3 is the value onActivityResult checks before reading the chosen
                // address.
                startActivityForResult(intent, 3);
                break;
        }

    }

    /** 点击领取按钮*/
    private void handleNextClick() {
        // State 1 sends the verification request straight away, with no validation of the form
        // fields.
        if (authState == 1) { //未实名  去实名认证
            submitReward();
        }else if(authState == 3){ // 已实名认证 可领取
            // Validation stops at the first failure: empty phone, then phone format via
            // CommonUtils.isValidPhone, then an empty detail address or no selected region. These
            // fields are only shown in state 3, the one state that reaches this check.
            if(TextUtils.isEmpty(phoneEdt.getText().toString().trim())){
                showToast("请填写手机号");
            } else if(!CommonUtils.isValidPhone(phoneEdt.getText().toString().trim())){
                showToast(getResources().getString(R.string.toast_regexlogin1));
            }else if(TextUtils.isEmpty(addressEdt.getText().toString().trim()) ||
                    TextUtils.isEmpty(selectAddressTv.getText().toString())){
                showToast("请填写邮寄地址");
            }else{
                submitAddress();
            }
        }else{ // 审核中
            // Any state other than 1 or 3, not only 2, ends here.
            showToast("实名认证审核中，完成后即可领奖");
        }
    }

    /**
     * 地址信息显示隐藏
     * */
    private void setAddressVisible(boolean visible){
        // GONE rather than INVISIBLE, so the hidden address section takes no space in the layout.
        if(visible){
            addressTitleTv.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
        }else{
            addressTitleTv.setVisibility(View.GONE);
            addressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult ( int requestCode, int resultCode, Intent data){

        super.onActivityResult(requestCode, resultCode, data);

        // Ignores cancelled results and other request codes; a successful result from
        // SelectAddressActivity is expected to carry an "address" extra.
        if(resultCode == RESULT_OK && requestCode == 3){
            String address = data.getStringExtra("address");
            selectAddressTv.setText(address);
        }

    }


    /**
     * 实名认证
     * */
    private void submitReward() {
        // Posts a body holding only the sign data to faceFailUrl, with the response handed to
        // RealNameCheckCallback; reached from handleNextClick in state 1.
        loadingUtils.show();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        String signDataAll = SignUtils.getSignData("&token=" + AppConfig.token);
        baseRequestVo.setSignData(signDataAll);
        OkHttpUtils.postString()
                .url(ApiUrls.faceFailUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequestVo))
                .tag(this)
                .build()
                .execute(new RealNameCheckCallback(this));
    }

}
