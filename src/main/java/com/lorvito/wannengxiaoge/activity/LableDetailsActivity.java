/*
 * Opens one label the worker does not hold yet, fetches its details with a signed GET on
 * labelDetailUrl plus the id, and lets the worker sign up with a signed JSON POST. The extras give
 * the id, a status that can disable the sign-up button, and an origin that is kept in a field.
 * detailsBean, filled from the details answer, is what onViewClicked reads for the rules or margin
 * notice; until it is there, the notice only asks for a refresh. apply shows the loading indicator
 * before it posts.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.RequestXgLablePostVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.LableDetilsAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LableDetilsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

/**
 * One recruitment label not yet held (from UnHoldLableActivity / LabelActivity): merchant, places,
 * count, margin and rules (labelDetailUrl/{id}, LableDetailsCallback). 报名
 * (LableDetailsClickListener) posts labelUrl (LablePayCallback): 1 joined, 14 a margin is due
 * (MarginLableActivity), 30 a notice.
 */
public class LableDetailsActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.lableDetails_img)
    ImageView image;
    @BindView(R.id.lableDetails_name)
    TextView nameTv;
    @BindView(R.id.lableDetails_number)
    TextView numberTv;
    @BindView(R.id.lableDetails_price)
    TextView priceTv;
    @BindView(R.id.lableDetails_explain)
    TextView explainTv;
    @BindView(R.id.lableDetails_rv)
    RecyclerView cityRv;
    @BindView(R.id.lableDetails_apply)
    TextView applyTv;

    /**
     * Null until the details answer is stored; onViewClicked checks for that before reading it.
     */
    LableDetilsBean detailsBean;
    LableDetilsAdapter cityAdapter;
    LoadingUtils loadingUtils;
    /**
     * Overwritten by each onViewClicked, so only the latest notice is kept.
     */
    CustomDialog confirmDialog;
    CustomDialog payDialog;
    long labelId;
    /**
     * 0 when the extra is absent; only 1 and 2 change the button.
     */
    int status;
    int origin;
    /** 1: join (the only way the app posts labelUrl). */
    int payType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lable_details;
    }

    @Override
    public void readExtras(Bundle extras) {
        if (extras == null) return;
        // LabelDetailsItemClickListener puts the id under the key "".
        Object id = extras.containsKey("id") ? extras.get("id") : extras.get("");
        // A missing or non-number id leaves labelId at 0.
        if (id instanceof Number) labelId = ((Number) id).longValue();
        status = extras.getInt("status", 0);
        origin = extras.getInt("origin", 0);
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "招工详情");
        loadingUtils = new LoadingUtils(this);
        cityRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts with an empty list; the grid shows three cities per row.
        cityAdapter = new LableDetilsAdapter(R.layout.lable_city_item, new ArrayList<LableDetilsBean.DataBean.CityListBean>());
        cityRv.setAdapter(cityAdapter);
        // Status 1 (signed up) or 2 (checking) leaves nothing to apply for.
        if (status == 1 || status == 2) {
            applyTv.setText(status == 1 ? "已报名" : "审核中");
            // A disabled view does not perform clicks, so the listener set below cannot post a
            // label that is already held or under review.
            applyTv.setEnabled(false);
        }
        // Attached in every case; for status 1 or 2 the disabled state alone blocks it.
        applyTv.setOnClickListener(new LableDetailsClickListener(this));
        emptyView.showLoading();
        loadDetails();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void loadDetails() {
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&id=" + labelId);
        OkHttpUtils.get().url(ApiUrls.labelDetailUrl + labelId).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(this).build().execute(new LableDetailsCallback(this));
    }

    /** 规则 (lableDetails_rule) and 说明 (lableDetails_tip): the label's rules in a notice. */
    void onViewClicked(View view) {
        String text;
        if (detailsBean == null || detailsBean.getData() == null) {
            text = "网络异常，请先刷新";
        } else if (view.getId() == R.id.lableDetails_rule) {
            text = detailsBean.getData().getRemark() + "";
        } else {
            // Any view other than the rule row, which from the binding means lableDetails_tip,
            // gets the margin text; money 50 gives "报名需缴纳保证金50元，…".
            text = "报名需缴纳保证金" + detailsBean.getData().getMoney() + "元，审核通过后可接该商家的订单。";
        }
        confirmDialog = new CustomDialog(this, "提示", text, 1, "知道了");
        confirmDialog.setPositiveCallback(new LableDetailsDialogConfirmListener(this));
        confirmDialog.buildPromptDialog();
        confirmDialog.show();
    }

    /** Posts the sign-up (payType 1) to labelUrl; LablePayCallback reads the answer. */
    static void signUp(LableDetailsActivity activity, int payType) {
        activity.apply(payType);
    }

    final void apply(int payType) {
        // Shown before the post; nothing in this method hides it again.
        loadingUtils.show();
        RequestXgLablePostVo vo = new RequestXgLablePostVo();
        vo.setId(String.valueOf(labelId));
        // The signature covers token and id in that order; the token also travels in the header.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token + "&id=" + labelId));
        OkHttpUtils.postString().url(ApiUrls.labelUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build().execute(new LablePayCallback(this));
    }

}
