/*
 * Shows registration progress in two lists: three fixed steps and two description texts from
 * string resources. The intent extras number, ispass and isNoRegister set the step state in
 * StepAdapter, and StepButtonClickListener handles clicks on child views. Every onResume requests
 * the progress from the server again with a signed token, and XgInfoCallback2 handles the reply.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.DescribeAdapter;
import com.lorvito.wannengxiaoge.adapter.StepAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.Describe;
import com.lorvito.wannengxiaoge.bean.Step;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

public class WhichStepActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topBar;
    @BindView(R.id.step_img_head)
    ImageView imgHead;
    @BindView(R.id.step_tv_name)
    TextView tvName;
    @BindView(R.id.step_tv_phone)
    TextView tvPhone;
    @BindView(R.id.step_rv)
    RecyclerView recyclerView;
    @BindView(R.id.step_rv_describe)
    RecyclerView rvDescribe;

    private DescribeAdapter describeAdapter;
    StepAdapter stepAdapter;
    private ArrayList<Step> stepList = new ArrayList<>();
    private ArrayList<Describe> describeList = new ArrayList<>();

    int number;
    boolean isPass;
    boolean isNoRegister;

    xgInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_which_step;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topBar,"注册进度");
        // Missing extras default to -1 and false, and these values are passed to
        // StepAdapter.setStepState unchanged.
        number  = getIntent().getIntExtra("number",-1);
        isPass  = getIntent().getBooleanExtra("ispass",false);
        isNoRegister  = getIntent().getBooleanExtra("isNoRegister",false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The order of insertion sets each step's position in the adapter, from first to third.
        stepList.add(new Step("第一步","账户注册"));
        stepList.add(new Step("第二步","个人基本信息录入"));
        stepList.add(new Step("第三步","技能信息审核"));

        stepAdapter = new StepAdapter(R.layout.step_item,stepList);
        // Setting the state before setAdapter means the first time the rows are drawn they already
        // reflect it.
        stepAdapter.setStepState(number,isPass,isNoRegister);
        recyclerView.setAdapter(stepAdapter);
        stepAdapter.setOnItemChildClickListener(new StepButtonClickListener(this));


        describeList.add(new Describe(getResources().getString(R.string.whichstep1)));
        describeList.add(new Describe(getResources().getString(R.string.whichstep2)));

        rvDescribe.setLayoutManager(new LinearLayoutManager(this));
        describeAdapter = new DescribeAdapter(R.layout.description_layout,describeList);
        rvDescribe.setAdapter(describeAdapter);
    }

    @Override
    public void initData() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.logDebug("申请进度——onResume()");
        // Reloading on every resume refreshes the progress when the user comes back from another
        // screen.
        loadRegisterProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.logDebug("申请进度——onPause()");

    }
    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    public void loadRegisterProgress(){
        // The signature is computed over "&token=" plus the token. CommonUtils.buildParams turns
        // that signature into the query parameters sent with the token header.
        String signString = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils
                .get()
                .url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenKey,AppConfig.token)
                .params(CommonUtils.buildParams(signString))
                .build()
                .execute(new XgInfoCallback2(this));

    }
}
