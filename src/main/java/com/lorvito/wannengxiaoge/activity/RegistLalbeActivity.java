/*
 * Shows a guide screen whose three buttons open ReplenishSkillActivity, GradeActivity or
 * CustormOrderAddActivity, the last one with a fixed set of extras. doBusiness only sets the top
 * bar title. loadStrategy sends a signed GET to xgInfoUrl, and its response goes to
 * RegistStrategyCallback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

public class RegistLalbeActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topBar;
    xgInfo info;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_regist_lalbe;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness(Context context) {
        CommonUtils.setupTopbar(this, topBar, "报名攻略");
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.to_commit, R.id.to_promotion, R.id.to_try})
    void click(View view) {
        switch (view.getId()) {
            case R.id.to_commit:
                startActivity(new Intent(this, ReplenishSkillActivity.class));
                break;
            case R.id.to_promotion:
                startActivity(new Intent(this, GradeActivity.class));
                break;
            case R.id.to_try:
                // The id extra is put as a long (0L), so the receiver must read it with
                // getLongExtra. from and payWay are ints and are read with getIntExtra.
                Intent intent = new Intent();
                intent.putExtra("from", 2);
                intent.putExtra("name", "其它");
                intent.putExtra("id", 0L);
                intent.putExtra("payWay", 2);
                intent.setClass(RegistLalbeActivity.this, CustormOrderAddActivity.class);
                RegistLalbeActivity.this.startActivity(intent);
                break;
        }
    }


    public void loadStrategy() {
        // The signed string holds only the token, for example "&token=T" for token T. The tag lets
        // OkHttpUtils cancel the request by this activity.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildSignParams(sign))
                .build()
                .execute(new RegistStrategyCallback(this));
    }
}
