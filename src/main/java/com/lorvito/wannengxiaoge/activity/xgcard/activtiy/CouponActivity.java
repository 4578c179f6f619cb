/* Card coupons on sale (getPasterUrl, typeId 4): the worker picks a pack (CouponItemClickListener) and buys
 * it (payPostUrl, then WeChat pay); a finished payment (LableDetailsEventBean) opens PasterOrCouponFinishActivity
 * with from=2. Without WeChat (always so here) nothing is paid. Opened from the card's "use" tab. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.PastVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.CouponAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BondBean;
import com.lorvito.wannengxiaoge.bean.LableDetailsEventBean;
import com.lorvito.wannengxiaoge.bean.PasterBean;
import com.lorvito.wannengxiaoge.intoBean.PostCardBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Call;

/**
 * Fetches the packs once on start and keeps the pack at selectedPosition as the purchase target
 * (couponId plus the total label). On tv_buy it posts that id, and a success result leads to
 * payByWeixin. Only a LableDetailsEventBean with isFinish() true moves on to the finish screen.
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.rv_coupon)
    RecyclerView rv_coupon;
    @BindView(R.id.tv_moneytotal)
    TextView tv_moneyTotal;

    /**
     * Receives the value selectedPosition had at construction; an int is passed by copy, so later
     * changes to the field do not reach the adapter through this call.
     */
    CouponAdapter couponAdapter;
    /**
     * Replaced, not appended to, by each successful loadCoupons; the adapter is then pointed at
     * the new list with setNewData.
     */
    List<PasterBean.DataBean> couponList = new ArrayList<>();
    /**
     * Index into couponList of the chosen pack, 0 by default so the first pack is preselected; it
     * must stay below the size of any list loadCoupons receives, because get(selectedPosition) is
     * read right after the non-empty check.
     */
    int selectedPosition;
    /**
     * Id of the chosen pack; stays 0 until a load succeeds, and buy() treats 0 as nothing to sell.
     */
    int couponId;
    LoadingUtils loadingUtils;
    IWXAPI wxApi;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "优惠券");
        // Registration is what lets onEventMainThread receive LableDetailsEventBean; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        rv_coupon.setLayoutManager(new GridLayoutManager(this, 3));
        // Built before the request so the grid exists empty; loadCoupons later swaps its data in.
        couponAdapter = new CouponAdapter(R.layout.item_coupon, couponList, selectedPosition, this);
        couponAdapter.setOnItemClickListener(new CouponItemClickListener(this));
        rv_coupon.setAdapter(couponAdapter);
        loadCoupons();
    }

    @Override
    public void onClick(View v) {
    }

    private void loadCoupons() {
        // Both callbacks hide the loader first, so it does not stay up after either a reply or a
        // failure.
        loadingUtils.show();
        PastVo vo = new PastVo();
        // The signed string carries the same typeId that goes into the JSON body.
        vo.setSignData(SignUtils.sign("&typeId=4"));
        vo.setTypeId("4");
        OkHttpUtils.postString().url(ApiUrls.getPasterUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.hide();
                        CommonUtils.showNetworkError(getApplicationContext(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.hide();
                        PasterBean bean = JSON.parseObject(response, PasterBean.class);
                        // Only result "1" with a non-empty list counts as success; result "1" with
                        // a null or empty list falls to the else branch like a server error.
                        if ("1".equals(bean.getResult()) && bean.getData() != null && !bean.getData().isEmpty()) {
                            couponList = bean.getData();
                            couponAdapter.setNewData(couponList);
                            // Shows the preselected pack's price with the yuan sign appended, e.g.
                            // money 30 becomes "30元".
                            tv_moneyTotal.setText(couponList.get(selectedPosition).getMoney() + "元");
                            couponId = couponList.get(selectedPosition).getId();
                        } else if (!CommonUtils.handleErrorCode(CouponActivity.this, bean.getResult())) {
                            showToast(bean.getDesc());
                        }
                    }
                });
    }

    @OnClick(R.id.tv_buy)
    void buy() {
        // Zero means no pack was ever loaded, so nothing is posted.
        if (couponId == 0) {
            showToast("未查询到商品,请刷新重试");
            return;
        }
        loadingUtils.show();
        PostCardBean bean = new PostCardBean();
        // Unlike loadCoupons this signs with no parameter string; the pack id travels only in the
        // body.
        bean.setSignData(SignUtils.sign());
        bean.setId(couponId);
        OkHttpUtils.postString().url(ApiUrls.payPostUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingUtils.hide();
                        CommonUtils.showNetworkError(getApplicationContext(), e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.hide();
                        BondBean bond = JSON.parseObject(response, BondBean.class);
                        if ("1".equals(bond.getResult())) {
                            // Only result "1" from payPostUrl goes on to payment; other codes take
                            // the same error path as loadCoupons.
                            payByWeixin();
                        } else if (!CommonUtils.handleErrorCode(CouponActivity.this, bond.getResult())) {
                            showToast(bond.getDesc());
                        }
                    }
                });
    }

    /** WeChat pay; without WeChat (always so here) the order stays unpaid. */
    private void payByWeixin() {
        // A fresh API object is created and registered on each call.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) {
            CommonUtils.showToast(this, "调用微信失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LableDetailsEventBean eventBean) {
        // Events with isFinish() false are ignored, and this screen finishes after starting the
        // next one so Back does not return to it.
        if (eventBean.isFinish()) {
            Intent intent = new Intent(this, PasterOrCouponFinishActivity.class);
            intent.putExtra("from", 2);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
