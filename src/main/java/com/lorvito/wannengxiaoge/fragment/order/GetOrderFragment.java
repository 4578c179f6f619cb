/*
 * Shows a list of open orders and a separate list of appointment orders (type 3) inside a
 * pull-to-refresh layout, and lets the user open, accept or page through them. Loading starts in
 * onResume, which waits when no city code is set yet. Otherwise it requests the appointment list
 * and page 1 of the order list; callback classes then fill orderList and appointList. filterOrders
 * uses grouponIds, which lives until the next page-1 reload, to keep one entry per group order
 * across pages. EventBus events of types 7, 8 and 10 change the empty-state flags and trigger
 * reloads; the subscription lasts from initView to onDestroyView.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.OrderLableVo;
import com.lorvito.wannengxiaoge.PassBean.RequestXgAcceptOrderVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GrabActivity;
import com.lorvito.wannengxiaoge.activity.HoldLableActivity;
import com.lorvito.wannengxiaoge.activity.RecruitmentActivity;
import com.lorvito.wannengxiaoge.activity.RegistLalbeActivity;
import com.lorvito.wannengxiaoge.activity.group.GroupDetailsActivity;
import com.lorvito.wannengxiaoge.adapter.AppointAdapter;
import com.lorvito.wannengxiaoge.adapter.HomeOrderAdapter;
import com.lorvito.wannengxiaoge.adapter.LabelListAdapter;
import com.lorvito.wannengxiaoge.adapter.OrderListener;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.bean.ToTaskBean;
import com.lorvito.wannengxiaoge.bean.UserData;
import com.lorvito.wannengxiaoge.dao.BaseDao;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.custom.vg.list.CustomListView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetOrderFragment extends BaseFragment implements OrderListener.RetryListener {

    /**
     * Declared but not assigned anywhere in this class.
     */
    CustomDialog viewHelper;
    @BindView(R.id.homeF_rv_order)
    RecyclerView orderRv;
    @BindView(R.id.appoint_rv_order)
    RecyclerView appointOrderRv;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.fake_order)
    LinearLayout fakeOrderLayout;
    @BindView(R.id.fake_order_img)
    ImageView fakeOrderImg;

    @BindView(R.id.task_content)
    TextView taskContentTv;
    @BindView(R.id.ll_addorder)
    LinearLayout ll_addorder;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_noorder)
    LinearLayout noOrderLl;
    @BindView(R.id.ll_noorderway)
    LinearLayout ll_noorderway;
    /**
     * 标签模块
     */
    @BindView(R.id.rv_lable)
    CustomListView rv_lable;
    @BindView(R.id.ll_haveorder)
    LinearLayout ll_haveorder;
    LoadingUtils loading;
    LinearLayoutManager orderLayoutManager;//线性布局管理器
    StaggeredGridLayoutManager staggeredLayoutManager;//瀑布流布局管理器
    //卡片详情
    CardDetailBean cardDetail;
    //订单集合
    List<OrderDataBean.DataEntity> orderList = new ArrayList<>();
    private BaseDao<UserData> userDao;
    private String merchantId;
    /**
     * Built in initData around orderList itself, so changes to that list are what this adapter
     * displays.
     */
    HomeOrderAdapter orderAdapter = null;
    OrderDataBean orderData = null;

    /**
     * Page number of the most recent loadOrders request; it is sent as currentPage and reset to 1
     * on a refresh.
     */
    int currentPage = 1;
    //防止重复订单校验
    List<String> grouponIds = new ArrayList<>();

    //预约拍单集合
    OrderDataBean appointData = null;
    AppointAdapter appointAdapter = null;


    List<OrderDataBean.DataEntity> appointList = new ArrayList<>();
    boolean loadingFlag = false;
    boolean otherFlag = false;
    LinearLayoutManager appointLayoutManager;
    //标签列表

    LabelListAdapter listAdapter;
    private List<LabelBean.DataBean> labelList = new ArrayList<>();

    /**
     * Empty public constructor, so the system can recreate the fragment.
     */
    public GetOrderFragment() {
    }


    /**
     * The page argument is not put into the Bundle, so every instance starts with empty arguments.
     */
    public static GetOrderFragment newInstance(int page) {
        Bundle args = new Bundle();
        GetOrderFragment fragment = new GetOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_order;
    }

    /**
     * Registers for EventBus here and unregisters in onDestroyView, so events only arrive while
     * the view exists.
     */
    @Override
    protected void initView(View context, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Activity.isDestroyed only exists from API 17 (JELLY_BEAN_MR1), so older devices skip the
        // check and always reload.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !getActivity().isDestroyed()) {//DESTROY的不刷新数据
            loading.show();
            // With no city code yet, requests would send an empty cityCode, so a runnable is
            // posted to run 1000 ms later instead.
            if (TextUtils.isEmpty(AppConfig.cityCode)) {
                new Handler().postDelayed(new GetOrderReloadRunnable(this), 1000);
            } else {
                loadAppointOrders();
                loadOrders(1,1);
            }
            LogUtils.logError("执行");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initData() {
        // Takes the merchant id from the first stored UserData row; at least one row must exist,
        // or get(0) throws.
        userDao = new BaseDao<>(getActivity());
        merchantId = userDao.loadAll(UserData.class).get(0).getMerchantId();
        loading = new LoadingUtils(getActivity());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new GetOrderRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new GetOrderLoadMoreListener(this));
        //线性布局的管理器
        orderLayoutManager = new LinearLayoutManager(getContext());
        //平滑滚动
        orderLayoutManager.setSmoothScrollbarEnabled(true);
        //自动测量
        orderLayoutManager.setAutoMeasureEnabled(true);
        //把管理器放进去
        orderRv.setLayoutManager(orderLayoutManager);
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring.
        orderRv.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own and scrolling is left to
        // the surrounding refresh layout.
        orderRv.setNestedScrollingEnabled(false);

        //创建适配器
        orderAdapter = new HomeOrderAdapter(R.layout.item_getorder, orderList, merchantId);
        //把适配器放进去
        orderRv.setAdapter(orderAdapter);
        // A tap on a row and a tap on a control inside a row go to separate listener classes,
        // which receive this fragment.
        orderAdapter.setOnItemClickListener(new GetOrderItemClickListener(this));
        orderAdapter.setOnItemChildClickListener(new GetOrderItemChildClickListener(this));

        /*预约单集合*/
        appointLayoutManager = new LinearLayoutManager(getContext());
        appointLayoutManager.setSmoothScrollbarEnabled(true);
        appointLayoutManager.setAutoMeasureEnabled(true);
        appointOrderRv.setLayoutManager(appointLayoutManager);
        appointOrderRv.setHasFixedSize(true);
        // The appointment adapter is constructed with orderList, the same list as the main order
        // adapter.
        appointAdapter = new AppointAdapter(R.layout.item_appointorder, orderList);
        appointOrderRv.setNestedScrollingEnabled(false);
        appointOrderRv.setAdapter(appointAdapter);
        appointAdapter.setOnItemClickListener(new OrderItemClickListener(this));
        //条目内部控件点击
        appointAdapter.setOnItemChildClickListener(new OrderChildClickListener(this));
        // Scroll events of the appointment list are passed to OrderScrollListener together with
        // this fragment.
        appointOrderRv.addOnScrollListener(new OrderScrollListener(this));
    }

    /**
     * 判读是否绑定了卡片
     */
    private void addOrder() {
        // Sends a signed, otherwise empty BaseRequestVo as JSON to the card endpoint;
        // CardCheckCallback handles the reply.
        loading.show();
        BaseRequestVo test = new BaseRequestVo();
        String signData = SignUtils.getSignData();
        test.setSignData(signData);
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(test))
                .tag(getActivity())
                .build()
                .execute(new CardCheckCallback(this));
    }

    /**
     * Only an empty orderList is checked, so position must be a valid index. Group orders (type 4)
     * open GroupDetailsActivity with an extra grouponId; every other type opens GrabActivity.
     */
    final void openOrderDetail(int position) {
        if (orderList.size() != 0) {
            final Intent intent = new Intent();
            final Bundle bundle = new Bundle();
            // The + "" turns the id into a string for the Bundle.
            bundle.putString("orderId", orderList.get(position).getId() + "");//订单的id
            bundle.putString("latitude", orderList.get(position).getLatitude());
            bundle.putString("longitude", orderList.get(position).getLongitude());
            if (orderList.get(position).getOrderType() == 4) {
                bundle.putString("grouponId", orderList.get(position).getGrouponId());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), GroupDetailsActivity.class);
            } else {
                intent.putExtras(bundle);
                intent.setClass(getActivity(), GrabActivity.class);
            }
            startActivity(intent);
        }
    }

    /**
     * Maps a tab position to an order type by adding one; for example, position 0 reloads page 1
     * of type 1. The appointment list is reloaded too.
     */
    @Override
    public void onLoadPage(int position) {
        loading.show();
        loadAppointOrders();
        loadOrders(1,position + 1);
    }

    /**
     * 加载api订单
     *
     * @param page 页码，为 1 时清空已有数据
     * @param type 订单类型，3 为预约单
     */
    void loadOrders(int page, int type) {
        //加载订单数据
        if (page == 1) {
            // A first-page load clears both the orders and the group ids already seen, so group
            // orders can be accepted again after a refresh.
            grouponIds.clear();
            orderList.clear();
        }
        currentPage = page;
        //参数
        String signData = "&token=" + AppConfig.token + "&pageSize=8" + "&currentPage=" + currentPage + "&type=" + type + "&cityCode=" + AppConfig.cityCode;
        // The same fields are sent twice: once inside the signed string, expanded into params by
        // buildParams, and again as separate params.
        signData = SignUtils.sign(signData);
        OkHttpUtils.get().url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .addParams("pageSize", "8")
                .addParams("currentPage", currentPage + "")
                .addParams("type", type + "")
                .addParams("cityCode", AppConfig.cityCode)
                .build()
                .execute(new GetOrderDataCallback(this, page));
    }

    /**
     * Turns pull-to-refresh and both load-more modes back on.
     */
    final void enableRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }


    /**
     * Keeps every order that is not type 4, and only the first type-4 order for each grouponId,
     * checked against grouponIds from earlier pages as well. For example, [type 4 g1, type 4 g1,
     * type 2] on a fresh load gives [type 4 g1, type 2] and adds g1 to grouponIds.
     */
    List<OrderDataBean.DataEntity> filterOrders(List<OrderDataBean.DataEntity> list) {
        List<OrderDataBean.DataEntity> filterList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getOrderType() == 4) {
                if (!grouponIds.contains(list.get(i).getGrouponId())) {
                    filterList.add(list.get(i));
                    grouponIds.add(list.get(i).getGrouponId());
                }
            } else {
                filterList.add(list.get(i));
            }
        }
        return filterList;
    }

    /**
     * Defaults to true; cleared by event 7 and set again by event 8.
     */
    boolean fakeOrderShown = true;


    /**
     * Text from the last type-8 event; it stays empty until one arrives.
     */
    String eventContent = "";

    /**
     * Runs on the main thread, so the view changes below are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean event) {
        switch (event.getType()) {
            case 10:
                loadOrders(1, 1);
                break;
            case 7:
                fakeOrderLayout.setVisibility(View.GONE);
                fakeOrderShown = false;
                loadAppointOrders(); // as for 8: the lists may have come first; the empty state (labels) needs this flag
                break;
            case 8:
                noOrderLl.setVisibility(View.GONE);
                fakeOrderShown = true;
                // String concatenation turns a null content into the text "null" rather than
                // leaving eventContent null.
                eventContent = "" + event.getContent();
                loadAppointOrders();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.look, R.id.tv_addorder, R.id.tv_addorder1, R.id.tv_lookhistory,
            R.id.ll_toorderway, R.id.ll_orderway})
    void click(View v) {
        switch (v.getId()) {
            // Both add-order buttons run the same card check.
            case R.id.tv_addorder:
                addOrder();
                break;
            case R.id.look:
                // Posts a ToTaskBean on EventBus for whichever subscriber handles it.
                EventBus.getDefault().post(new ToTaskBean());
                break;
            case R.id.tv_addorder1:
                addOrder();
                break;
            case R.id.tv_lookhistory:
                startActivity(new Intent(getActivity(), HoldLableActivity.class));
                break;
            case R.id.ll_orderway:
                startActivity(new Intent(getActivity(), RegistLalbeActivity.class));
                break;
            case R.id.ll_toorderway:
                startActivity(new Intent(getActivity(), RecruitmentActivity.class));
                break;
        }

    }

    /**
     * 加载预约订单
     */
    final void loadAppointOrders() {
        // Always asks for page 1 with up to 100 type-3 orders; currentPage, orderList and
        // grouponIds are not touched.
        String signData = "&token=" + AppConfig.token + "&pageSize=100" + "&currentPage="+1 + "&type=" + 3 + "&cityCode=" + AppConfig.cityCode;
        signData = SignUtils.sign(signData);

        OkHttpUtils.get().url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .tag(getActivity())
                .params(CommonUtils.buildParams(signData))
                .addParams("pageSize", "100")
                .addParams("currentPage", "1")
                .addParams("type", 3 + "")
                .addParams("cityCode", AppConfig.cityCode)
                .build()
                .execute(new GetOrderListCallback(this));
    }

    /**
     * 拍单
     *
     * @param operatetype
     * @param id
     */
    void acceptOrder(final String operatetype, final String id) {
        // Only token and orderId are signed. The operate type and position go in the JSON body of
        // a PUT to the status URL with the id appended.
        loading.show();
        String signData = "&token=" + AppConfig.token + "&orderId=" + id;
        signData = SignUtils.sign(signData);//对参数签名
        RequestXgAcceptOrderVo vo = new RequestXgAcceptOrderVo();
        vo.setOperateType(operatetype);
        vo.setSignData(signData);
        // Longitude comes first, then latitude; for example, longitude 116.4 and latitude 39.9
        // give "116.4,39.9".
        vo.setXgPosition(AppConfig.longitude + "," + AppConfig.latitude);
        OkHttpUtils.put()
                .url(ApiUrls.assignOrderStatusUrl + id)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .tag(getActivity())
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(vo)))
                .build()
                .execute(new OrderActionCallback(this, operatetype, id));
    }

    /**
     * Fetches up to 1000 labels of type 1 in a single page; the signed string covers token,
     * pageSize and currentPage but not type.
     */
    final void loadLabels() {
        String signData = "&token=" + AppConfig.token + "&pageSize=1000&currentPage=1";
        signData = SignUtils.sign(signData);//对参数签名
        OrderLableVo vo = new OrderLableVo();
        vo.setType(1);
        vo.setCurrentPage(1);
        vo.setPageSize(1000);
        vo.setSignData(signData);
        OkHttpUtils.postString()
                .url(ApiUrls.homeLabelsUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(getActivity())
                .build()
                .execute(new LabelListCallback(this));
    }

}
