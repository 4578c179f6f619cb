/*
 * Shows a list of tool entries and a reward button whose label and destination depend on the
 * user's claim state, both filled from signed HTTP requests. initData creates the loading helper
 * and the list adapter, copies pageType and apiType from GlobalParams, then starts the tool-list
 * request and the user-info request. The tool-list response replaces the adapter's data through
 * onDataLoaded. The user-info response sets rewardState, which click reads to pick the activity to
 * open. User info is fetched again when the fragment becomes visible and when an activity started
 * with request code 1 returns.
 */
package com.lorvito.wannengxiaoge.fragment;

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
import com.lorvito.wannengxiaoge.PassBean.RequestReturnVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.GetRewardActivity;
import com.lorvito.wannengxiaoge.activity.RewardStateActivity;
import com.lorvito.wannengxiaoge.adapter.ToolsAdapter;
import com.lorvito.wannengxiaoge.adapter.ToolsOneAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.bean.ToolsBean;
import com.lorvito.wannengxiaoge.bean.ToolsGaiBean;
import com.lorvito.wannengxiaoge.bean.ToolsUpBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.GlobalParams;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ToolsFragment extends BaseFragment {
    @BindView(R.id.view_list)
    View view;
    @BindView(R.id.tools_go_reward)
    TextView rewardTv;//去领取奖励
    @BindView(R.id.tool_rv)
    RecyclerView toolRv;
    @BindView(R.id.middle)
    View middle;
    @BindView(R.id.tools_reward_layout)
    RelativeLayout rewardLayout;
    private ToolsAdapter toolsAdapter;
    private ToolsOneAdapter toolsOneAdapter;
    LoadingUtils loadingUtils;
    /**
     * These defaults hold only until initData copies both values from GlobalParams.
     */
    private String apiType = "2";
    private int pageType = 1;
    /**
     * Set to true once the tool-list response arrives.
     */
    boolean loaded = false;
    /**
     * loadUserInfo overwrites this with the server's status, and click opens GetRewardActivity
     * only while it equals 1.
     */
    int rewardState = 1;//为1未领取

    private List<ToolsBean> toolList = new ArrayList<>();
    /**
     * Starts empty so the adapter has a list before the tool response arrives; onDataLoaded later
     * replaces this reference instead of filling the list.
     */
    private List<ToolsGaiBean.DataBean> dataList = new ArrayList<>();
    CardDetailBean cardDetail;
    ToolsGaiBean toolsGai;

    /**
     * Attaches an empty argument Bundle; nothing is read from it in this class.
     */
    public static ToolsFragment newInstance() {
        ToolsFragment fragment = new ToolsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // Must run before uploadTools: the tool-list callback hands its data to toolsOneAdapter,
        // which is created here.
        initToolRecycler();
        pageType = GlobalParams.pageType;
        apiType = GlobalParams.apiType;
        // The two requests run independently, so either response may arrive first.
        uploadTools();
        loadUserInfo();
    }

    private void initToolRecycler() {
        toolRv.setHasFixedSize(true);
        // Nested scrolling is turned off so scroll gestures are left to the parent, and
        // auto-measure lets the manager size the list to its content.
        toolRv.setNestedScrollingEnabled(false);
        // The adapter starts with dataList, which is empty at this point.
        toolsOneAdapter = new ToolsOneAdapter(R.layout.item_tools_one, dataList, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        toolRv.setLayoutManager(manager);
        toolRv.setAdapter(toolsOneAdapter);
    }

    /**
     * ToolsFragment_ViewBinding wires both ids to this method through debouncing listeners.
     */
    @OnClick({R.id.tools_reward_layout, R.id.tools_phone})
    void click(View v) {
        switch (v.getId()) {
            case R.id.tools_reward_layout:
                Intent intent = new Intent();
                // With a rewardState of 1 the user goes to GetRewardActivity. Any other value,
                // including 2 from the server, opens RewardStateActivity.
                if (rewardState == 1) {
                    intent.setClass(getActivity(), GetRewardActivity.class);
                } else {
                    intent.setClass(getActivity(), RewardStateActivity.class);
                }
                // onActivityResult checks for request code 1 and reloads user info when either
                // activity returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.tools_phone:
                // Posts a new PhoneBean on the default EventBus; the phone action is left to
                // whichever subscriber receives it.
                EventBus.getDefault().post(new PhoneBean());
                break;
        }
    }

    /**
     * Posts a JSON body carrying a signature to getXgCardUrl and opens the mini program only when
     * the parsed retCode is 200.
     */
    private void postSignedRequest() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.getSignData());
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl).addHeader(AppConfig.tokenHeader, AppConfig.token).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(vo)).tag(getActivity()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                RequestReturnVo returnVo = new Gson().fromJson(response, RequestReturnVo.class);
                // retCode arrives as a string and is parsed to an int before the comparison.
                int returnState = Integer.parseInt(returnVo.getRetCode());
                if (returnState == 200) {
                    // 调用小程序
                    launchMiniProgram();
                }
            }
        });
    }

    /**
     * 调用小程序
     */
    private void launchMiniProgram() {
        // Creates the WeChat API for an app id, then sends a launch request for the mini program
        // named in userName, with type 0.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Sends a GET to glanceOverUrl with "1" appended and a name parameter; both callbacks are
     * empty, so the response is dropped.
     */
    private void requestNamedInfo() {
        OkHttpUtils
                .get()
                .url(ApiUrls.glanceOverUrl + "1")
                .addParams("name", "zcxx")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }

    /**
     * 获取用户信息，判断领取情况
     */
    private void loadUserInfo() {
        // The signature covers "&token=" followed by the current token, and the token also travels
        // in the header.
        String content = "&token=" + AppConfig.token;
        String signData = SignUtils.getSignData(content);
        OkHttpUtils.get().url(ApiUrls.showGiftMsgUrl).addHeader(AppConfig.tokenHeader, AppConfig.token).tag(getActivity()).params(
                CommonUtils.buildParams(signData)).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject js = new JSONObject(response);
                    String retCode = js.getString("retCode");
                    // Compared as a string, unlike postSignedRequest, so a non-numeric retCode
                    // simply skips the update.
                    if ("200".equals(retCode)) {
                        final String data = js.getString("data");
                        cardDetail = new Gson().fromJson(data, CardDetailBean.class);
                        // rewardState is updated before the label so a later click agrees with
                        // what the button shows. A status of 2 selects the record label, and every
                        // other value selects the claim label.
                        rewardState = cardDetail.getRedbagStatus();
                        if (rewardState == 2) {
                            rewardTv.setText("领取记录");
                        } else {
                            rewardTv.setText("去领取");
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON or a missing retCode or data key ends up here and leaves
                    // rewardState and the label unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载工具列表
     */
    private void uploadTools() {
        // Uses the same token-only signature as loadUserInfo; the adcode travels in the JSON body
        // beside it.
        String content = "&token=" + AppConfig.token;
        String signData = SignUtils.getSignData(content);
        ToolsUpBean bean = new ToolsUpBean();
        bean.setSignData(signData);
        bean.setAdcode(AppConfig.adcode);
        OkHttpUtils.postString().url(ApiUrls.toolsListUrl).addHeader(AppConfig.tokenHeader, AppConfig.token).mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                loaded = true;
                // The whole response is parsed as ToolsGaiBean without checking retCode, and
                // onDataLoaded then takes its data list.
                toolsGai = new Gson().fromJson(response, ToolsGaiBean.class);
                onDataLoaded();
            }
        });
    }

    /**
     * Replaces the dataList reference with the server's list and passes that list to the adapter's
     * setNewData.
     */
    final void onDataLoaded() {
        dataList = toolsGai.getData();
        toolsOneAdapter.setNewData(dataList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with hide and show gets no onResume, so becoming visible again is
        // the cue to refresh the claim state.
        if (!hidden) {
            loadUserInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored: returning from either reward activity reloads user info whatever
        // the outcome.
        if (requestCode == 1) {
            loadUserInfo();
        }
    }
}
