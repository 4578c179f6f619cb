/*
 * Lists the user's completed orders. Startup deletes a stored APK file when the version library's
 * check reports false, shows the loading state, and requests page 1 with type 4. It also sets up
 * pull-to-refresh with load-more off, and builds the list with its own empty layout. loadOrders
 * signs its parameters and hands the reply to OrderListCallback with the requested page. The
 * package-visible state methods switch the empty layout between no orders, load failed and no
 * network, and turn refresh on or off.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.checkversionlibrary.core.ApkUtils;
import com.checkversionlibrary.core.VersionParams;
import com.checkversionlibrary.utils.VersionLibHelper;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.CompleteAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.intoBean.OrderDataBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.ClassicsHeader;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 完成订单列表
 */

public class CompleteActivity extends BaseActivity {

    @BindView(R.id.download_old_version)
    TextView downloadOldVersion;

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.complete_topLine)
    View line;

    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.complete_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.complete_rv_order)
    RecyclerView orderRv;

    private ImageView emptyImage;
    private TextView emptyDescribe;
    private TextView emptyRefreshText;
    private LinearLayout emptyRefreshLayout;
    LinearLayoutManager layoutManager;//recyclerview线性布局管理者
    List<OrderDataBean.DataEntity> orderList = new ArrayList<>();
    OrderDataBean orderData = null;
    CompleteAdapter orderAdapter;

    /**
     * Overwritten by every loadOrders call, so it holds the page most recently requested.
     */
    int pageIndex = 1;
    VersionParams versionParams;
    boolean isLoading = false;

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete;
    }


    @Override
    public void initData() {

    }


    @Override
    public void initWithContext(Context mContext) {
        // 删除本地的apk安装文件
        clearOldApk();
        // 初始化标题栏
        CommonUtils.initTopbar(this,topbar,getResources().getString(R.string.complete_order));
        // 初始加载状态
        emptyView.showLoading();
        // 初始化列表数据
        loadOrders(1,4);
        // 初始化刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(CompleteActivity.this));
        // Load-more starts off. Only enableRefresh turns it back on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new CompleteRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new CompleteLoadMoreListener(this));
        // 初始化订单列表控件
        initRecyclerView();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 初始化订单列表控件
     */
    private void initRecyclerView(){
        layoutManager = new LinearLayoutManager(this);
        orderRv.setLayoutManager(layoutManager);//设置为垂直布局，这也是默认的
        orderAdapter = new CompleteAdapter(R.layout.complete_order_item, orderList);
        // This inflated layout is a local variable that shadows the bound emptyView field. The
        // adapter's empty view is this layout, not the bound one.
        View emptyView = LayoutInflater.from(CompleteActivity.this).inflate(R.layout.no_order_layout, null);
        emptyImage = emptyView.findViewById(R.id.img_no_order);
        emptyDescribe = emptyView.findViewById(R.id.tv_describe);
        emptyRefreshText = emptyView.findViewById(R.id.tv_refresh_content);
        orderAdapter.setEmptyView(emptyView);
        // Items scale in as they are added.
        orderAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        orderRv.setAdapter(orderAdapter);

        emptyRefreshLayout = emptyView.findViewById(R.id.empty_layout_refresh);
        emptyRefreshLayout.setOnClickListener(new CompleteEmptyRetryListener(this));

        orderAdapter.setOnItemClickListener(new CompleteItemClickListener(this));

        downloadOldVersion.setOnClickListener(new UpdateClickListener(this));
    }

    /**
     * 清理本地下载的apk
     */
    final void clearOldApk() {
        // The builder only supplies the download directory used to form the APK path.
        // Force-redownload is set false both on the builder and on the built object.
        VersionParams.Builder builder = new VersionParams.Builder();
        builder.setDownloadApkPath(VersionLibHelper.getDownloadPath());
        builder.setForceRedownload(false);
        versionParams = builder.build();
        versionParams.forceRedownload = false;
        // 删除apk
        String localApkPath = versionParams.getDownloadApkPath()+this.getApplicationContext().getString(R.string.versionchecklib_download_apkname, this.getApplicationContext().getPackageName());
        boolean isApkExist = ApkUtils.checkApkFile(CompleteActivity.this.getApplicationContext(), localApkPath);
        // The file is deleted only when checkApkFile returns false. Any exception is swallowed, so
        // a failed delete stays silent.
        if (!isApkExist) {
            try {
                LogUtils.logDebug("----删除本地apk");
                File file = new File(localApkPath);
                file.delete();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取订单列表
     */
    void loadOrders(int pageIndex,int type) {
        // The field is set first, so the signature and the query use the same page number.
        this.pageIndex = pageIndex;
        //封装请求参数签名
        String encryptStr = "&token=" + AppConfig.token + "&pageSize=8&currentPage=" + this.pageIndex+"&type=" + type+"&cityCode="+AppConfig.cityCode;
        // pageSize 8 appears in both the signed string and the query parameters, and changing one
        // without the other makes them disagree. For example, page 2 with type 4 signs
        // "&token=…&pageSize=8&currentPage=2&type=4&cityCode=…".
        String signedStr = SignUtils.sign(encryptStr);
        //发起请求
        OkHttpUtils.get()
                .url(ApiUrls.ordersUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(signedStr))
                .addParams("pageSize","8")
                .addParams("currentPage", pageIndex+"")
                .addParams("type", type+"")
                .addParams("cityCode", AppConfig.cityCode)
                .tag(this)
                .build()
                .execute(new OrderListCallback(this, pageIndex));
    }

    /**
     * Changes only the empty layout's image and text, and makes it non-clickable so there is no
     * retry. The list and refresh state are left as they are.
     */
    final void showNoOrder() {
        // 无订单情况
        emptyImage.setImageResource(R.drawable.nograborder);
        emptyDescribe.setText(getResources().getString(R.string.no_sort_order));
        emptyRefreshText.setText("");
        emptyRefreshLayout.setClickable(false);
    }

    /**
     * Empties the list so the empty layout shows, disables pull and load-more, and makes the
     * layout clickable so CompleteEmptyRetryListener can retry.
     */
    final void showLoadFailed() {
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyDescribe.setText(getResources().getString(R.string.loading_failed));
        emptyRefreshText.setText(getResources().getString(R.string.Reload));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefresh();
        emptyRefreshLayout.setClickable(true);
    }

    /**
     * Same as the load-failed state but with the no-network image and text.
     */
    final void showNoNetwork(){
        // 无网络情况
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyDescribe.setText(getResources().getString(R.string.no_wify));
        emptyRefreshText.setText(getResources().getString(R.string.clickRefresh));
        orderList.clear();
        orderAdapter.setNewData(orderList);
        disableRefresh();
        emptyRefreshLayout.setClickable(true);
    }

    private void disableRefresh(){
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Re-enables pull-to-refresh, auto load-more and load-more together, undoing disableRefresh.
     */
    final void enableRefresh(){
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
