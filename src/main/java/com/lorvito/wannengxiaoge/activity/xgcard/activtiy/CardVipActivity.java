/*
 * Shows a card VIP page whose taps lead to other screens according to the integer vipState, and
 * fetches card data over HTTP. initWithContext wires two grid RecyclerViews to one shared goods
 * list, then starts requestCardStatus. The three request methods post the same signed JSON body to
 * different endpoints and hand each response to a helper callback object built with this activity.
 * click reads vipState to decide which screen, if any, a tap opens, so the same button can
 * navigate, show a dialog or do nothing depending on that value.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.GiftGoodsActivity;
import com.lorvito.wannengxiaoge.activity.RealNameActivity;
import com.lorvito.wannengxiaoge.activity.WebShowActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.adapter.HomeCardAdapter;
import com.lorvito.wannengxiaoge.adapter.HomeCardAdapter1;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.CardStatusBean;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;

public class CardVipActivity extends BaseActivity {
    @BindView(R.id.ll_unopen)
    LinearLayout ll_unopen;
    @BindView(R.id.fl_open)
    LinearLayout fl_open;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_vip)
    TextView tv_vip;
    @BindView(R.id.tv_topay)
    TextView tv_topay;
    @BindView(R.id.tv_look_count_open)
    TextView tv_look_count_open;
    @BindView(R.id.tv_custorm_count_open)
    TextView tv_custorm_count_open;
    @BindView(R.id.tv_order_count_open)
    TextView tv_order_count_open;
    @BindView(R.id.iv_realname)
    ImageView iv_realname;
    @BindView(R.id.tv_realname)
    TextView tv_realname;
    @BindView(R.id.tv_torealname)
    TextView tv_torealname;
    @BindView(R.id.iv_open_card)
    ImageView iv_open_card;
    @BindView(R.id.tv_open_card)
    TextView tv_open_card;
    @BindView(R.id.tv_toopen_card)
    TextView tv_toopen_card;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rv_bag)
    RecyclerView rv_bag;
    @BindView(R.id.rv_bag1)
    RecyclerView rv_bag1;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Starts at 1, which is none of the listed states, so until something assigns it the five card
     * entries in click fall through to the switch, and tv_torealname and tv_toopen_card open
     * nothing.
     */
    int vipState = 1; // 2 无认证  4未开通  5 已开通  6 已到期
    CardStatusBean cardStatus;
    /**
     * The same list object is passed to both adapters, so both grids are built over the same goods
     * entries.
     */
    List<GiftGoods.DataBean> goodsList = new ArrayList<>();
    private HomeCardAdapter goodsAdapter;
    private HomeCardAdapter1 goodsAdapter1;
    LoadingUtils loadingUtils;
    CardDetailBean cardDetail;
    String remark = "";
    /**
     * Holds the expiry prompt built in click; each tap that reaches that branch replaces it with a
     * new dialog.
     */
    CustomDialog messageDialog;
    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        // Four-column grid for rv_bag; auto-measure plus disabled nested scrolling let the grid
        // size itself to its content and leave scrolling to the surrounding page.
        GridLayoutManager manager = new GridLayoutManager(this,4);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_bag.setLayoutManager(manager);
        // Tells RecyclerView that adapter content changes do not change the view's own size.
        rv_bag.setHasFixedSize(true);
        rv_bag.setNestedScrollingEnabled(false);
        goodsAdapter = new HomeCardAdapter(R.layout.item_home_card_goods, goodsList, this);
        rv_bag.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new CardVipGiftItemClickListener(this));
        // Second grid over the same goodsList, with two columns, a different item layout and its
        // own listener class.
        GridLayoutManager manager1 = new GridLayoutManager(this,2);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        rv_bag1.setLayoutManager(manager1);
        rv_bag1.setHasFixedSize(true);
        rv_bag1.setNestedScrollingEnabled(false);
        goodsAdapter1 = new HomeCardAdapter1(R.layout.item_home_card_goods1, goodsList, this);
        rv_bag1.setAdapter(goodsAdapter1);
        goodsAdapter1.setOnItemClickListener(new CardVipGiftDetailItemClickListener(this));
        // Runs last because requestCardStatus calls loadingUtils.show(), so loadingUtils must
        // already exist.
        requestCardStatus();
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_vip;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initParams(Bundle bundle) {
    }

    /**
     * One handler for all thirteen listed ids: a first block gates five card entries on vipState,
     * then a switch routes by id.
     */
    @OnClick({R.id.ll_preview, R.id.ll_edit, R.id.look_count_open, R.id.order_count_open, R.id.custorm_count_open, R.id.tv_buy,
                    R.id.tv_topay,R.id.tv_torealname, R.id.tv_toopen_card,
                    R.id.et_address, R.id.iv_copy, R.id.aboutcard,R.id.aboutcard1})
    public void click(View view) {
        // The R.id ints are autoboxed into a List<Integer>, and contains boxes view.getId() the
        // same way, so the match is by value.
        if (Arrays.asList(R.id.ll_preview, R.id.ll_edit, R.id.look_count_open, R.id.order_count_open, R.id.custorm_count_open).contains(view.getId())) {
            // In state 5 any of the five entries opens EditCardNewActivity with extra orign=2 and
            // returns before the switch; for example, tapping order_count_open goes there instead
            // of OrderActivity.
            if (vipState == 5) {
                Intent intent = new Intent();
                intent.setClass(CardVipActivity.this, EditCardNewActivity.class);
                intent.putExtra("orign",2);
                startActivity(intent);
                return;
            } else if (vipState == 6) {
                messageDialog = null;
                messageDialog = new CustomDialog(this, "温馨提示", "VIP已过期，请及时续费", 1, "去开通", "取消");
                messageDialog.setNegativeCallback(new CardVipRefreshCallback(this));
                messageDialog.setPositiveCallback(new CardVipGiftCallback(this));
                messageDialog.buildTimeDialog();
                messageDialog.show();
                return;
            }
        }
        // Reached in any other state, or for the other eight ids; this intent is shared by the
        // cases that only need setClass.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_preview:
                // WebShowActivity receives its page title and address as the bundle strings title
                // and url.
                Intent intent1 = new Intent(CardVipActivity.this, WebShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "名片内容");
                bundle.putString("url", AppConfig.cardOrderUrl);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.ll_edit:
                intent.setClass(CardVipActivity.this, CardShowActivity.class);
                intent.putExtra("from","preview");
                startActivity(intent);
                break;
            // No action of its own: unless state 5 or 6 handled this tap above, it does nothing.
            case R.id.look_count_open:
                break;
            case R.id.custorm_count_open:
                intent.setClass(CardVipActivity.this, CustormActivity.class);
                startActivity(intent);
                break;
            case R.id.order_count_open:
                Intent intent2 = new Intent();
                intent2.setClass(CardVipActivity.this, OrderActivity.class);
                startActivity(intent2);
                break;
            case R.id.aboutcard:
                Intent intent3  = new Intent(CardVipActivity.this, WhatsTheCardActivity.class);
                startActivity(intent3);
                break;
            case R.id.aboutcard1:
                Intent intent4 = new Intent(CardVipActivity.this, WhatsTheCardActivity.class);
                startActivity(intent4);
                break;
            case R.id.tv_topay:
                Intent intent5  = new Intent(CardVipActivity.this, GiftGoodsActivity.class);
                startActivity(intent5);
                break;
            case R.id.tv_torealname:
                // The real-name screen opens only in state 2; in any other state the tap is
                // ignored.
                if(vipState==2) {
                    intent.setClass(CardVipActivity.this, RealNameActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_toopen_card:
                // CardGuiNewActivity opens only in state 4; in any other state the tap is ignored.
                if(vipState==4){
                    intent.setClass(CardVipActivity.this, CardGuiNewActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Shows the loading indicator, then posts the signed request to homeCardUrl; nothing in this
     * method hides the indicator again.
     */
    private void requestCardStatus() {
        loadingUtils.show();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        // The signature comes from SignUtils.getSignData() afresh on every request, not from a
        // stored value.
        baseRequestVo.setSignData(SignUtils.getSignData());
        // The JSON body carries the token in the AppConfig.headerKey header, and tagging with this
        // activity groups the call so OkHttpUtils can cancel it by that tag.
        OkHttpUtils.postString()
                .url(ApiUrls.homeCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequestVo))
                .tag(this)
                .build()
                .execute(new CardVipStatusCallback(this));
    }

    /**
     * Same request shape as requestCardStatus but sent to getXgCardUrl and answered by
     * CardVipDetailCallback; package-private access lets other classes in this package start it.
     */
    final void requestCardInfo(){
        loadingUtils.show();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString()
                .url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequestVo))
                .tag(this)
                .build()
                .execute(new CardVipDetailCallback(this));
    }
    /**
     * Posts to orderCountUrl without showing the loading indicator, unlike the other two requests,
     * and passes the response to CardVipStatsCallback.
     */
    final void requestVipStatus(){
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString()
                .url(ApiUrls.orderCountUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseRequestVo))
                .tag(this)
                .build()
                .execute(new CardVipStatsCallback(this));
    }
}
