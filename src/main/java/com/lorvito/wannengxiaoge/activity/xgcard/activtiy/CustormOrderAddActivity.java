/* A card order for one of the worker's own customers (enteringOrderUrl). Opened from the card's "use" tab,
 * the order-finished screen, the face-to-face receivables intro pages, the gift goods page and others with the
 * extras "from" (1 record an order already done, 2 an order the customer pays), "type" (isPlatform), "name" /
 * "id" (service name and sku id, "其它" / 0 when none is chosen yet) and "payWay" (1 WeChat, 2 the customer scans
 * a QR code: PayQrCodeActivity, 3 paid offline). The form panel sits over a map (the pin marks the place); the
 * service is chosen in CustormOrderGoodsActivity, the time in ChooseTimeDialog. Input is checked before anything is
 * sent. Its helpers (OrderAddClickListenerFirst-Seventh, OrderAddCallback, OrderAddRefreshCallback(Two),
 * MoneyTextWatcher, Content*Listener, SlideTouchListener, CameraChangeListener, WechatPayCallback,
 * SendWechatPayRunnable) are the first commit's. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.CustormOrderAddVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;
import com.lorvito.wannengxiaoge.bean.CustormOrderaAddBean;
import com.lorvito.wannengxiaoge.bean.weixinBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.DateUtil;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.SlideAnimator;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.lorvito.wannengxiaoge.view.dialog.ChooseTimeDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * The order is built from the extras (readExtras), the form fields, the time from onChooseTime and
 * the service from onActivityResult. submit checks these in a fixed order and posts them to
 * enteringOrderUrl. payByWeixin reads orderBean, so orderBean must be set before it runs.
 */
public class CustormOrderAddActivity extends BaseActivity {
    /**
     * Request code that onActivityResult matches to the service picker's result.
     */
    static final int REQUEST_GOODS = 5;

    Topbar topbar;
    MapView mapView;
    LinearLayout ll_content;
    EditText et_name;
    EditText et_phone;
    EditText et_address;
    TextView tv_sku;
    TextView tv_time;
    RelativeLayout rl_orderMoney;
    EditText et_money;
    TextView tv_money_icon;
    EditText et_remark;
    TextView tv_wechat;
    TextView tv_qrcode;
    TextView tv_submit;

    AMap aMap;
    Marker screenMarker;
    /**
     * Replaced in initWithContext by the stored location; its coordinates are sent with the order
     * and used for the reverse-geocoding query.
     */
    LatLonPoint currentPoint = new LatLonPoint(0, 0);
    GeocodeSearch geocodeSearch;

    LoadingUtils loading;
    CustomDialog messageDialog;
    ChooseTimeDialog timeDialog;
    CustormOrderaAddBean orderBean;
    /**
     * The single service line of the order; readExtras values and the picker's result both write
     * into this one object.
     */
    CustormOrderAddVo.OrderItem userMerOrder = new CustormOrderAddVo.OrderItem();
    /**
     * submit adds userMerOrder only while the list is empty, so repeated submits never duplicate
     * it. The list holds the same object, so a service picked after a failed submit is still what
     * the next submit sends.
     */
    List<CustormOrderAddVo.OrderItem> orderList = new ArrayList<>();
    /**
     * Milliseconds set by onChooseTime; 0 until a time is chosen, which checkInput rejects.
     */
    long appointedTime;

    /**
     * Defaults used when the extras lack "from" and "payWay"; payWay 2 also decides which button
     * markPayWay highlights first.
     */
    int fromType = 2;
    int isPlatform;
    int payWay = 2;
    String serviceName = "其它";
    /**
     * 0 means no service chosen; tv_sku then stays blank, which submit uses to ask for one.
     */
    long skuId;

    /** The form panel's visibility before a field took the focus (Content*Listener keep it). */
    int visibility = View.VISIBLE;
    /**
     * Full height of the form panel, measured once after the first layout and handed to
     * SlideAnimator.
     */
    int contentHeight;
    boolean isLoaded;
    float touchStartX;
    float touchStartY;
    float touchEndX;
    float touchEndY;

    // WeChat pay fields, filled by WechatPayCallback and read by SendWechatPayRunnable.
    String timeStamp;
    String packageValue;
    String sign;
    String appId;
    String nonceStr;
    String partnerId;
    String prepayId;
    /**
     * Created with the activity, so it posts to the main thread's looper.
     */
    final Handler handler = new Handler();
    IWXAPI wxApi;

    @Override
    public void readExtras(Bundle extras) {
        fromType = extras.getInt("from", 2);
        isPlatform = extras.getInt("type", 0);
        payWay = extras.getInt("payWay", 2);
        String name = extras.getString("name");
        if (!TextUtils.isEmpty(name)) serviceName = name;
        // Read as a plain Object because the caller may have put an int or a long; any Number
        // works, e.g. an int 12 gives 12L, and anything else gives 0.
        Object id = extras.get("id");
        skuId = id instanceof Number ? ((Number) id).longValue() : 0L;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custorm_order_add;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        // Title is "新增订单" for from 1 and "线上下单" otherwise.
        CommonUtils.initTopbar(this, topbar, fromType == 1 ? "新增订单" : "线上下单");
        EventBus.getDefault().register(this);
        loading = new LoadingUtils(this);
        // The map view needs every lifecycle call; onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest.
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.setOnCameraChangeListener(new CameraChangeListener(this));
        geocodeSearch = new GeocodeSearch(this);
        currentPoint = new LatLonPoint(AppConfig.latitude, AppConfig.longitude);
        screenMarker = new Marker(new LatLng(currentPoint.getLatitude(), currentPoint.getLongitude()));
        // Prefills the address with the located area and detail; the iv_location click repeats
        // this on demand.
        if (!TextUtils.isEmpty(AppConfig.locationArea + AppConfig.locationDetail)) {
            et_address.setText(AppConfig.locationArea + AppConfig.locationDetail);
        }

        userMerOrder.setSkuId(skuId);
        userMerOrder.setSkuName(serviceName);
        // A blank label for skuId 0 keeps the default name "其它" off screen, so submit still treats
        // the service as unchosen.
        tv_sku.setText(skuId == 0 ? "" : serviceName);
        et_money.addTextChangedListener(new MoneyTextWatcher(this));
        et_name.setOnFocusChangeListener(new ContentFocusSaveListener(this));
        et_phone.setOnFocusChangeListener(new ContentFocusSaveListenerTwo(this));
        et_remark.setOnFocusChangeListener(new ContentFocusHideListener(this));
        mapView.setOnClickListener(new ContentHideClickListener(this));
        ll_content.setOnTouchListener(new SlideTouchListener(this));
        ll_content.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the height is read after layout; the null check skips it if the view
                // has already been cleared.
                if (ll_content != null) contentHeight = ll_content.getHeight();
            }
        });
        markPayWay();
        // "from" 1 only records an order; its money is optional and nothing is paid here.
        rl_orderMoney.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
    }

    /** One handler for the seven bound views (OrderAddClickListenerFirst-Seventh). */
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_sku:
                // The picked service comes back in onActivityResult under REQUEST_GOODS.
                startActivityForResult(new Intent(this, CustormOrderGoodsActivity.class), REQUEST_GOODS);
                break;
            case R.id.rl_time:
                // Showing the dialog does not set appointedTime; only onChooseTime does.
                timeDialog = new ChooseTimeDialog(this, R.style.Custom_Dialog, AppConfig.cityCode);
                timeDialog.show();
                break;
            case R.id.iv_location:
                if (!TextUtils.isEmpty(AppConfig.locationArea + AppConfig.locationDetail)) {
                    et_address.setText(AppConfig.locationArea + AppConfig.locationDetail);
                } else {
                    showToast("未获取到定位信息，请手动填写地址");
                }
                break;
            case R.id.tv_wechat:
                // Switching pay way only re-marks the two buttons; the value is read again at
                // submit.
                payWay = 1;
                markPayWay();
                break;
            case R.id.tv_qrcode:
                payWay = 2;
                markPayWay();
                break;
            case R.id.iv_slide:
                // Passes 1 while the panel has height and 2 once it is collapsed to zero, with
                // contentHeight as the full size.
                SlideAnimator.create(this, ll_content, contentHeight, ll_content.getHeight() > 0 ? 1 : 2).start();
                break;
            case R.id.tv_submit:
                // submit runs only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()) submit();
                break;
        }
    }

    private void markPayWay() {
        // payWay 3 from the extras leaves both buttons unselected.
        tv_wechat.setSelected(payWay == 1);
        tv_qrcode.setSelected(payWay == 2);
    }

    /** The first problem with the form, or null when it can be sent. */
    String checkInput() {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) return "请输入客户姓名";
        // Eleven digits starting with 1: "12345678901" passes, while ten digits or a leading "+"
        // fail.
        if (!phone.matches("1\\d{10}")) return "请输入正确的客户手机号";
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) return "请输入服务地址";
        // Checks run in this order and only the first failure is reported.
        if (appointedTime == 0) return "请选择预约时间";
        return null;
    }

    private void submit() {
        String error = checkInput();
        if (error != null) {
            showToast(error);
            return;
        }
        // The service check comes after checkInput and uses a dialog instead of a toast.
        if (skuId == 0 && TextUtils.isEmpty(tv_sku.getText().toString().trim())) {
            showMessage("请选择服务类型", new OrderAddRefreshCallbackTwo(this));
            return;
        }
        String money = et_money.getText().toString().trim();
        // Money is required only when the order is paid through this flow, so neither from 1 nor
        // payWay 3 needs it.
        if (fromType != 1 && payWay != 3) {
            double value = 0;
            try {
                // Unparseable or empty text counts as 0, e.g. "abc" or "" both lead to the prompt,
                // while "0.5" passes.
                value = money.isEmpty() ? 0 : Double.parseDouble(money);
            } catch (NumberFormatException ignored) {
                value = 0;
            }
            if (value <= 0) {
                // Highlights the money row alongside the prompt.
                rl_orderMoney.setBackgroundResource(R.drawable.fb870d2p5dp);
                showMessage("请输入订单金额", new OrderAddRefreshCallback(this));
                return;
            }
        }
        if (orderList.isEmpty()) orderList.add(userMerOrder);

        loading.show();
        CustormOrderAddVo vo = new CustormOrderAddVo();
        // Only the token is signed; every other order field goes in the JSON body outside the
        // signature.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        vo.setUserName(et_name.getText().toString().trim());
        vo.setUserTel(et_phone.getText().toString().trim());
        // The one address field fills both the repair address and the address details.
        vo.setRepairAddress(et_address.getText().toString().trim());
        vo.setAddressDetails(et_address.getText().toString().trim());
        vo.setLatitude(currentPoint.getLatitude());
        vo.setLongitude(currentPoint.getLongitude());
        // The city code from the stored location is sent as the adcode.
        vo.setAdcode(AppConfig.cityCode);
        vo.setAppointedTime(appointedTime);
        vo.setRemarks(et_remark.getText().toString().trim());
        vo.setMerchantId(AppConfig.merchantId);
        vo.setPayWay(payWay);
        vo.setFrom(fromType);
        vo.setIsPlatform(isPlatform);
        vo.setOrderList(orderList);
        OkHttpUtils.postString().url(ApiUrls.enteringOrderUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new OrderAddCallback(this));
    }

    private void showMessage(String text, CustomDialog.PositiveCallback callback) {
        // Dismissing the old dialog first keeps a single prompt on screen.
        if (messageDialog != null) messageDialog.dismiss();
        messageDialog = new CustomDialog(this, "温馨提示", text, 1, "确定");
        messageDialog.setPositiveCallback(callback);
        messageDialog.buildPromptDialog();
        messageDialog.show();
    }

    /** WeChat pay for the new order; without WeChat (always so here) the order stays unpaid. */
    final void payByWeixin() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (wxApi.isWXAppInstalled()) {
            loading.show();
            weixinBean bean = new weixinBean();
            // orderBean and its data must already hold the created order, or these reads fail.
            bean.setSubject(orderBean.getData().getResultDesc());
            bean.setOutTradeNo(orderBean.getData().getPayNumber());
            bean.setTradeType("APP");
            // Converts the amount to hundredths with rounding; plain truncation would turn 0.29
            // into 28, because 0.29 * 100 is 28.999999999999996 in double.
            bean.setFee((int) Math.round(orderBean.getData().getMoney() * 100));
            bean.setOpenId("");
            bean.setRecordType(orderBean.getData().getType() + "");
            bean.setOrigin(11);
            // Unlike the other requests here, this one carries no token header.
            OkHttpUtils.postString().url(ApiUrls.wechatUnifiedOrderUrl)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(bean))
                    .tag(this)
                    .build()
                    .execute(new WechatPayCallback(this));
        } else {
            CommonUtils.showToast(this, "调用微信失败");
        }
    }

    /** Centres the pin after the map stopped moving. */
    final void animateMarker() {
        if (screenMarker == null) return;
        Log.d(tag, "marker at " + screenMarker.getPosition().latitude + "," + screenMarker.getPosition().longitude);
    }

    /** Asks for the place under the pin (reverse geocoding); the answer names the address. */
    final void searchNearbyPois() {
        // 200 is the search radius in metres around currentPoint, given in AMap's coordinate
        // system.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(currentPoint, 200, GeocodeSearch.AMAP));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseTime(ChooseTimeEventBean bean) {
        // the wheel's day reads like "2026-12-15（明天）": the note in brackets is not part of the date
        String day = bean.getDay() == null ? "" : bean.getDay().replaceAll("（.*?）", "").trim();
        // The label keeps the bracketed note; only the parsed time uses the stripped day, with the
        // pattern yyyy-MM-dd HH:mm.
        String time = bean.getDay() + " " + bean.getTime();
        appointedTime = DateUtil.parseToMillis(day + " " + bean.getTime(), "yyyy-MM-dd HH:mm");
        tv_time.setText(time);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes.
        if (requestCode == REQUEST_GOODS && resultCode == RESULT_OK && data != null) {
            Object id = data.getExtras() == null ? null : data.getExtras().get("id");
            // Same Number handling as readExtras, so int and long ids both arrive.
            skuId = id instanceof Number ? ((Number) id).longValue() : 0L;
            serviceName = data.getStringExtra("name");
            tv_sku.setText(serviceName);
            // Writing into userMerOrder also updates orderList, which holds the same object after
            // a first submit.
            userMerOrder.setSkuId(skuId);
            userMerOrder.setSkuName(serviceName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity's resume and pause.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the map is destroyed and before super.onDestroy.
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        super.onDestroy();
    }
}
