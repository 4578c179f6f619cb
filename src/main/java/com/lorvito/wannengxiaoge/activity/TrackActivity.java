/*
 * Shows an order's track screen. The order number, service name and appointment time come straight
 * from the launch extras, while the record list comes from a signed GET whose answer goes to
 * TrackCallback. initWithContext must finish its setup before loadTrack runs, because loadTrack
 * uses the loading dialog that initWithContext creates.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.TrackAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.TrackBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪: an order's operation records (operateRecordsUrl/{orderId}), newest first, under the
 * order number, service name and appointment time that the opening screen passes.
 */
public class TrackActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.track_tv_ordernum)
    TextView tvOrderNum;
    @BindView(R.id.track_tv_skuname)
    TextView tvSkuName;
    @BindView(R.id.track_tv_time)
    TextView tvTime;
    @BindView(R.id.track_rv)
    RecyclerView recyclerView;

    String orderId;
    String orderNum;
    String skuName;
    String appointTime;
    LoadingUtils loadingDialog;
    TrackBean trackBean;
    List<TrackBean.DataEntity> dataList = new ArrayList<>();
    TrackAdapter adapter;

    /**
     * getString gives null for a missing key; initWithContext turns those nulls into empty text.
     */
    @Override
    public void readExtras(Bundle extras) {
        orderId = extras.getString("orderId");
        orderNum = extras.getString("orderNum");
        skuName = extras.getString("skuName");
        appointTime = extras.getString("appointTime");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_track;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "订单跟踪");
        tvOrderNum.setText(orderNum == null ? "" : orderNum);
        tvSkuName.setText(skuName == null ? "" : skuName);
        tvTime.setText(appointTime == null ? "" : appointTime);
        // Created before loadTrack, which calls show() on it; in the other order the call would
        // throw a NullPointerException.
        loadingDialog = new LoadingUtils(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with dataList, the list field this screen keeps for the records.
        adapter = new TrackAdapter(R.layout.item_track, dataList);
        recyclerView.setAdapter(adapter);
        loadTrack();
    }

    private void loadTrack() {
        loadingDialog.show();
        // The token and orderId are joined into one string starting with "&", passed through
        // SignUtils.sign, and the signed result is handed to CommonUtils.buildParams for the
        // request parameters; orderId is also appended to the URL path, and the token goes in a
        // header as well.
        String params = "&token=" + AppConfig.token + "&orderId=" + orderId;
        params = SignUtils.sign(params);
        OkHttpUtils.get().url(ApiUrls.operateRecordsUrl + orderId)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(params))
                .tag(this)
                .build()
                .execute(new TrackCallback(this));
    }
}
