/*
 * Shows the team-invitation list in a RecyclerView with pull-to-refresh and an empty/loading view.
 * The refresh, retry and item-click listeners are each given this activity, and loadInvitations is
 * package-private and final so they can trigger reloads. Each time the screen resumes, it shows
 * the loading state and sends a signed GET for the invitation records, with the result going to
 * InvitationCallback.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.InvitationAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.InvitationBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitationListActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.invitation_rv)
    RecyclerView rv;
    InvitationAdapter adapter;
    /**
     * The adapter is built over this list.
     */
    List<InvitationBean.Suppliers> invitations = new ArrayList<>();
    InvitationBean selectedInvitation;

    @BindView(R.id.invitation_empty_view)
    EmptyView empty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Set in initWithContext, so it holds the latest instance that ran initialization.
     */
    public static InvitationListActivity instance = null;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        instance = this;
        CommonUtils.initTopbar(this,topbar,"团队邀请");
        initViews();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs on the first display after initialization and on every return to the foreground, so the
     * list is reloaded each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        empty.showLoading();
        loadInvitations();
    }

    private void initViews() {
        // Auto load-more is off, so reaching the bottom of the list does not start a load; only
        // pull-to-refresh and onResume fetch data.
        refreshLayout.setRefreshHeader(new MaterialHeader(this).a(false));
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new InvitationRefreshListener(this));
        // Tapping the empty view goes to the retry listener.
        empty.setOnClickListener(new InvitationRetryListener(this));

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        adapter = new InvitationAdapter(R.layout.invitation_layout,invitations);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new InvitationItemClickListener(this));
    }

    /**
     * Sends the token both as a header and as the signed "&token=..." parameter string, tagging
     * the request with this activity.
     */
    final void loadInvitations(){
        String token = "&token=" + AppConfig.token;
        String paramsSign = SignUtils.sign(token);
        OkHttpUtils.get().url(ApiUrls.invitationRecordUrl)
                .addHeader(AppConfig.tokenHeader,AppConfig.token)
                .params(CommonUtils.buildParams(paramsSign))
                .tag(this)
                .build()
                .execute(new InvitationCallback(this));
    }
}
