/*
 * Presents a gift bag package picker: a two-image banner, a list of bags loaded from the server
 * and, when the launching intent's type is 2, a cash deposit section. initWithContext registers
 * for EventBus events, sets up both lists with their adapters and click listeners, then calls
 * requestBagList, whose GET response is handed to GiftBagNewDataCallback. The next button forwards
 * selectedBag, the optional selectedCash and type to GiftBagSureActivity, and an EvenBean of type
 * 2 closes the screen. Registration in initWithContext is paired with unregistering in onDestroy.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.CashDepositAdapter;
import com.lorvito.wannengxiaoge.adapter.GiftBagAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.bean.GiftBagNew;
import com.lorvito.wannengxiaoge.dialog.GiftBagDialog;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.GlideImageLoaderBanner;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼包套餐选择界面
 */
public class GiftBagNewActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.lin_bond)
    LinearLayout ll_bond;
    @BindView(R.id.rv_bag)
    RecyclerView rv_bag;
    @BindView(R.id.tv_bond)
    TextView tv_bond;
    @BindView(R.id.rv_money)
    RecyclerView rv_cash;
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;
    @BindView(R.id.tv_remark2)
    TextView tv_remark2;
    private GiftBag giftBag;
    LinearLayoutManager bagLayoutManager;
    /**
     * Backing list for bagAdapter, passed by reference when the adapter is built.
     */
    List<GiftBag.Bag> bagList = new ArrayList<>();
    GiftBagAdapter bagAdapter;
    /**
     * Read by click; it starts null, and while it is null the next button only shows a toast.
     */
    GiftBag.Bag selectedBag;
    LinearLayoutManager cashLayoutManager;
    List<CashDepositBean> cashList = new ArrayList<>();
    CashDepositAdapter cashAdapter;
    /**
     * Optional; when null the next screen is told there is no deposit through have = 2.
     */
    CashDepositBean selectedCash;

    GiftBagNew giftBagNew;
    GiftBagDialog giftBagDialog;

    // 不为2时隐藏押金区域
    int type;

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_bag_new;
    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "开工大礼包");
        // Registered here and unregistered in onDestroy; the two calls must stay paired for this
        // subscriber.
        EventBus.getDefault().register(this);
        initBanner();
        // Defaults to 1 when the extra is missing; any value other than 2 hides the deposit
        // section. Example: type 1 hides it, type 2 keeps it visible.
        type = getIntent().getIntExtra("type", 1);
        if (type != 2) {
            ll_bond.setVisibility(View.GONE);
        }
        bagLayoutManager = new LinearLayoutManager(context);
        bagLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure with nested scrolling turned off makes each list measure its full content
        // height instead of scrolling on its own.
        bagLayoutManager.setAutoMeasureEnabled(true);
        rv_bag.setLayoutManager(bagLayoutManager);
        rv_bag.setHasFixedSize(true);
        rv_bag.setNestedScrollingEnabled(false);
        // bagList is handed over by reference, so the adapter shows whatever that list holds.
        bagAdapter = new GiftBagAdapter(R.layout.item_bag, bagList, context);
        rv_bag.setAdapter(bagAdapter);
        // Bag selection is handled through item child clicks, while cash selection below uses
        // whole-item clicks.
        bagAdapter.setOnItemChildClickListener(new GiftBagItemChildClickListener(this));
        cashLayoutManager = new LinearLayoutManager(this);
        cashLayoutManager.setSmoothScrollbarEnabled(true);
        cashLayoutManager.setAutoMeasureEnabled(true);
        rv_cash.setLayoutManager(cashLayoutManager);
        rv_cash.setHasFixedSize(true);
        rv_cash.setNestedScrollingEnabled(false);
        cashAdapter = new CashDepositAdapter(R.layout.item_money1, cashList, this);
        rv_cash.setAdapter(cashAdapter);
        cashAdapter.setOnItemClickListener(new CashDepositItemClickListener(this));
        // Requested last, after both adapters exist.
        requestBagList();
    }

    /**
     * 请求礼包列表
     */
    private void requestBagList() {
        // Unlike the reward screen, the sign data here is built without a token string; the token
        // still goes in the header.
        String signDataAll = SignUtils.getSignData();
        // Adds a fixed productTypeId of "3" on top of the signed parameters.
        OkHttpUtils.get()
                .url(ApiUrls.giftPacksListUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .tag(this)
                .params(CommonUtils.buildParams(signDataAll))
                .addParams("productTypeId", "3")
                .build()
                .execute(new GiftBagNewDataCallback(this));
    }

    /**
     * Empty; the next button is handled by click instead.
     */
    @Override
    public void onClick(View v) {

    }

    private void initBanner() {
        List<Integer> list = new ArrayList<>();
        // The two local images shown by the banner; none of its content comes from the server.
        list.add(R.mipmap.giftbagnammer1);
        list.add(R.mipmap.giftbagnammer2);
        banner.setImageLoader(new GlideImageLoaderBanner());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播的时间间隔
        banner.setDelayTime(3000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //设置图片资源
        banner.setImages(list);
        // Called after every setting above, so they all apply once the banner starts.
        banner.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the banner does not keep cycling while
        // the screen is hidden.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to the activity as it is
        // being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_next})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Example: a selected bag with no cash sends bag, have = 2 and type; with cash it
                // sends bag, cash, have = 1 and type. Without a bag the toast asks the user to
                // choose a package.
                if (selectedBag != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bag", selectedBag);
                    if (selectedCash == null) {
                        intent.putExtra("have", 2);
                    } else {
                        intent.putExtra("cash", selectedCash);
                        intent.putExtra("have", 1);
                    }
                    intent.putExtra("type", type);
                    intent.setClass(this, GiftBagSureActivity.class);
                    startActivity(intent);
                } else {
                    showToast("请选择礼包套餐");
                }
                break;
        }
    }

    /**
     * 收到类型为2的事件时关闭该界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean evenBean) {
        // ThreadMode.MAIN means finish runs on the main thread whatever thread posted the event;
        // events of any other type are ignored.
        if (evenBean.getType() == 2) {
            finish();
        }
    }
}
