/*
 * Shows the user's service area in a four-column grid, with buttons to edit it or view it on a
 * map. On creation it requests supplier info once through TeamInfoCallback. Each onResume shows a
 * loading indicator and requests the area from xgServerCityUrl through ServiceAreaInfoCallback.
 * The map button's target depends on hasSupplier and teamBean.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ServiceAreaAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.bean.TeamBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

public class ServiceAreaActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.service_empty)
    LinearLayout empty;
    @BindView(R.id.service_select_rv)
    RecyclerView rv;
    @BindView(R.id.service_tv_address)
    TextView tvAddress;
    OwnCity ownCity;
    TeamBean teamBean;
    /**
     * Starts false. When it is true, teamBean must hold supplier data, because the map click reads
     * the supplier id without checks.
     */
    boolean hasSupplier = false;
    LoadingUtils loadingUtils;
    ServiceAreaAdapter adapter;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_area;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "服务区域");
        loadingUtils = new LoadingUtils(this);
        // Four cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);
        loadSupplierArea();
    }

    @Override
    public void onClick(View v) {

    }

    public void loadSupplierArea() {
        // Both requests sign "&token=" plus the token with the app key and also send the token as
        // a header.
        String sign = SignUtils.signWithAppKey("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.suppliersInfoUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new TeamInfoCallback(this));
    }

    public void reloadData() {
        loadingUtils.show();
        String sign = SignUtils.signWithAppKey("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgServerCityUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new ServiceAreaInfoCallback(this));
    }

    @OnClick({R.id.service_edit, R.id.service_tv_map})
    void click(View v) {
        // With a supplier, ShowGridActivity receives the supplier id under "id". Without one,
        // GridAreaActivity opens with no extras.
        switch (v.getId()) {
            case R.id.service_tv_map:
                if (hasSupplier) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", teamBean.getData().getSuppliers().getId());
                    openActivity(ShowGridActivity.class, bundle);
                } else {
                    openActivity(GridAreaActivity.class);
                }
                break;
            case R.id.service_edit:
                openActivity(ServiceActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the area is requested again after
        // ServiceActivity or a map screen closes.
        reloadData();
    }
}
