/*
 * Lists notices of one fixed type, "3", in a RecyclerView fed by signed, paged GET requests, with
 * pull-to-refresh and sharing per item. doBusiness sets up the list, the share popup and the
 * refresh header, shows the loading state in emptyView and requests page 1. The adapter is built
 * on dataList itself, so item click positions index straight into that list. Tapping an item's
 * child view stores that item's URL, name, content and first image and opens the share popup;
 * share3 later sends the stored values to the platform held in shareMedia. Activity results are
 * forwarded to UMShareAPI so the share SDK can finish platform round-trips.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.MessageBean;
import com.lorvito.wannengxiaoge.fragment.news.adapter.RecruitmentAdapter;
import com.lorvito.wannengxiaoge.popwindow.NewsSharePopWin;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentActivity extends BaseActivity {
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.recruitment_rv)
    RecyclerView recruitmentRv;
    @BindView(R.id.recruitment_refreshLayout)
    RefreshLayout refreshLayout;
    RecruitmentAdapter adapter;
    NewsSharePopWin sharePopWin;
    SHARE_MEDIA shareMedia;
    String shareUrl = "";
    String shareTitle = "";
    String shareDesc = "";
    String shareThumb = "";
    MessageBean messageBean;
    List<MessageBean.DataBean> dataList = new ArrayList<>();
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * pageSize and currentPage go both into the query and into the signed string. They must
     * therefore be set before loadNotices is called, not changed afterwards.
     */
    private int pageSize = 10;
    int currentPage = 1;
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.news_recruitment_layout;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void doBusiness(Context context) {
        initRecycler();
        initShare();
        initRefresh();
        emptyView.showLoading();
        loadNotices("3");
    }

    private void initRefresh() {
        refreshLayout.setRefreshHeader(new MaterialHeader(this).a(false));
        // Load-more is turned off here, so only pull-to-refresh reloads the list. The load-more
        // listener below stays wired for when load-more is turned on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload runs 500 ms after the pull and starts again from page 1.
                // finishRefresh closes the header as soon as the request has been sent, not when
                // its response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage = 1;
                        loadNotices("3");
                        refreshlayout.finishRefresh();
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each load-more moves forward one page; for example, going from 1 to 2
                        // sends currentPage=2 with pageSize=10.
                        currentPage++;
                        loadNotices("3");
                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    private void initShare() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        sharePopWin = new NewsSharePopWin(this);
        sharePopWin.setListener(new RecruitmentSharePopListener(this));
    }

    private void initRecycler() {
        recruitmentRv.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recruitmentRv.setLayoutManager(manager);
        adapter = new RecruitmentAdapter(R.layout.item_news_recruitment, dataList, this);
        recruitmentRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is shown before the fields are filled, but both steps happen in this
                // one callback, so the values are set before the user can pick a platform.
                sharePopWin.showFromBottom(RecruitmentActivity.this);
                shareUrl = dataList.get(position).getUrl();
                shareTitle = dataList.get(position).getName();
                shareDesc = dataList.get(position).getContent();
                shareThumb = dataList.get(position).getFirstImage();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Tapping the empty view shows the loading state again and retries from page 1.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyView.showLoading();
                currentPage = 1;
                loadNotices("3");
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.img_back, R.id.history})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.history:
                // history opens HoldLableActivity, while img_back simply finishes this activity.
                startActivity(new Intent(this, HoldLableActivity.class));
                break;
        }
    }

    public void share3() {
        // Builds a web card from the stored item. Concatenating with "" always passes a String, so
        // a null name or content shows up as the text "null". TextUtils.isEmpty treats null and ""
        // as empty, so an item with no first image gets the bundled square_icon instead of a
        // remote image.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle("" + shareTitle);
        if (TextUtils.isEmpty(shareThumb)) {
            web.setThumb(new UMImage(this, R.mipmap.square_icon));
        } else {
            web.setThumb(new UMImage(this, shareThumb));
        }
        web.setDescription("" + shareDesc);
        new ShareAction(RecruitmentActivity.this).withMedia(web).setPlatform(shareMedia)
                .setCallback(shareListener)
                .share();
    }

    final void loadNotices(String noticeType) {
        // For example, token T, type "3", pageSize 10 and currentPage 2 sign
        // "&token=T&noticeType=3&pageSize=10&currentPage=2". The same values are then sent as
        // plain params, and noticeType is also appended to the path, so all of them must stay in
        // step. The response is handled by NoticeListCallback.
        String sign = SignUtils.sign("&token=" + AppConfig.token
                + "&noticeType=" + noticeType + "&pageSize=" + pageSize
                + "&currentPage=" + currentPage);
        OkHttpUtils.get().url(ApiUrls.noticesAllDetailUrl + noticeType)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildSignParams(sign))
                .addParams("noticeType", noticeType)
                .addParams("pageSize", pageSize + "")
                .addParams("currentPage", currentPage + "")
                .tag(this)
                .build()
                .execute(new NoticeListCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share SDK needs the results of the platform apps it launched to finish a share
        // or login, so every activity result is passed on to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    final void dismissSharePop() {
        // Null check because sharePopWin exists only after initShare has run.
        if (sharePopWin != null) {
            sharePopWin.hide();
        }
    }
}
