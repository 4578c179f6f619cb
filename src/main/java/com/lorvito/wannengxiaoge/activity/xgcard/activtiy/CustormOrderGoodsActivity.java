/* Picks the service of a card order (CustormOrderAddActivity opens it for a result). Three columns: service
 * categories (serviceTypeUrl), their sub-categories (serviceTypeUrl + parent id), and the services of the chosen
 * sub-category (skuServiceAliasUrl) each with its skus (SortThreeAdapter loads skuSuperAliasUrl); tapping a sku
 * returns "name" and "id" (SkuItemClickListener). selectedSortThree is 1 while a column loads, so fast taps are
 * refused. Its helpers (ServiceTypeCallback, ServiceSubTypeCallback, GoodsSortCallback, Goods*ItemClickListener,
 * RefreshClickListener, EmptyItemClickListener) are the first commit's. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.SortOneAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.SortThreeAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.SortTwoAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ServiceIDBean;
import com.lorvito.wannengxiaoge.bean.ServiceTypeBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CustormOrderGoodsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv_sort_one)
    RecyclerView rv_sort_one;
    @BindView(R.id.rv_sort_two)
    RecyclerView rv_sort_two;
    @BindView(R.id.rv_sort_three)
    RecyclerView rv_sort_three;
    @BindView(R.id.empty_view)
    EmptyView empty_view;

    LoadingUtils loadingUtils;
    SortOneAdapter sortOneAdapter;
    SortTwoAdapter sortTwoAdapter;
    SortThreeAdapter sortThreeAdapter;
    /**
     * The three lists are handed to the adapters in initWithContext, so each adapter keeps these
     * same list objects. Assigning a new list to a field would not reach its adapter, so the
     * contents must be changed in place.
     */
    List<ServiceTypeBean> sortOneList = new ArrayList<>();
    List<ServiceTypeBean> sortTwoList = new ArrayList<>();
    List<ServiceIDBean> sortThreeList = new ArrayList<>();
    int selectedSortOne;
    int selectedSortTwo;
    /** 1 while a column is loading (taps are refused), 0 when idle. */
    int selectedSortThree;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custorm_order_goods;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "选择服务");
        loadingUtils = new LoadingUtils(this);
        rv_sort_one.setLayoutManager(new LinearLayoutManager(this));
        rv_sort_two.setLayoutManager(new LinearLayoutManager(this));
        rv_sort_three.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built over its own list field and given this activity.
        sortOneAdapter = new SortOneAdapter(R.layout.item_sort_one, sortOneList, 0, this);
        sortTwoAdapter = new SortTwoAdapter(R.layout.item_sort_two, sortTwoList, 0, this);
        sortThreeAdapter = new SortThreeAdapter(R.layout.item_sort_three, sortThreeList, this, this);
        // Taps on the first and second columns go to their listeners. The third column's row taps
        // go to EmptyItemClickListener.
        sortOneAdapter.setOnItemClickListener(new GoodsTypeItemClickListener(this));
        sortTwoAdapter.setOnItemClickListener(new GoodsSubTypeItemClickListener(this));
        sortThreeAdapter.setOnItemClickListener(new EmptyItemClickListener(this));
        rv_sort_one.setAdapter(sortOneAdapter);
        rv_sort_two.setAdapter(sortTwoAdapter);
        rv_sort_three.setAdapter(sortThreeAdapter);
        // A tap on the empty view is passed to RefreshClickListener.
        empty_view.setOnClickListener(new RefreshClickListener(this));
        // The first load comes last, after every adapter and listener is in place, so its callback
        // finds the lists already attached.
        loadSortOne();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Loads the top column. The empty view shows its loading state and the busy flag goes to 1
     * before the request. The GET asks for id 0: the URL ends in "0" and the signed string is
     * "&id=0". ServiceTypeCallback receives the result. tag(this) marks the request with this
     * activity.
     */
    final void loadSortOne() {
        empty_view.showLoading();
        selectedSortThree = 1;
        OkHttpUtils.get().url(ApiUrls.serviceTypeUrl + "0")
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign("&id=0")))
                .tag(this)
                .build()
                .execute(new ServiceTypeCallback(this));
    }

    /**
     * Loads the second column for one parent. The same id goes into both the URL and the signed
     * string: parentId 12 gives serviceTypeUrl + "12" and a signature over "&id=12". Unlike the
     * other two loads, this one shows no loading view.
     */
    final void loadSortTwo(long parentId) {
        selectedSortThree = 1;
        OkHttpUtils.get().url(ApiUrls.serviceTypeUrl + parentId)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign("&id=" + parentId)))
                .tag(this)
                .build()
                .execute(new ServiceSubTypeCallback(this));
    }

    /**
     * Loads the third column. The busy flag is set and the loading overlay is shown before the
     * GET, with serviceTypeId used in both the URL and the signature. Nothing here sets the flag
     * back to 0 or hides the overlay; that is left to GoodsSortCallback.
     */
    final void loadSortThree(long serviceTypeId) {
        selectedSortThree = 1;
        loadingUtils.show();
        OkHttpUtils.get().url(ApiUrls.skuServiceAliasUrl + serviceTypeId)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .params(CommonUtils.buildParams(SignUtils.sign("&id=" + serviceTypeId)))
                .tag(this)
                .build()
                .execute(new GoodsSortCallback(this));
    }
}
