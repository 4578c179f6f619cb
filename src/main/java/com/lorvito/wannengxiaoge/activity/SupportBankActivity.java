/*
 * Shows the banks returned by the bank-list endpoint in a three-column grid. initWithContext
 * builds the adapter over dataList and sets up the grid and its spacing. It then starts the
 * request in loadBankList, whose response goes to a BankListCallback holding this activity. The
 * back image in the top bar closes the screen.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.SupportBankAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.SupportBankBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.DisplayUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.SpaceItemDecoration;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 支持的银行Activity
 */

public class SupportBankActivity extends BaseActivity {
    SupportBankAdapter supportBankAdapter;
    SupportBankBean bean;
    /**
     * Backing list handed to SupportBankAdapter when initWithContext creates it.
     */
    List<SupportBankBean.DataBean> dataList = new ArrayList<>();
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_support_bank;
    }

    /**
     * 初始化数据方法
     */
    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * 初始化控件方法
     */
    @Override
    public void initWithContext(Context context) {
        supportBankAdapter = new SupportBankAdapter(R.layout.item_supportbank_layout,dataList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // The horizontal and vertical spacing are both 30 dp, each passed through
        // DisplayUtils.dpToPx with this activity before reaching the decoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DisplayUtils.dpToPx(this, 30.0F), DisplayUtils.dpToPx(this, 30.0F), true));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(supportBankAdapter);
        // Loading runs last, after the recycler view already has its layout manager and adapter.
        loadBankList();
    }


    private void loadBankList() {
        // The signature covers only the token string; the same token also goes out as a header
        // under AppConfig.tokenKey.
        String signParam = SignUtils.sign("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.bankListUrl).addHeader(AppConfig.tokenKey, AppConfig.token).params(CommonUtils.buildParams(signParam)).build().execute(new BankListCallback(this));
    }

    /**
     * 读取传递过来的Extras内容
     *
     * @param extras Bundle
     */
    @Override
    public void readExtras(Bundle extras) {

    }


    /**
     * 按钮的点击事件
     */
    @OnClick({R.id.img_left})
    void click(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
