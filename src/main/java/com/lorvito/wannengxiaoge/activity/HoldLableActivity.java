/*
 * Shows the user's labels in a list loaded with a signed GET request, and lets a label be
 * cancelled with a signed PUT request that then reloads the list. initWithContext sets the top
 * bar, wires the empty view's retry, builds the adapter, and requests page 1 with a page size of
 * 1000. The labels list is the one collection behind the adapter, and item clicks index into it by
 * position. The apply_lable button opens UnHoldLableActivity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.HoldLableAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.LabelBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HoldLableActivity extends BaseActivity{
    @BindView(R.id.holdLable) RecyclerView holdLableRv;
    @BindView(R.id.common_topbar)
    Topbar topbar ;
    @BindView(R.id.lable_empty_view)
    EmptyView empty;

    HoldLableAdapter adapter;
    LabelBean.DataBean labelBean;
    /**
     * The single list handed to the adapter. onResponse clears and refills it on every load, so an
     * adapter position always indexes the matching entry here.
     */
    List<LabelBean.DataBean> labels = new ArrayList<>();
    CustomDialog uiHelper;
    String currentToken;
    @Override
    public void readExtras(Bundle savedInstanceState) { }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hold_lable;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"招工记录");
        // The empty view's listener is wired before initRecycler puts it into the loading state.
        // The one request asks for page 1 with up to 1000 labels, and no further page is ever
        // requested.
        initEmptyView();
        initRecycler();
        loadLabels("1","1000");
    }

    private void initRecycler(){
        // Loading stays visible until onError switches to the error state or onResponse switches
        // to the empty state.
        empty.showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        holdLableRv.setLayoutManager(linearLayoutManager);
        holdLableRv.setHasFixedSize(true);

        adapter = new HoldLableAdapter(R.layout.lable_item, this);
        holdLableRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.label_detail:
                        Intent intent = new Intent(HoldLableActivity.this, LableDetailActivity.class);
                        // The label id goes out as an int extra under the key "labels", so
                        // LableDetailActivity must read that key as an int.
                        intent.putExtra("labels", labels.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.label_cancel:
                        // Sends the cancel request for this label's id. On a positive reply
                        // applyLabel reloads the list.
                        applyLabel(labels.get(position).getId());
                        break;
                }
            }
        });
    }

    private void initEmptyView() {
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the error state retries. Taps while loading or empty do nothing, so a tap
                // cannot start a second request while one is pending.
                switch (empty.getState()) {
                    case EmptyView.STATE_EMPTY:
                        break;
                    case EmptyView.STATE_LOADING:
                        break;
                    case EmptyView.STATE_ERROR:
                        loadLabels("1","1000");
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Bound by HoldLableActivity_ViewBinding to the apply_lable view.
     */
    @OnClick(R.id.apply_lable)
    void click(){
        openActivity(UnHoldLableActivity.class);
    }
    /***
     * 请求接口
     */
    final void loadLabels(String currentPage, String pageSize) {
        // The token, page size and page are signed in this order, each prefixed with "&". For
        // example, token "abc", pageSize "1000" and currentPage "1" sign
        // "&token=abc&pageSize=1000&currentPage=1". The same page values are also sent as plain
        // params, so both places must change together.
        String signData = SignUtils.signWithAppKey("&token="+ AppConfig.token+"&pageSize="+pageSize+"&currentPage="+currentPage);
        OkHttpUtils.get()
                .url(ApiUrls.labelsUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(signData))
                .addParams("pageSize",pageSize)
                .addParams("currentPage",currentPage)
                .tag(this)
                .build()
                .execute(new Callback<LabelBean>() {
                    @Override
                    public LabelBean parseNetworkResponse(Response response, int id) throws Exception {
                        // An OkHttp response body can be read only once, so the string is kept and
                        // reused for the log and the parse.
                        String body = response.body().string();
                        LogUtils.logDebug("请求得到的数据"+body);
                        return new Gson().fromJson(body, LabelBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        empty.showError();
                    }

                    @Override
                    public void onResponse(LabelBean response, int id) {
                        // A null response, null data or zero entries all take the else branch.
                        // That branch still clears the list, so labels from an earlier load don't
                        // stay on screen.
                        if (response!=null &&response.getData() != null && response.getData().size() > 0) {
                            labels.clear();
                            labels.addAll(response.getData());
                            adapter.setNewData(labels);
                        } else {
                            labels.clear();
                            adapter.setNewData(labels);
                            empty.showEmpty();
                        }
                        if (null != uiHelper && uiHelper.isLoading()) {
                            uiHelper.dismiss();
                        }
                    }
                });
    }

    /***
     * 提出申请接口
     */
    void applyLabel(int labelId) {
        // Signs only the token and the label id. The id also appears in the URL path, and the JSON
        // body carries just the signData.
        String signData = SignUtils.signWithAppKey("&token="+AppConfig.token+"&id="+labelId);
        BaseRequestVo paramVo = new BaseRequestVo();
        paramVo.setSignData(signData);

        // The header name here is the literal "token", while loadLabels uses AppConfig.TOKEN_KEY.
        OkHttpUtils.put()
                .url(ApiUrls.labelAliasUrl + "/" + labelId)
                .addHeader("token", AppConfig.token)
                .requestBody(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramVo)))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (null != uiHelper && uiHelper.isLoading()) {
                            uiHelper.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is parsed into BaseNormalDataVO, whose getData() is read as a
                        // boolean. A true value toasts success and reloads the list. A false value
                        // shows no toast and does not reload. Only a null parse result shows the
                        // failure toast.
                        BaseNormalDataVO object = new Gson().fromJson(response, BaseNormalDataVO.class);
                        if (object != null) {
                            if (object.getData()) {
                                showToast("撤销成功");
                                loadLabels("1","1000");
                            }
                        } else {
                            showToast("撤销失败");
                        }
                        if (null != uiHelper && uiHelper.isLoading()) {
                            uiHelper.dismiss();
                        }
                    }
                });
    }
}
