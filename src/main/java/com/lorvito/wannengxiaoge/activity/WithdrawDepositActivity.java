/*
 * Lists withdrawal records with pull-to-refresh and load-more paging. Setup reads the "from" extra
 * and sends a signed account request handled by WithdrawFlagCallback. It then wires refresh,
 * load-more, item-click and empty-view retry listeners to this activity, shows the loading state
 * and requests the first page. loadRecords chooses endpoint and format from that source: "xgcard"
 * posts a JSON body with the merchant id, while any other value or none posts a signed form with
 * the token header. The goods button opens LeaseActivity with a shopping url.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestXgCardVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.WithdrawDepositAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class WithdrawDepositActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.money_rv)
    RecyclerView money_rv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fl_goods)
    FrameLayout fl_goods;
    WithdrawDepositAdapter adapter;

    /**
     * Value of the "from" extra, null when absent; "xgcard" selects business-card records,
     * anything else the regular ones.
     */
    private String source;

    /**
     * Paging state sent with every records request as it stands at call time; the first page is 1.
     */
    int pageSize = 10;
    int currentPage = 1;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "提现记录");


        source = getIntent().getStringExtra("from");

        requestAccountInfo();

        // Refresh and load-more listeners receive this activity, which gives them access to
        // loadRecords and the paging fields.
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));
        refreshLayout.setOnRefreshListener(new WithdrawRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WithdrawLoadMoreListener(this));


        money_rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same source value that loadRecords branches on.
        adapter = new WithdrawDepositAdapter(R.layout.item_withdraw_deposit, source, this);
        money_rv.setLayoutManager(new LinearLayoutManager(this));
        money_rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new WithdrawItemClickListener(this));
        emptyView.setOnClickListener(new WithdrawEmptyRetryListener(this));
        // The loading state is shown before the first page request, whose result is handled by the
        // callback chosen in loadRecords.
        emptyView.showLoading();
        loadRecords(false);
    }

    /**
     * Signs only "&token=" plus the token and passes the signature through CommonUtils.buildParams
     * as the form parameters. The token is also sent as a header.
     */
    private void requestAccountInfo() {

        String data = "&token=" + AppConfig.token;
        String six = SignUtils.sign(data);
        OkHttpUtils.post().url(ApiUrls.isGoShoppingUrl).
                addHeader(AppConfig.tokenKey, AppConfig.token).
                tag(this).
                params(CommonUtils.buildParams(six)).
                build().execute(new WithdrawFlagCallback(this));
    }


    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_goods})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_goods:
                Intent intent = new Intent(this, LeaseActivity.class);
                // The token is appended right after shoppingUrl, so that constant has to end where
                // the token value belongs, followed by attributes=7.
                intent.putExtra("url", ApiUrls.shoppingUrl + AppConfig.token + "&attributes=7");
                startActivity(intent);
                break;


        }


    }

    /**
     * Builds and sends one records request from source, currentPage and pageSize. Results arrive
     * asynchronously in WithdrawDepositCallback for business-card records or
     * WithdrawRecordCallback otherwise.
     */
    final void loadRecords(boolean loadMore) {
        String six = "";
        String url = "";
        String merchantId = "";
        if (source != null && source.equals("xgcard")) {
            // Business-card requests use an empty-data signature and carry the merchant id; paging
            // is not part of this signature.
            six = SignUtils.signEmpty();
            url = ApiUrls.merchantWithdrawalsRecordsUrl;
            merchantId = AppConfig.merchantId;
        } else {
            // The signature covers token and paging, for example
            // "&token=T&pageSize=10&currentPage=1". Change the paging fields before this line, or
            // the sent values will not match the signature.
            String data = "&token=" + AppConfig.token + "&pageSize=" + pageSize + "&currentPage=" + currentPage;
            six = SignUtils.sign(data);
            url = ApiUrls.withdrawRecordUrl;
        }

        // Business card records are requested with a JSON body, the others as a form post
        if (source != null && source.equals("xgcard")) {
            // The JSON body holds merchant ids, signature and paging; unlike the form branch, no
            // token header is added.
            RequestXgCardVo requestVo = new RequestXgCardVo();
            requestVo.setMerchantIds(AppConfig.merchantId);
            requestVo.setSignData(six);
            requestVo.setCurrentPage(currentPage);
            requestVo.setPageSize(pageSize);
            OkHttpUtils.postString().
                    url(url).
                    mediaType(MediaType.parse("application/json; charset=utf-8")).
                    content(new Gson().toJson(requestVo)).
                    tag(this).
                    build().
                    execute(new WithdrawDepositCallback(this));
        } else {
            // Here merchantId is still the empty string, so an empty merchantId parameter is
            // posted. pageSize and currentPage are sent both inside the signature and as plain
            // fields.
            OkHttpUtils.post().
                    url(url).
                    addHeader(AppConfig.tokenKey,
                            AppConfig.token).
                    params(CommonUtils.buildParams(six)).
                    addParams("pageSize", "" + pageSize).
                    addParams("currentPage", "" + currentPage).
                    addParams("merchantId", merchantId).
                    build().
                    execute(new WithdrawRecordCallback(this));
        }
    }
}
