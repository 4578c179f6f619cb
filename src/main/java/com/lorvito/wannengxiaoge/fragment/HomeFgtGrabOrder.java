/*
 * Shows a paged, pull-to-refresh list of grabbable orders for the current city and lets the user
 * open one to grab it. onActivityCreated wires the views, requests page 1, and may show a notice
 * dialog once per app version. getOrderList fetches one page, appends OrderInfo items to the
 * shared list, advances pageIndex, and builds or notifies the adapter. The refresh button, swipe
 * refresh and load-more all lead back to it; the first two clear the list and reset pageIndex to 1
 * first. Grab results come back through onActivityResult, which marks the order at currentIndex as
 * dead, and refresh(OrderInfo) pushes an outside order to the top.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.graborder.GrabActivity_;
import com.lorvito.wannengxiaoge.activity.graborder.SelectCityActivity_;
import com.lorvito.wannengxiaoge.activity.login.MsgActivity_;
import com.lorvito.wannengxiaoge.adapter.MyBaseAdapter;
import com.lorvito.wannengxiaoge.adapter.MyViewHolder;
import com.lorvito.wannengxiaoge.bean.OrderInfo;
import com.lorvito.wannengxiaoge.connect.DataByVolley;
import com.lorvito.wannengxiaoge.connect.DataByVolley3;
import com.lorvito.wannengxiaoge.myview.LoadListView;
import com.lorvito.wannengxiaoge.myview.MyInfoView;
import com.lorvito.wannengxiaoge.util.ActivityMethod;
import com.lorvito.wannengxiaoge.util.FinalDate;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.EFragment;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 主页是抢单模块首页
 */
@EFragment(value = R.layout.shouye_order_list)
public class HomeFgtGrabOrder extends Fragment implements View.OnClickListener, LoadListView.LoadDataListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used as the SharedPreferences key that records whether the notice dialog was dismissed for
     * this app version; it stays null if the package lookup fails.
     */
    private String versionName;

    /**
     * Created by setAdapter on the first non-empty page and then reused. Later changes only call
     * notifyDataSetChanged, which works because the adapter wraps the same list object that is
     * cleared and refilled.
     */
    private MyBaseAdapter myAdapter;
    /**
     * 列表
     */
    private LoadListView orderListLv;
    /**
     * 数据
     */
    private ArrayList<OrderInfo> list;

    /**
     * 当前查询页码
     */
    int pageIndex = 1;
    /**
     * 一共几页数据
     */
    int totalPage = 0;
    /**
     * 点击的第几个订单
     */
    int currentIndex = 0;

    /**
     * 选择城市
     */
    private LinearLayout citySelect;
    /**
     * citytv mirrors FinalDate.city. refreshtext is made visible by onRefresh and hidden again
     * when a page response arrives or when handler message 1 runs.
     */
    private TextView citytv, refreshtext;
    private Button refreshbt;
    /**
     * The input field of the notice dialog. It is assigned in dialogView and read when tv_close is
     * clicked, so it is null until dialogView has run.
     */
    private EditText et_read;
    /**
     * Visible only while FinalDate.uid is non-empty, and it gets a point once the unread count is
     * above zero.
     */
    MyInfoView my_info;
    /**
     * Unread message count from the last successful response. It is never reset, so it keeps its
     * old value when a later response does not report success.
     */
    private int num;
    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The root inflated in onCreateView. textView2 is looked up from it, while the other views are
     * found through the activity.
     */
    private View view;
    /**
     * 记时提示
     */
    private long eTime, sTime;

    /**
     * Only message 1 does work here. onRefresh posts it one second after a throttled refresh so
     * that the spinner, the hint text and the loading dialog all end together; other what values
     * fall through to default.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    refreshtext.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (progressDialog.isShowing() && progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private TextView textView2;

    /**
     * Inflates the order-list layout and keeps the root in view for later lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shouye_order_list, container, false);
        return view;
    }

    /**
     * initView must come first because getOrderList's callback touches refreshtext,
     * swipeRefreshLayout and orderListLv. initDialog sets sp and versionName, which disShown needs
     * when tv_close is clicked.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initDialog();

    }

    /**
     * Built only once, in the throttled branch of onRefresh, and dismissed by handler message 1.
     */
    Dialog progressDialog;
    /**
     * The "config" preferences, opened in initDialog and written by disShown to remember the
     * dismissed notice.
     */
    SharedPreferences sp;
    private Dialog dialog;

    /**
     * Shows the notice only if no true flag is stored under versionName and the title or the
     * content is non-empty. Each '#' becomes two newlines and the result is written back into
     * FinalDate.dialog_content, so later readers see the converted text; for example "A#B" turns
     * into "A", a blank line, then "B".
     */
    private void initDialog() {
        sp = getActivity().getSharedPreferences("config", getActivity().MODE_PRIVATE);
        try {
            versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean isShown = sp.getBoolean(versionName, false);
        if (!isShown && (!TextUtils.isEmpty(FinalDate.dialog_title) || !TextUtils.isEmpty(FinalDate.dialog_content))) {
            if (FinalDate.dialog_content.contains("#")) {
                FinalDate.dialog_content = FinalDate.dialog_content.replace("#", "\n\n");
            }
            dialog = ActivityMethod.showDialog(getActivity(), dialogView(FinalDate.dialog_title, FinalDate.dialog_content));
        }
    }

    /**
     * True between onResume and onPause and false after onPause; it is public so that code outside
     * this fragment can read it.
     */
    public boolean canShow;

    /**
     * Resets the city label on every resume so that a city chosen elsewhere shows up. The unread
     * count is requested only when a uid is set; otherwise the message icon is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        canShow = true;
        citytv.setText(FinalDate.city);
        MobclickAgent.onPageStart("homeFragment"); //统计页面
        if (!TextUtils.isEmpty(FinalDate.uid)) {
            my_info.setVisibility(View.VISIBLE);
            getMsgNum();
        } else {
            my_info.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 查询消息数量
     */
    private void getMsgNum() {

        // Asks for the number of unread messages (isRead "0") for the current uid in the current
        // city id.
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "/message/selectCount.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("uid", FinalDate.uid);
        mMap.put("isRead", "0");
        //执行网络连接
        System.out.println(mMap.toString());
        new DataByVolley3(getActivity(), mMap).setDataInterface(new DataByVolley3.DataInterface3() {

            @Override
            public void getData(JSONObject obj, JSONArray array) {
                // num changes only when "result" is true. An exception, such as a missing "result"
                // key, hides the icon. The num > 0 check runs afterwards in every case, so an
                // earlier positive count can still set the point.
                try {
                    if (obj.getBoolean("result")) {
                        num = obj.optInt("data");
                    }
                } catch (Exception e) {
                    my_info.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                }
                if (num > 0) {
                    my_info.setPoint();
                }
            }
        });
    }

    /**
     * Closes the page timing that onResume opened with onPageStart.
     */
    @Override
    public void onPause() {
        super.onPause();
        canShow = false;
        MobclickAgent.onPageEnd("homeFragment");
    }

    /**
     * 把传入的订单放到列表最前面
     */
    public void refresh(OrderInfo data) {
        // Public entry for pushing one order to the top. Any exception is printed and swallowed so
        // that the caller never sees it.
        try {
            getOrder(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化view
     */
    private void initView() {

        // Views are looked up through the activity's hierarchy. This works because
        // onActivityCreated runs after the fragment's view has been attached.
        citytv = getActivity().findViewById(R.id.citytv);
        getActivity().findViewById(R.id.refreshbt).setOnClickListener(this);
        citytv.setText(FinalDate.city);
        orderListLv = getActivity().findViewById(R.id.orderlist);
        // Routes the list's load-more event to this fragment's onLoadMore.
        orderListLv.setLoadDataInterface(this);
        getActivity().findViewById(R.id.selectcity).setOnClickListener(this);
        refreshtext = getActivity().findViewById(R.id.refreshtext);
        my_info = getActivity().findViewById(R.id.my_info);
        swipeRefreshLayout = getActivity().findViewById(R.id.swip);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The swipe spinner cycles through these four colours.
        swipeRefreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        this.textView2 = view.findViewById(R.id.textView2);
        textView2.setTextSize(getResources().getDimension(R.dimen.title_size));
        my_info.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The list object is created only here. Every later reload clears and reuses it, which
        // keeps the adapter's reference valid.
        list = new ArrayList<OrderInfo>();
        getOrderList();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList() {

        // Requests page pageIndex with five orders per page for uidXg; with pageIndex 3,
        // currentPage is sent as "3".
        Map<String, String> mMap = new HashMap<String, String>();
        mMap.put("methodName", "order/queryOrder.action");
        mMap.put("cityName", FinalDate.cityId);
        mMap.put("currentPage", new StringBuilder(String.valueOf(pageIndex)).toString());
        mMap.put("showCount", "5");
        mMap.put("uidXg", FinalDate.uid);
        //执行网络连接
        new DataByVolley(getActivity(), mMap).setDataInterface(new DataByVolley.DataInterface() {
            @Override
            public void getData(JSONObject obj, JSONArray array) {

                try {
                    // The time of this response. onRefresh compares it with the next pull to
                    // decide whether to reload or only show a short delay.
                    eTime = System.currentTimeMillis();
                    refreshtext.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    // A page counts as successful when the "result" key is absent or null. When it
                    // is present, only resultMsg is shown as a toast.
                    if (obj.isNull("result")) {
                        totalPage = obj.getInt("totalPage");
                        // The empty hint is used only when nothing is held yet and the page is
                        // empty. An empty later page still takes the else branch, so pageIndex is
                        // advanced and setAdapter is called.
                        if (list.size() == 0 && array.length() == 0) {
                            setNullAdapter();
                        } else {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject oj = array.getJSONObject(i);
                                //获取订单状态
                                String state = oj.optString("pName");
                                String time = ActivityMethod.timeFormat(oj.optString("downTime"));
                                //获取订单的详细地址
                                String address;
                                // When aName is empty the street is used; otherwise huanName and
                                // aName are joined, so "X" and "Y" give "XY".
                                if ("".equals(oj.optString("aName"))) {
                                    address = oj.optString("street");
                                } else {
                                    address = new StringBuilder(String.valueOf(oj.optString("huanName"))).append(oj.optString("aName")).toString();
                                }
                                // The arguments are positional and must match the OrderInfo
                                // constructor order. Several keys are passed more than once
                                // (rName, yuyueTime, rTime three times, accId twice), so moving
                                // one shifts every later field.
                                OrderInfo order = new OrderInfo(
                                        oj.optString("accId"),//供应商的id
                                        oj.optString("oid"),//订单表主键id
                                        oj.optString("uidKh"),//客户工号
                                        oj.optString("onum"),//订单号
                                        oj.optString("pid"),//订单状态
                                        oj.optString("rid"),//订单类型id
                                        oj.optString("rName"),//订单名称
                                        oj.optString("yuyueTime"),//约定时间
                                        time,//发布时间
                                        oj.optString("uNameXg"),//	客户姓名
                                        oj.optString("name"),//省市区
                                        oj.optString("rPrice"),//订单金额
                                        address,//订单的详细地址
                                        state,//订单状态
                                        oj.optString("tel"),//联系方式
                                        oj.optString("cost"),//供应商结算价
                                        oj.optString("costMaterial"),
                                        oj.optString("rName"),
                                        oj.optString("remark"),
                                        oj.optString("yuyueTime"),//约定时间
                                        oj.optString("rTime"),
                                        oj.optString("rTime"),
                                        oj.optString("rTime"),
                                        oj.optString("isRead"),//消息是否已读
                                        oj.optString("latitude"),//纬
                                        oj.optString("longitude"),//经
                                        FinalDate.cityId,//城市id
                                        oj.optString("dpid"),//店铺id
                                        oj.optString("storeId"),//供应商店铺id
                                        oj.optString("accId"),//供应商人id
                                        oj.optString("seckillTime"),//秒杀时间
                                        oj.optString("distanceLimit"),//距离限制
                                        oj.optString("dgids"),//工种
                                        oj.optString("commission"),//佣金折扣
                                        oj.optString("pUid"),//指派人ID
                                        oj.optString("advance"),//预付款
                                        1,
                                        oj.optString("accName")
                                );
                                // downtime keeps the raw downTime, while the publish-time argument
                                // above holds the formatted value.
                                order.downtime = oj.optString("downTime");
                                // Any pid other than "1", including an empty one, marks the order
                                // as dead. Its button then shows the dead text and ignores clicks.
                                if (!"1".equals(oj.optString("pid"))) {
                                    // 订单失效
                                    order.hasDead = true;
                                }
                                list.add(order);
                            }
                            // The page counter moves on only after a successful page, so a failed
                            // request is retried with the same page number.
                            pageIndex++;
                            setAdapter();
                        }
                    } else {
                        ActivityMethod.toast(getActivity(), obj.optString("resultMsg"));
                    }
                } catch (Exception e) {
                    // Parse errors are swallowed. The spinner and the hint were already hidden at
                    // the top, so the UI does not stay stuck in refreshing.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 去掉同一订单号的旧订单，再把订单插到列表最前面
     */
    private void getOrder(OrderInfo data) {
        // Hides the empty hint, removes at most one existing order with the same orderId, and
        // inserts the new one at index 0. The break is required because continuing a for-each loop
        // after remove would throw ConcurrentModificationException. A null orderId throws and is
        // caught below.
        try {
            getActivity().findViewById(R.id.nograborder).setVisibility(View.GONE);
            for (OrderInfo d : list) {
                if (data.orderId.equals(d.orderId)) {
                    list.remove(d);
                    break;
                }
            }
            list.add(0, data);
            // The adapter is still null if no page has loaded yet, so setAdapter creates it around
            // the updated list.
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            } else {
                setAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果没有订单信息显示提示
     */
    private void setNullAdapter() {
        try {
            // getActivity() returns null once the fragment is detached; the catch absorbs the
            // resulting exception.
            getActivity().findViewById(R.id.nograborder).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示所有抢单列表
     */
    private void setAdapter() {
        // Ends the list's loading state before any other step, whether the adapter is being
        // created or only notified.
        orderListLv.loadComplete();
        getActivity().findViewById(R.id.nograborder).setVisibility(View.GONE);
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        } else {

            // Binds one order per row. Any exception stops that row's binding at the failing step,
            // so the views after it, including the grab listener, keep their previous state.
            myAdapter = new MyBaseAdapter<OrderInfo>(getActivity(), list, R.layout.shouye_order_item) {

                @Override
                public void setUpInfo(MyViewHolder holder, final OrderInfo info) {
                    try {
                        //订单发布时间
                        holder.setTextView(R.id.todaytime, info.orderPublishTime);
                        //备注信息
                        holder.setTextView(R.id.remark, info.remark);
                        //订单标题
                        holder.setTextView(R.id.order_title, info.orderTitile);
                        //订单约定下单时间
                        holder.setTextView(R.id.order_time, info.orderFixTime);
                        //订单金额
                        holder.setTextView(R.id.order_money, info.orderMoney);
                        //详细地址
                        holder.setTextView(R.id.order_address, info.orderAddress);

                        StringBuffer my_item5 = new StringBuffer();

                        // The assign badge is shown only when the order's pUid equals the current
                        // uid.
                        if (info.pUid.equals(FinalDate.uid)) {
                            holder.setItemTitle(R.id.my_item4, "");
                            holder.setItemContent(R.id.my_item4, "    指派    ");
                            holder.setItemBackGround(R.id.my_item4, R.drawable.myitem4);
                        } else {
                            holder.setItemGone(R.id.my_item4);
                        }
                        // FinalDate.dgid is parsed for every row. A non-numeric value throws and
                        // skips the rest of the row's binding.
                        int dgid = Integer.parseInt(FinalDate.dgid);
                        //佣金折扣
                        if (!TextUtils.isEmpty(info.commission)) {
                            // The commission badge is updated only when dgid is 3 or more. A
                            // positive value is shown as a percentage; DecimalFormat "##" rounds
                            // half-even, so 0.15 gives "15% " and 0.125 gives 12.5, shown as "12%
                            // ". A value of 0 shows the no-commission text, -1 hides the badge,
                            // and other negative values leave it untouched.
                            float f = Float.parseFloat(info.commission);
                            if (dgid >= 3) {
                                if (f > 0) {
                                    holder.setItemTitle(R.id.my_item1, "佣");
                                    DecimalFormat df1 = new DecimalFormat("##");
                                    holder.setItemContent(R.id.my_item1, df1.format(f * 100) + "% ");
                                    holder.setItemBackGround(R.id.my_item1, R.drawable.myitem1);
                                } else if (f == 0) {
                                    holder.setItemTitle(R.id.my_item1, "佣");
                                    holder.setItemContent(R.id.my_item1, "不抽");
                                    holder.setItemBackGround(R.id.my_item1, R.drawable.myitem11);
                                } else if (f == -1) {
                                    holder.setItemGone(R.id.my_item1);
                                }
                            }
                        }
                        //距离限制
                        if (!TextUtils.isEmpty(info.distanceLimit)) {
                            String limit = info.distanceLimit;
                            // A limit of -1 hides the badge, 0 shows the no-limit text, and any
                            // other value shows the limit in km, so 5 gives "5km".
                            int i = Integer.parseInt(limit);
                            if (i == -1) {
                                holder.setItemGone(R.id.my_item2);
                            } else if (i == 0) {
                                holder.setItemTitle(R.id.my_item2, "");
                                holder.setItemContent(R.id.my_item2, "不限距离");
                                holder.setItemBackGround(R.id.my_item2, R.drawable.myitem22);
                            } else {
                                holder.setItemTitle(R.id.my_item2, "限");
                                holder.setItemContent(R.id.my_item2, i + "km");
                                holder.setItemBackGround(R.id.my_item2, R.drawable.myitem2);
                            }

                        }

                        //预付款
                        if (!TextUtils.isEmpty(info.advance) && !info.advance.equals("0")) {
                            holder.setItemTitle(R.id.my_item3, "预");
                            holder.setItemContent(R.id.my_item3, info.advance + "元");
                            holder.setItemBackGround(R.id.my_item3, R.drawable.myitem3);
                        } else {
                            holder.setItemGone(R.id.my_item3);
                        }


                        // Dead orders get the dead text on a backgroundcolor fill; live orders get
                        // the grab text on the theme colour.
                        if (info.hasDead) {
                            holder.setTextView(R.id.grabbt, getResources().getString(R.string.toast_orderisdead), getResources().getColor(R.color.white));
                            holder.getView(R.id.grabbt).setBackgroundColor(getResources().getColor(R.color.backgroundcolor));
                        } else {
                            holder.setTextView(R.id.grabbt, getResources().getString(R.string.toast_ordergrab), getResources().getColor(R.color.white));
                            holder.getView(R.id.grabbt).setBackgroundColor(getResources().getColor(R.color.themecolor));
                        }
                        // The listener captures this row's order. currentIndex is found with
                        // indexOf at click time, so it stays correct even after refresh() has
                        // inserted items above. Request code 0 routes the result to case 0 of
                        // onActivityResult.
                        final OrderInfo order = info;
                        holder.getView(R.id.grabbt).setOnClickListener(
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        if (!order.hasDead) {
                                            currentIndex = HomeFgtGrabOrder.this.list.indexOf(order);
                                            Intent i = new Intent(getActivity(), GrabActivity_.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("order", order);
                                            i.putExtras(bundle);
                                            startActivityForResult(i, 0);
                                            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            // The list gets its adapter only here, on the first call; later calls only notify.
            orderListLv.setAdapter(myAdapter);
        }
    }

    /**
     * 频繁刷新用
     */
    private long frist_click;
    /**
     * Counts refresh-button clicks in the current window that starts at frist_click.
     */
    private int temp = 0;// 频繁刷新计数

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_info:
                ActivityMethod.startActivityWithExtra(getActivity(),
                        MsgActivity_.class, "msg");
                break;
            case R.id.tv_close:
                // The input is trimmed and newlines are removed. When the title is empty or
                // "温馨提示", the user must type exactly "我同意", otherwise a toast is shown and the
                // dialog stays open. For other titles the input is hidden by dialogView and the
                // dialog closes directly.
                String str = et_read.getText().toString().trim();
                if (str.contains("\n")) {
                    str = str.replace("\n", "").trim();
                }
                if (TextUtils.isEmpty(FinalDate.dialog_title) || FinalDate.dialog_title.equals("温馨提示")) {
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(getActivity(), "认真阅读完文字，读完后输入\"我同意\"", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (!str.equals("我同意")) {
                        Toast.makeText(getActivity(), "请正确输入\"我同意\"三个字", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                disShown();
                break;
            case R.id.selectcity:
                Intent intent = new Intent(getActivity(), SelectCityActivity_.class);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_top_out);
                break;

            case R.id.refreshbt:
                // Allows two refreshes per window of 5000 ms from the first click. With clicks at
                // 0 s, 1 s and 2 s, the third is refused while temp stays 2. A click at 6 s opens
                // a new window with temp reset to 0, then incremented to 1.
                if (temp == 0) {
                    frist_click = System.currentTimeMillis();
                }
                if (temp == 2) {
                    if ((System.currentTimeMillis() - frist_click) < 5000) {
                        ActivityMethod.toast(getActivity(), "刷新太频繁了，请休息一下吧。");
                        return;
                    } else {
                        frist_click = System.currentTimeMillis();
                        temp = 0;
                    }
                }
                temp++;
                // Clears the list before resetting to page 1 so that the reload starts from
                // scratch while the adapter keeps the same list.
                list.clear();
                pageIndex = 1;
                getOrderList();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the dismissed flag under versionName so that initDialog skips the notice for this
     * version, then cancels the dialog and restores the screen background through ActivityMethod.
     */
    private void disShown() {
        if (!sp.getBoolean(versionName, false)) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putBoolean(versionName, true).apply();
        }
        if (dialog != null && dialog.isShowing()) {
            ActivityMethod.setScreenBgBack(getActivity());
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Fetches a page while pageIndex is 1 or still within totalPage. With totalPage 3, after three
     * pages pageIndex is 4, so only loadComplete runs.
     */
    @Override
    public void onLoadMore() {
        if (pageIndex == 1 || pageIndex <= totalPage) {
            getOrderList();
        } else {
            orderListLv.loadComplete();
        }
    }

    /**
     * A null intent is ignored. For request code 0, a returndata of "1" marks the order at
     * currentIndex as dead and redraws the list. For request code 1, the city label takes the
     * returned text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            try {
                String returndata = data.getStringExtra("returndata");
                switch (requestCode) {
                    case 0:
                        if ("1".equals(returndata)) {
                            list.get(currentIndex).hasDead = true;
                            myAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        citytv.setText(returndata);
                        handler.sendEmptyMessageDelayed(0, 500);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The hint and the spinner are turned on before the branch; both branches turn them off
        // later, either in the page callback or through handler message 1.
        refreshtext.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(true);
        sTime = System.currentTimeMillis();
        // A full reload happens only if more than FinalDate.rTime seconds have passed since the
        // last response. With rTime 10 and a response 4 s ago, 4000 ms is not above 10000 ms, so
        // only the one-second delay runs.
        if ((sTime - eTime) > (FinalDate.rTime * 1000)) {
            if (list != null) {
                list.clear();
                pageIndex = 1;
                getOrderList();
            }
        } else {
            // The dialog is built and shown only once. setContentView comes after show so that the
            // custom layout replaces the built-in content; later throttled pulls reuse the dialog
            // without calling show again.
            if (progressDialog == null) {
                progressDialog = new AlertDialog.Builder(getActivity()).create();
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                progressDialog.setContentView(R.layout.loading_process_dialog_anim);
            }
            handler.sendEmptyMessageDelayed(1, 1000);
        }

    }

    /**
     * Builds the notice view and keeps et_read in a field for onClick. The close button is routed
     * to this fragment's onClick.
     */
    private View dialogView(String title, String content) {
        final View inflate = View.inflate(getActivity(), R.layout.dialog_commen, null);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        et_read = inflate.findViewById(R.id.et_read);
        TextView tv_close = inflate.findViewById(R.id.tv_close);
        LinearLayout ll = inflate.findViewById(R.id.ll_read);
        //若弹窗的title不为温馨提示就不显示输入框
        if (!(TextUtils.isEmpty(FinalDate.dialog_title)) && !(FinalDate.dialog_title.equals("温馨提示"))) {
            ll.setVisibility(View.GONE);
        }
        tv_title.setText(title);
        tv_content.setText(content);
        tv_close.setOnClickListener(this);
        return inflate;
    }
}
