/*
 * Shows the detail page of a gift-bag privilege: a horizontal strip of goods, a column of detail
 * images, and an optional bar of up to two action buttons. initWithContext reads the id, type and
 * isHaveCard extras, wires the strip to goodsList and starts a GET request whose callback receives
 * this activity. showButtons rebuilds the image column from detailImages and, for type 1 only,
 * picks the buttons and their listeners from a status code. checkCardStatus returns whether an
 * action may go on, handling the two blocked card states itself by opening the card editor or a
 * renewal dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.EditCardNewActivity;
import com.lorvito.wannengxiaoge.adapter.GiftGoodsDetailAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.GiftGoods;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.rv_goods)
    RecyclerView rv_goods;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_leftbtn)
    TextView tv_leftbtn;
    @BindView(R.id.tv_rightbtn)
    TextView tv_rightbtn;
    @BindView(R.id.ll_btn)
    LinearLayout ll_btn;

    @BindView(R.id.common_topbar)
    Topbar common_topbar;

    GiftGoodsDetailAdapter adapter;
    List<GiftGoods.DataBean> goodsList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Comma-separated image URLs read by showButtons; null or empty means no images are added.
     */
    String detailImages;
    GiftGoods.DataBean goods;
    /**
     * From the "id" extra, 0 when missing.
     */
    int goodsId;
    /**
     * From the "type" extra, 0 when missing; only type 1 ever shows the button bar.
     */
    private int type;

    /**
     * 是否有名片信息
     */
    private int isHaveCard;

    /**
     * Result of the latest split of detailImages, replaced on every showButtons call that has
     * images.
     */
    private String[] imageUrls;

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_goods_detail;
    }

    @Override
    public void initData() {

    }

    LoadingUtils loadingUtils;

    @Override
    public void initWithContext(Context context) {
        loadingUtils = new LoadingUtils(this);
        CommonUtils.initTopbar(this, common_topbar, "大礼包特权");
        goodsId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        isHaveCard= getIntent().getIntExtra("isHaveCard",0);
        // Sets the bar's starting visibility; for type 1 showButtons may change it later.
        if (type == 1) {
            ll_btn.setVisibility(View.VISIBLE);
        } else {
            ll_btn.setVisibility(View.GONE);
        }

        //复数商品
        linearLayoutManager = new LinearLayoutManager(context);
        // Horizontal so the goods sit in one row and scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_goods.setLayoutManager(linearLayoutManager);
        rv_goods.setHasFixedSize(true);
        rv_goods.setNestedScrollingEnabled(false);
        adapter = new GiftGoodsDetailAdapter(R.layout.item_gift_goods_detail, goodsList, context);
        rv_goods.setAdapter(adapter);
        adapter.setOnItemClickListener(new GiftGoodsDetailItemClickListener(this));
        loadGoodsDetail();
    }

    private void loadGoodsDetail() {
        // Shows the loading indicator, then sends the signed GET; GiftGoodsCallback is given this
        // activity to handle the result.
        loadingUtils.show();
        String sign = SignUtils.getSign();
        OkHttpUtils.get()
                .url(ApiUrls.giftToolsListUrl)
                .addHeader(AppConfig.headerName, AppConfig.token).tag(this)
                .params(CommonUtils.buildParams(sign)).build()
                .execute(new GiftGoodsCallback(this));
    }

    @Override
    public void onClick(View view) {
    }

    public void showButtons(int status) {
        // Earlier images are cleared first, so repeated calls do not stack duplicates.
        ll_content.removeAllViews();
        if (detailImages != null && !detailImages.equals("")) {
            // E.g. "a.jpg,b.jpg" gives two URLs and adds two ImageViews in that order.
            imageUrls = detailImages.split(",");
            LinearLayout.LayoutParams wparams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            for (String imageUrl : imageUrls) {
                ImageView iv = new ImageView(this);
                iv.setAdjustViewBounds(true);
                // Each view is full width with wrap height and stretched by FIT_XY; the bitmap
                // goes to ImageSizeTarget together with the view rather than straight into it.
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setLayoutParams(wparams);
                Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .into(new ImageSizeTarget(this, iv));
                ll_content.addView(iv, wparams);
            }
        }
        // For any other type the bar stays as initWithContext left it, hidden.
        if (type == 1) {
            switch (status) {
                // Statuses 1, 6 and any unlisted value hide the bar; 2, 7 and 8 show two buttons;
                // 3, 4 and 5 show only the left one.
                case 1:
                    ll_btn.setVisibility(View.GONE);
                    break;
                case 2:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    tv_rightbtn.setVisibility(View.VISIBLE);
                    // Text and listeners are set afresh on every call, replacing whatever an
                    // earlier status left on the buttons.
                    tv_leftbtn.setText("预览名片");
                    tv_rightbtn.setText("购买名片");
                    tv_leftbtn.setOnClickListener(new WebShowClickListener(this));
                    tv_rightbtn.setOnClickListener(new PaperCardClickListener(this));
                    break;
                case 3:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    // The right button is hidden explicitly because an earlier call may have shown
                    // it.
                    tv_rightbtn.setVisibility(View.GONE);
                    tv_leftbtn.setText("介绍订单");
                    tv_leftbtn.setOnClickListener(new CustomOrderTypeClickListener(this));
                    break;
                case 4:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    tv_rightbtn.setVisibility(View.GONE);
                    tv_leftbtn.setText("购买售后贴纸");
                    tv_leftbtn.setOnClickListener(new PasterClickListener(this));
                    break;
                case 5:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    tv_rightbtn.setVisibility(View.GONE);
                    tv_leftbtn.setText("开具发票");
                    tv_leftbtn.setOnClickListener(new InvoiceClickListener(this));
                    break;
                case 6:
                    ll_btn.setVisibility(View.GONE);
                    break;
                case 7:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    tv_rightbtn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setText("发微信好友");
                    tv_rightbtn.setText("客户管理");
                    tv_leftbtn.setOnClickListener(new ShareWxFriendClickListener(this));
                    tv_rightbtn.setOnClickListener(new CustomClickListener(this));
                    break;

                case 8:
                    ll_btn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setVisibility(View.VISIBLE);
                    tv_rightbtn.setVisibility(View.VISIBLE);
                    tv_leftbtn.setText("面对面收款");
                    tv_rightbtn.setText("录入订单");
                    tv_leftbtn.setOnClickListener(new PayWayTwoOrderClickListener(this));
                    tv_rightbtn.setOnClickListener(new PayWayThreeOrderClickListener(this));
                    break;
                default:
                    ll_btn.setVisibility(View.GONE);
                    break;
            }
        }
    }

    CustomDialog dialog;

    /**
     * 校验名片状态
     */
    boolean checkCardStatus() {
        // Starts true, and only isHaveCard 5 or 6 turns it false; e.g. 0, the missing-extra
        // default, returns true with no side effect.
        boolean checkState = true;
        // Status 5 opens the card editor with orign 2 and blocks the caller.
        if (isHaveCard == 5) {
            //跳转名片编辑页面
            Intent intent = new Intent();
            intent.setClass(this, EditCardNewActivity.class);
            intent.putExtra("orign", 2);
            startActivity(intent);
            checkState = false;
        } else if (isHaveCard == 6) {
            dialog = null;
            // Status 6 shows a renewal dialog for an expired VIP, with cancel and go-to-open
            // callbacks, and also blocks the caller.
            dialog = new CustomDialog(this,
                    "温馨提示",
                    "VIP已过期，请及时续费",
                    1,
                    "去开通",
                    "取消");
            dialog.setNegativeCallback(new DialogCancelListener(this));
            dialog.setPositiveCallback(new DialogConfirmGiftListener(this));
            dialog.buildTimeDialog();
            dialog.show();
            checkState = false;
        }

        return checkState;
    }
}
