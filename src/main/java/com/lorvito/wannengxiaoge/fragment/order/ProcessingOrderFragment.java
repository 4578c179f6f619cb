/*
 * Shows the in-progress order list: a RecyclerView with processingOrderAdapter inside a
 * pull-to-refresh layout. loadOrders requests one page of 8 orders, signed with the token and city
 * code, and passes the reply to ProcessingOrderCallback along with the requested page. The show
 * methods switch the adapter's empty view between no-order, load-failure and offline states, and
 * enableRefresh and disableRefresh turn pulling and load-more on and off. onResume reloads page 1
 * each time the fragment resumes, and onRetry does the same behind a loading indicator.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.OrderListener;
import com.lorvito.wannengxiaoge.adapter.processingOrderAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行中
 */

public class ProcessingOrderFragment extends BaseFragment implements OrderListener.RetryListener {

    @BindView(R.id.processing_rv_order)
    RecyclerView orderRv;
    @BindView(R.id.processing_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * The same list object goes to the adapter and back through setNewData, so clearing it and
     * passing it again empties the list on screen.
     */
    List<OrderDataBean.DataEntity> orderList = new ArrayList<>();
    OrderDataBean orderData = null;
    /**
     * Set from the page each load requests; the signature uses this field, and the request
     * parameter uses the same number.
     */
    int currentPage = 1;

    LinearLayoutManager layoutManager;
    processingOrderAdapter orderAdapter;
    LoadingUtils loadingUtils;

    private ImageView emptyImage;
    private TextView emptyDescribe;
    private TextView emptyRefreshText;
    LinearLayout emptyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processing_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of type 2 on every resume, so coming back to this screen shows fresh data
        // without a pull.
        loadOrders(1, 2);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());

        // Load-more starts off and is turned on only by enableRefresh; the failure states turn it
        // off again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(new ProcessingOrderRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ProcessingOrderLoadMoreListener(this));
        initOrderList();

    }

    private void initOrderList() {
        layoutManager = new LinearLayoutManager(getContext());
        orderRv.setLayoutManager(layoutManager);
        orderAdapter = new processingOrderAdapter(R.layout.item_processing_order, orderList);

        // Inflated without a parent and given to the adapter as its empty view; the show methods
        // fill in its image and text.
        View emptyView = LayoutInflater.from(getActivity()).inflate(
                R.layout.no_order_layout, null);
        emptyImage = emptyView.findViewById(R.id.img_no_order);
        emptyDescribe = emptyView.findViewById(R.id.tv_describe);
        emptyRefreshText = emptyView.findViewById(R.id.tv_refresh_content);

        orderAdapter.setEmptyView(emptyView);
        orderRv.setAdapter(orderAdapter);
        emptyLayout = emptyView.findViewById(R.id.empty_layout_refresh);
        emptyLayout.setOnClickListener(new ProcessingRetryClickListener(this));
        //装载我的订单Item点击事件
        orderAdapter.setOnItemClickListener(new ProcessingItemClickListener(this));
    }

    @Override
    public void onRetry(int position) {
        // position is not used; a retry always restarts from page 1 of type 2.
        loadingUtils.show();
        loadOrders(1, 2);
    }

    void loadOrders(int tempPage, int type) {
        // tempPage is stored before signing, so the signature, the currentPage parameter and the
        // callback all carry the same page.
        currentPage = tempPage;
        // The signed string must list the same values, in this order, as the form parameters
        // below. Example: page 1, type 2 signs
        // "&token=T&pageSize=8&currentPage=1&type=2&cityCode=C". A change to the page size has to
        // be made in both places.
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&pageSize=" + 8 + "&currentPage=" + currentPage + "&type=" + type + "&cityCode=" + AppConfig.cityCode);
        OkHttpUtils.get()
                .url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.headerName, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .addParams("pageSize", "8")
                .addParams("currentPage", "" + tempPage)
                .addParams("type", "" + type)
                .addParams("cityCode", AppConfig.cityCode)
                .build()
                .execute(new ProcessingOrderCallback(this, tempPage));
    }

    /*************************** 各种状态说明 *********************************/

    final void showNoOrder() {  //暂无订单
        // orderList is left as it is; only the empty view's image and text change, and the reload
        // hint is blanked.
        emptyImage.setImageResource(R.drawable.nograborder);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.no_sort_order));
        emptyRefreshText.setText("");
        emptyLayout.setClickable(false);    //无订单状态下空布局不可点击
    }

    final void showLoadFailed() { //空布局加载失败
        // Both failure states clear the list so only the empty view shows, turn off refresh and
        // load-more, and make the empty layout clickable so its retry listener can start a reload.
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.loading_failed));
        emptyRefreshText.setText(getActivity().getResources().getString(R.string.Reload));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefresh();
        emptyLayout.setClickable(true);
    }

    final void showNoNetwork() {    //空布局无网络
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyDescribe.setText(getActivity().getResources().getString(R.string.no_wify));
        emptyRefreshText.setText(getActivity().getResources().getString(R.string.clickRefresh));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefresh();
        emptyLayout.setClickable(true);
    }

    final void enableRefresh() {    //允许刷新
        // Refresh, auto load-more and load-more are always switched together, here and in
        // disableRefresh.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }
    private void disableRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
