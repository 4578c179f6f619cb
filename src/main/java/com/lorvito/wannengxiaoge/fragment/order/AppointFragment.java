/*
 * Shows a pull-to-refresh list of orders fetched from ApiUrls.ordersUrl and sends accept actions
 * for an order as a PUT to the order-status endpoint. requestOrderList signs the query, tags the
 * request with the activity and hands the reply to AppointOrderCallback together with this
 * fragment and the page number. The adapter's empty view doubles as a status panel:
 * showNoOrderView, showLoadFailedView and showNoNetworkView swap its image and texts, and the two
 * failure views also clear the list, turn refresh off and make the panel clickable. The fragment
 * is registered on EventBus from initView until onDestroyView, so type 10 events reload the list.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.PassBean.RequestXgAcceptOrderVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.AppointAdapter;
import com.lorvito.wannengxiaoge.adapter.OrderListener;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.utils.SpUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointFragment extends BaseFragment
        implements OrderListener.RetryListener {
    @BindView(R.id.appoint_rv_order)
    RecyclerView orderRv;
    @BindView(R.id.appoint_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in initViews; onLoadMore and acceptOrder show it, so they depend on initViews having
     * run first.
     */
    LoadingUtils loadingHelper;
    /**
     * The same list object is passed to the adapter and to setNewData, so clearing it empties what
     * the adapter shows.
     */
    List<OrderDataBean.DataEntity> orders = new ArrayList<>();
    AppointAdapter adapter = null;
    OrderDataBean orderData = null;
    /**
     * Set on every requestOrderList call before the request goes out, so it tracks the page most
     * recently requested.
     */
    int currentPage = 1;
    LinearLayoutManager layoutManager;
    private ImageView emptyImage;
    private TextView emptyDescribe;
    private TextView emptyRefreshText;
    private LinearLayout emptyLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appoint;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState){
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews(){
        this.loadingHelper = new LoadingUtils(getActivity());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more stays off here until enableRefresh turns it back on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new AppointRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new AppointLoadMoreListener(this));
        layoutManager = new LinearLayoutManager(getContext());
        orderRv.setLayoutManager(layoutManager);
        adapter = new AppointAdapter(R.layout.appoint_item, orders);
        // The empty view is inflated without a parent and handed to the adapter, which shows it
        // while the order list is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_order_layout, null);
        emptyImage = view.findViewById(R.id.img_no_order);
        emptyDescribe = view.findViewById(R.id.tv_describe);
        emptyRefreshText = view.findViewById(R.id.tv_refresh_content);
        adapter.setEmptyView(view);
        orderRv.setAdapter(adapter);
        // The panel's click listener has an effect only while showLoadFailedView or
        // showNoNetworkView has made it clickable.
        emptyLayout = view.findViewById(R.id.empty_layout_refresh);
        emptyLayout.setOnClickListener(new AppointClickListener(this));
        adapter.setOnItemClickListener(new AppointItemClickListener(this));
        adapter.setOnItemChildClickListener(new AppointChildClickListener(this));
        orderRv.addOnScrollListener(new AppointScrollListener(this));
    }

    /**
     * Maps the callback's type onto the request type by adding one, e.g. type 2 asks for page 1 of
     * type 3, and shows the first-run guide when it hasn't been dismissed.
     */
    @Override
    public void onLoadMore(int type){
        this.loadingHelper.show();
        requestOrderList(1, type + 1);
        showGuideDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 of type 3 each time the fragment resumes.
        requestOrderList(1, 3);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The signed string and the plain parameters carry the same values in a fixed order; e.g. page
     * 2 and type 3 sign "&token=…&pageSize=8&currentPage=2&type=3&cityCode=…". Page size is fixed
     * at 8.
     */
    void requestOrderList(int page, int type){
        this.currentPage = page;
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&pageSize=8&currentPage=" + this.currentPage + "&type=" + type + "&cityCode=" + AppConfig.cityCode);
        com.zhy.http.okhttp.builder.GetBuilder requestBuilder = OkHttpUtils.get().url(ApiUrls.ordersUrl).addHeader(AppConfig.tokenKey, AppConfig.token).tag(this.getActivity());
        // the signed parameters are sent next to the plain ones
        requestBuilder.params(CommonUtils.toSignParams(signData)).addParams("pageSize", "8").addParams("currentPage", "" + page).addParams("type", "" + type).addParams("cityCode", AppConfig.cityCode).build().execute(new AppointOrderCallback(this, page));
    }

    /**
     * Signs only the token and order number; the operation type and the "longitude,latitude"
     * position travel unsigned in the JSON body, and the order number is appended to the endpoint
     * path.
     */
    void acceptOrder(String order, String orderNo){
        this.loadingHelper.show();
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&orderId=" + orderNo);
        RequestXgAcceptOrderVo vo = new RequestXgAcceptOrderVo();
        vo.setOperateType(order);
        vo.setSignData(signData);
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OkHttpUtils.put().url(ApiUrls.assignOrderStatusUrl + orderNo).addHeader(AppConfig.tokenKey, AppConfig.token).tag(this.getActivity())
                .requestBody(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo))).build()
                .execute(new AppointActionCallback(this, order, orderNo));
    }

    /**
     * Unlike the failure views, this keeps the list and the refresh settings and makes the panel
     * unclickable.
     */
    final void showNoOrderView(){
        this.emptyImage.setImageResource(R.drawable.nograborder);
        this.emptyDescribe.setText(this.getActivity().getResources().getString(R.string.no_sort_order));
        this.emptyRefreshText.setText("");
        this.emptyLayout.setClickable(false);
    }

    /**
     * Clears the list so the empty view, now showing a reload prompt, becomes visible, and
     * disables refresh so the panel's click is the only way back.
     */
    final void showLoadFailedView(){
        this.emptyImage.setImageResource(R.drawable.loading_faild);
        this.emptyDescribe.setText(this.getActivity().getResources().getString(R.string.loading_failed));
        this.emptyRefreshText.setText(this.getActivity().getResources().getString(R.string.Reload));
        this.orders.clear();
        this.adapter.setNewData(this.orders);
        disableRefresh();
        this.emptyLayout.setClickable(true);
    }

    /**
     * Same flow as showLoadFailedView but with the no-network image and text.
     */
    final void showNoNetworkView(){
        this.emptyImage.setImageResource(R.drawable.no_wify);
        this.emptyDescribe.setText(this.getActivity().getResources().getString(R.string.no_wify));
        this.emptyRefreshText.setText(this.getActivity().getResources().getString(R.string.clickRefresh));
        this.orders.clear();
        this.adapter.setNewData(this.orders);
        disableRefresh();
        this.emptyLayout.setClickable(true);
    }

    /**
     * Turns off pull-to-refresh, auto load-more and manual load-more together; enableRefresh turns
     * all three back on.
     */
    private void disableRefresh(){
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableAutoLoadMore(false);
        this.refreshLayout.setEnableLoadMore(false);
    }

    final void enableRefresh(){
        this.refreshLayout.setEnableRefresh(true);
        this.refreshLayout.setEnableAutoLoadMore(true);
        this.refreshLayout.setEnableLoadMore(true);
    }

    private void showGuideDialog(){
        // The "appoint_guide" preference counts as false when it is absent, so the guide shows
        // until something stores true.
        if (!((Boolean) SpUtils.get(getActivity(), "appoint_guide", Boolean.valueOf(false))).booleanValue()){
            final Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);
            dialog.setContentView(R.layout.first_guide);
            // The dialog can't be closed by tapping outside it; the listener on the yes button
            // receives the dialog.
            dialog.setCanceledOnTouchOutside(false);
            ImageView yesButton = dialog.getWindow().findViewById(R.id.appoint_guide_yes);
            yesButton.setOnClickListener(new AppointGuideDismissListener(this, dialog));
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean evenBean){
        // Only type 10 reloads page 1 of type 3; every other event type is ignored.
        switch (evenBean.getType()) {
            case 10:
                requestOrderList(1, 3);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
