/*
 * Shows tool sections, each a title above a nested four-column grid of tools driven by its own
 * ToolsAdapter. Every bind builds a new inner adapter and hands its item clicks to a
 * ToolsItemClickListener, which gets this adapter and the section. The package-visible helpers
 * post a signed card request, send a GET with fixed parameters, or open a WeChat mini program, and
 * a LoadingUtils made in the constructor shows the loading indicator for the card request.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class ToolsOneAdapter extends BaseQuickAdapter<ToolsGaiBean.DataBean, BaseViewHolder> {

    Context context;
    /**
     * Made once from the constructor's context and reused for every card request.
     */
    LoadingUtils loadingUtils;

    public ToolsOneAdapter(int layoutResId, @Nullable List<ToolsGaiBean.DataBean> data, Context context
    ) {
        super(layoutResId, data);
        this.context = context;
        loadingUtils = new LoadingUtils(context);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, ToolsGaiBean.DataBean item) {
        bindSection(helper, item);
    }

    /**
     * Reassigned on every bind, so it holds only the inner adapter of the section bound most
     * recently.
     */
    private ToolsAdapter toolsAdapter;

    protected void bindSection(BaseViewHolder helper, ToolsGaiBean.DataBean item) {
        // getList must not be null. An empty list hides the title with GONE, but the grid below
        // still gets an empty adapter.
        if (item.getList().size() == 0) {
            helper.setGone(R.id.tools_title, false);
        } else {
            helper.setVisible(R.id.tools_title, true);
            helper.setText(R.id.tools_title, item.getTypeName());
        }
        toolsAdapter = new ToolsAdapter(R.layout.item_tools_layout, item.getList(), context);
        final RecyclerView recyclerView = helper.getView(R.id.one_rv);
        // With nested scrolling off, the outer list does the scrolling and the inner grid is laid
        // out at its full height.
        recyclerView.setHasFixedSize(true);
        //不滚动
        recyclerView.setNestedScrollingEnabled(false);
        // Four columns, so a section with 9 tools takes three rows (4 + 4 + 1).
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(toolsAdapter);

        // The listener is given both this adapter and the section, so a tap is tied to the section
        // whose grid it came from.
        toolsAdapter.setOnItemClickListener(new ToolsItemClickListener(this, item));

    }

    /**
     * Shows the loading indicator, then POSTs a BaseRequestVo with SignUtils sign data as JSON and
     * the token header; CardDetailCallback receives the reply. Tagging the call with context lets
     * OkHttpUtils cancel it by that tag.
     */
    final void submitRequest() {
        loadingUtils.show();
        BaseRequestVo baseRequestVo = new BaseRequestVo();
        baseRequestVo.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl).addHeader(AppConfig.HEADER_KEY, AppConfig.token).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(baseRequestVo)).tag(context).build().execute(new CardDetailCallback(this));
    }

    /**
     * Copied from AppConfig when the adapter is created.
     */
    String appKey = AppConfig.APP_KEY;
    CustomDialog customDialog;

    final void loadInfoList() {
        // The literal 1 is appended to glanceOverUrl as the text "1", and the name parameter is
        // sent as a query parameter.
        OkHttpUtils.get().url(ApiUrls.glanceOverUrl + 1).addParams("name", "zcxx").build().execute(new EmptyHttpCallback(this));
    }

    final void launchMiniProgram() {
        // The request names the mini program by its original id, and in the WeChat SDK type 0
        // opens the release build.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    CardDetailBean cardDetail;
}
