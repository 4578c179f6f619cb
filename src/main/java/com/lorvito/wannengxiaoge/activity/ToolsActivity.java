/*
 * Screen holding a tool list and a reward entry. initWithContext sets up the top bar and the
 * loading dialog, attaches ToolsOneAdapter over gaiList and copies the user role and type from
 * AppConfig. It then sends two token-signed requests: a POST of the area code to toolsListUrl and
 * a GET of rewardStatusUrl, each with the token header and a callback that holds this activity.
 * refreshToolList moves gaiInfo's data into the adapter. rewardStatus chooses which reward screen
 * the reward row opens, and returning from that screen with request code 1 repeats the GET.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.ToolsAdapter;
import com.lorvito.wannengxiaoge.adapter.ToolsOneAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.ToolsBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsUpBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class ToolsActivity extends BaseActivity {
    @BindView(R.id.tool_rv)
    RecyclerView toolRv;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.view_list)
    View view;
    @BindView(R.id.middle)
    View middle;
    @BindView(R.id.tools_reward_layout)
    RelativeLayout rewardLayout;
    @BindView(R.id.tools_go_reward)
    TextView rewardTv;
    private ToolsAdapter toolsAdapter;
    private ToolsOneAdapter toolsOneAdapter;
    /**
     * Defaults that hold until initWithContext copies AppConfig's values in.
     */
    private String userType = "2";
    private int userRole = 1;
    boolean loaded = false;
    private List<ToolsBean> toolList = new ArrayList<>();
    private List<ToolsGaiBean.DataBean> gaiList = new ArrayList<>();
    ToolsGaiBean gaiInfo;
    CardDetailBean cardDetail;
    LoadingUtils loadingUtils;
    /**
     * 1 makes the reward row open GetRewardActivity; any other value opens RewardStateActivity.
     */
    int rewardStatus = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "我的工具");
        loadingUtils = new LoadingUtils(this);
        setupRecycler();
        userRole = AppConfig.userRole;
        userType = AppConfig.userType;
        uploadAdcode();
        loadToolList();
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 按钮的点击事件
     */
    @OnClick({R.id.tools_reward_layout})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tools_reward_layout:
                Intent intent = new Intent();
                if (rewardStatus == 1) {
                    intent.setClass(this, GetRewardActivity.class);
                } else {
                    intent.setClass(this, RewardStateActivity.class);
                }
                // onActivityResult checks request code 1 to call loadToolList again after either
                // reward screen closes.
                startActivityForResult(intent, 1);
                break;
            default:
                break;

        }
    }


    private void setupRecycler() {
        // Nested scrolling is turned off and the layout manager auto-measures, so the list takes
        // its full content height inside the surrounding layout.
        toolRv.setHasFixedSize(true);
        toolRv.setNestedScrollingEnabled(false);
        toolsOneAdapter = new ToolsOneAdapter(R.layout.item_tools_one, gaiList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        toolRv.setLayoutManager(manager);
        toolRv.setAdapter(toolsOneAdapter);

    }

    private void loadRewardInfo() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        // This request signs with the no-argument SignUtils.sign, unlike the other requests here,
        // which sign a token string.
        vo.setSignData(SignUtils.sign());
        // Tagging with this activity lets OkHttpUtils cancel the request by tag.
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new ToolsCardResultCallback(this));

    }

    private void openMiniProgram() {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // In the WeChat SDK, 0 selects the release build of the mini program.
        req.miniprogramType = 0;
        wxapi.sendReq(req);
    }

    private void loadPolicyInfo() {
        // Only a path suffix of 1 and a name parameter are sent; this request has no token header
        // or signature.
        OkHttpUtils.get().url(ApiUrls.glanceOverUrl + "1").addParams("name", "zcxx").build().execute(new ToolsEmptyCallback(this));
    }

    private void loadToolList() {
        // The signed token string is turned into query parameters by CommonUtils.buildParams, and
        // the token also goes out as a header.
        String signParam = SignUtils.sign("&token=" + AppConfig.token );
        OkHttpUtils.get().url(ApiUrls.rewardStatusUrl).addHeader(AppConfig.tokenKey, AppConfig.token).tag(this).params(CommonUtils.buildParams(signParam)).build().execute(new ToolsRewardCallback(this));
    }

    private void uploadAdcode() {
        String signParam = SignUtils.sign("&token=" + AppConfig.token);
        ToolsUpBean bean = new ToolsUpBean();
        bean.setSignData(signParam);
        // The area code comes from AppConfig.adcode; the signature covers only the token, not the
        // area code.
        bean.setAdcode(AppConfig.adcode);
        OkHttpUtils.postString().url(ApiUrls.toolsListUrl)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(bean))
                .tag(this)
                .build()
                .execute(new ToolsUpdateCallback(this));
    }

    final void refreshToolList() {
        // gaiInfo has to be set before this call, because its data replaces gaiList and is handed
        // to the adapter.
        gaiList = gaiInfo.getData();
        toolsOneAdapter.setNewData(gaiList);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, used by the reward row, triggers a reload; resultCode is not
        // checked, so a cancelled screen also reloads.
        if (requestCode == 1) {
            loadToolList();
        }
    }
}
