/*
 * Loads one held label with a signed GET whose id is appended to labelDetailUrl, then shows the
 * merchant, the margin, the city names joined into one line and the remark. The EmptyView shows
 * loading while the request runs, error on failure and content when the answer carries result "1"
 * with data, and tapping it runs load again. DetailCallback parses the JSON with fastjson and
 * keeps the bean on the activity before show fills the views.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LableDetilsBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * A label the worker holds (HoldLableActivity's 详情, extra "labels" = its id): merchant, margin,
 * places and rules from labelDetailUrl/{id}.
 */
public class LableDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.lableDetail_name)
    TextView nameTv;
    @BindView(R.id.lableDetail_money)
    TextView moneyTv;
    @BindView(R.id.lableDetail_city)
    TextView cityTv;
    @BindView(R.id.lableDetail_remark)
    TextView remarkTv;

    /**
     * Stays 0 when the extra is missing or not a number; the request then asks for id 0.
     */
    long labelId;
    LableDetilsBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lable_detail;
    }

    @Override
    public void readExtras(Bundle extras) {
        // Any Number type is accepted, so an Integer or a Long extra both work, while a String id
        // is ignored.
        if (extras != null && extras.get("labels") instanceof Number) {
            labelId = ((Number) extras.get("labels")).longValue();
        }
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "招工详情");
        // Any tap on the EmptyView, including on its error state, repeats the same request.
        emptyView.setOnClickListener(new Retry(this));
        load();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    final void load() {
        emptyView.showLoading();
        String signData = SignUtils.sign("&token=" + AppConfig.token + "&id=" + labelId);
        OkHttpUtils.get().url(ApiUrls.labelDetailUrl + labelId).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).tag(this).build().execute(new DetailCallback(this));
    }

    final void show(LableDetilsBean.DataBean data) {
        nameTv.setText(data.getMerchantName());
        // For money 50 the line reads "保证金：50元".
        moneyTv.setText("保证金：" + data.getMoney() + "元");
        StringBuilder cities = new StringBuilder();
        if (data.getCityList() != null) {
            for (LableDetilsBean.DataBean.CityListBean city : data.getCityList()) {
                // The separator goes before every city but the first, so [A, B, C] gives "A、B、C";
                // a null or empty list leaves the line empty.
                if (cities.length() > 0) cities.append("、");
                cities.append(city.getCityName());
            }
        }
        cityTv.setText(cities.toString());
        remarkTv.setText(data.getRemark() == null ? "" : data.getRemark());
    }

    static final class Retry implements View.OnClickListener {
        final LableDetailActivity activity;

        Retry(LableDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.load();
        }
    }

    static final class DetailCallback extends com.zhy.http.okhttp.callback.StringCallback {
        final LableDetailActivity activity;

        DetailCallback(LableDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(okhttp3.Call call, Exception e, int id) {
            // Cancelled calls are ignored; only real failures switch to the error state.
            if (!call.isCanceled()) activity.emptyView.showError();
        }

        @Override
        public void onResponse(String response, int id) {
            // isDestroyed exists only from API 17, hence the version check; on older devices the
            // answer is applied even to a destroyed activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) return;
            activity.detailBean = JSON.parseObject(response, LableDetilsBean.class);
            // Both result "1" and non-null data are required; result "1" without data still shows
            // the error state.
            if ("1".equals(activity.detailBean.getResult()) && activity.detailBean.getData() != null) {
                activity.emptyView.showContent();
                activity.show(activity.detailBean.getData());
            } else {
                activity.emptyView.showError();
                // When handleErrorCode reports false, the server's desc is shown as a toast
                // instead.
                if (!CommonUtils.handleErrorCode(activity, activity.detailBean.getResult())) {
                    activity.showToast(activity.detailBean.getDesc());
                }
            }
        }
    }
}
