/*
 * Shows the gift-bag purchase screen: a four-column grid of bag goods and, for type 2 only, a
 * visible bond section with a list of cash deposit options. Each list is backed by a list field
 * that its adapter reads. initWithContext reads the type extra, wires both RecyclerViews and their
 * click listeners, then starts two GET requests whose callbacks receive this activity. The screen
 * registers with EventBus in initWithContext and unregisters in onDestroy; while it is registered,
 * an EvenBean of type 2 closes it. The next button hands the bag, type and goods count to
 * GiftBagSureActivity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.CashDepositAdapter;
import com.lorvito.wannengxiaoge.adapter.GiftGoodsAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CashDepositBean;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.bean.GiftBag;
import com.lorvito.wannengxiaoge.bean.GiftBagNew;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftGoodsActivity extends BaseActivity {

    @BindView(R.id.rv_bag)
    RecyclerView rv_bag;
    @BindView(R.id.rv_money)
    RecyclerView rv_cash;

    @BindView(R.id.lin_bond)
    LinearLayout ll_bond;
    /**
     * Screen mode from the "type" extra, defaulting to 1. Only 2 keeps the bond section visible,
     * and the value is passed on unchanged to GiftBagSureActivity.
     */
    private int type;

    @BindView(R.id.tv_bond)
    TextView tv_bond;
    @BindView(R.id.tv_remark1)
    TextView tv_remark1;

    @BindView(R.id.tv_remark2)
    TextView tv_remark2;

    @BindView(R.id.tv_old_money)
    TextView tv_old_money;
    @BindView(R.id.tv_now_money)
    TextView tv_now_money;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    //商品信息
    GiftGoodsAdapter bagAdapter;
    /**
     * Backing list shared with bagAdapter; its size is sent as "num" when moving on, so an empty
     * list sends 0.
     */
    List<GiftGoods.DataBean> goodsList = new ArrayList<>();
    //复数商品
    LinearLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;

    //保证金信息
    CashDepositAdapter cashAdapter;
    /**
     * Backing list shared with cashAdapter for the deposit options.
     */
    List<CashDepositBean> cashList = new ArrayList<>();
    CashDepositBean selectedCash;
    @BindView(R.id.tv_num)
    TextView tv_num;

    GiftBagNew giftBagNew;
    /**
     * Passed as the "bag" extra by the next button; this class does not assign it itself.
     */
    GiftBag.Bag bag;

    /**
     * Bound by the view binding class; both back icons just finish the activity, while tv_next
     * opens the confirmation screen.
     */
    @OnClick({R.id.tv_next, R.id.select_img_back, R.id.select_img_back1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                Intent intent = new Intent();
                intent.putExtra("bag", bag);
                intent.putExtra("type", type);
                // Goods count at click time, e.g. three loaded goods send num 3.
                intent.putExtra("num", goodsList.size());
                intent.setClass(this, GiftBagSureActivity.class);
                startActivity(intent);
                break;

            case R.id.select_img_back:
                finish();
                break;

            case R.id.select_img_back1:
                finish();
                break;
        }
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_goods;
    }

    LoadingUtils loadingUtils;

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        immersionBar.g(false).a().f();
        loadingUtils = new LoadingUtils(this);
        // Combines strike-through with anti-aliasing in one call, because setFlags replaces all
        // paint flags rather than adding to them.
        tv_old_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", tv_now_money);
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to the
        // closed activity.
        EventBus.getDefault().register(this);

        // A missing extra gives 1, which hides the bond section below.
        type = getIntent().getIntExtra("type", 1);
        if (type != 2) {
            ll_bond.setVisibility(View.GONE);
        }
        //复数商品
        gridLayoutManager = new GridLayoutManager(context, 4);
        // A GridLayoutManager with 4 spans is held in a LinearLayoutManager field, which works
        // because the grid class extends it; e.g. 6 goods fill one row of 4 and a second row of 2.
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_bag.setLayoutManager(gridLayoutManager);
        rv_bag.setHasFixedSize(true);
        // Nested scrolling is off, so this list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        rv_bag.setNestedScrollingEnabled(false);
        bagAdapter = new GiftGoodsAdapter(R.layout.item_gift_goods, goodsList, context);
        rv_bag.setAdapter(bagAdapter);
        bagAdapter.setOnItemClickListener(new GiftGoodsItemClickListener(this));

        //保证金信息
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_cash.setLayoutManager(linearLayoutManager);
        rv_cash.setHasFixedSize(true);
        rv_cash.setNestedScrollingEnabled(false);
        cashAdapter = new CashDepositAdapter(R.layout.item_money1, cashList, this);
        rv_cash.setAdapter(cashAdapter);
        cashAdapter.setOnItemClickListener(new GiftGoodsBondSelectListener(this));
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // listener at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new GiftGoodsScrollListener(this));
        }

        // Both requests start together; only the goods request shows the loading indicator.
        loadBagGoods();
        loadCashDeposits();
    }

    private void loadBagGoods() {
        loadingUtils.show();
        String sign = SignUtils.getSign();
        // Signed GET carrying the auth header and tagged with this activity; GiftGoodsListCallback
        // is given the activity to act on the response.
        OkHttpUtils.get()
                .url(ApiUrls.giftToolsListUrl)
                .addHeader(AppConfig.headerName, AppConfig.token).tag(this)
                .params(CommonUtils.buildParams(sign)).build()
                .execute(new GiftGoodsListCallback(this));
    }

    private void loadCashDeposits() {
        String sign = SignUtils.getSign();
        // Same signed request shape as the goods call, plus a fixed productTypeId parameter,
        // answered by GiftGoodsBagCallback.
        OkHttpUtils.get()
                .url(ApiUrls.giftPacksListUrl)
                .addHeader(AppConfig.headerName, AppConfig.token).tag(this)
                .params(CommonUtils.buildParams(sign))
                .addParams("productTypeId", "3")
                .build().execute(new GiftGoodsBagCallback(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EvenBean fm) {
        // Delivered on the main thread, so finishing here is allowed; events of any other type are
        // ignored.
        if (fm.getType() == 2) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // Undoes the register call made in initWithContext.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
