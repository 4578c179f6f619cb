/* The customers who came through the worker's card (merchantUserListsUrl), ten a page with pull-to-refresh
 * and load-more, in XgCardCustormAdapter rows. Opened from the card's effect report and the card VIP page. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.XgCardCustormAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.XgCardCustormBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Pages are requested through loadPage. Page 1 replaces the list and switches the empty view
 * between its empty text and the content, while later pages append. currentPage is rolled back
 * whenever a later page fails or comes back empty.
 */
public class CustormActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lable_empty_view)
    EmptyView empty;

    XgCardCustormAdapter adapter;
    /**
     * Replaced on every page-1 reply and appended to on later pages; the adapter is given this
     * same list each time through setNewData.
     */
    List<XgCardCustormBean.Custorm.ListBean> custorms = new ArrayList<>();
    /**
     * Last page asked for, set as soon as a request goes out, so a load-more after pages 1 and 2
     * asks for page 3.
     */
    int currentPage = 1;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custorm;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "我的客户");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh restarts from page 1, which discards the appended pages.
                loadPage(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadPage(currentPage + 1);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new XgCardCustormAdapter(R.layout.item_xgcard_custorm, custorms, this);
        rv.setAdapter(adapter);
        // The loading state stays until the first reply turns it into content, empty or error.
        empty.showLoading();
        loadPage(1);
    }

    @Override
    public void onClick(View v) {
    }

    final void loadPage(final int page) {
        // Set before the reply arrives; onError and an empty later page step it back down.
        currentPage = page;
        // The signed string covers token, pageSize and currentPage; merchantIds is sent as a plain
        // parameter outside the signature.
        String params = "&token=" + AppConfig.token + "&pageSize=10&currentPage=" + page;
        OkHttpUtils.get().url(ApiUrls.merchantUserListsUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign(params)))
                .addParams("merchantIds", AppConfig.merchantId)
                .addParams("pageSize", "10")
                .addParams("currentPage", page + "")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both are finished because either a refresh or a load-more may be the one
                        // in progress.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        empty.showError();
                        // Page 1 is never rolled back below 1; a failed page 3 returns currentPage
                        // to 2 so the next load-more retries it.
                        if (currentPage > 1) currentPage--;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        XgCardCustormBean bean = JSON.parseObject(response, XgCardCustormBean.class);
                        if ("1".equals(bean.getResult())) {
                            List<XgCardCustormBean.Custorm.ListBean> list =
                                    bean.getData() == null ? null : bean.getData().getList();
                            if (page == 1) {
                                // A null list becomes an empty one so the isEmpty check below
                                // cannot fail on null.
                                custorms = list == null ? new ArrayList<XgCardCustormBean.Custorm.ListBean>() : list;
                                adapter.setNewData(custorms);
                                if (custorms.isEmpty()) empty.showEmpty("暂无客户"); else empty.showContent();
                            } else if (list != null && !list.isEmpty()) {
                                // Appends in place, so the list keeps every loaded page in order.
                                custorms.addAll(list);
                                adapter.setNewData(custorms);
                            } else {
                                // An empty later page means the end, e.g. page 4 with no rows sets
                                // currentPage back to 3.
                                currentPage--;
                                showToast("没有更多客户了");
                            }
                        } else {
                            // Any non-"1" result shows the empty state, whatever was on screen
                            // before.
                            empty.showEmpty();
                            if (!CommonUtils.handleErrorCode(CustormActivity.this, bean.getResult())) {
                                showToast(bean.getDesc());
                            }
                        }
                    }
                });
    }
}
