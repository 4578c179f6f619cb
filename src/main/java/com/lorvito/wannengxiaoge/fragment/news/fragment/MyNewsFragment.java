/*
 * Drives the messages screen, which shows a banner carousel, three tab texts with count badges and
 * a short list of recent messages inside a scroll view. initData registers on EventBus, then sends
 * three signed GET requests for counts, page 1 of messages and banners, whose results go to
 * NoticeCountCallback, MyNewsListCallback and BannerCallback. Those classes and the click, refresh
 * and scroll listeners receive this fragment. The package-visible updateBadges, startBanner,
 * loadNews and empty-state methods change its views. Type-1 EventBus events reload the counts, and
 * onDestroyView unregisters.
 */
package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.RecruitmentActivity;
import com.lorvito.wannengxiaoge.adapter.NewsAdaper;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.BannerBean;
import com.lorvito.wannengxiaoge.bean.News;
import com.lorvito.wannengxiaoge.bean.NewsBean;
import com.lorvito.wannengxiaoge.bean.PhoneBean;
import com.lorvito.wannengxiaoge.fragment.BaseFragment;
import com.lorvito.wannengxiaoge.fragment.news.activity.CommonNewsActivity;
import com.lorvito.wannengxiaoge.fragment.news.activity.NewsPersonActivity;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.GlideImageLoaderBanner;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.HWLayout;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * @desc      ：消息页面
 */

public class MyNewsFragment extends BaseFragment {
    News news;
    List<News.DataEntity> newsList=new ArrayList<>();
    LoadingUtils loading;
    NewsAdaper adapter;
    /**
     * Last page number requested by loadNews; a type-1 event resets it to 1.
     */
    int page=1;
    @BindView(R.id.news_rv)
    RecyclerView newsRv;
    @BindView(R.id.news_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_bar)
    ShadowLayout rl_bar;
    @BindView(R.id.hl_banner)
    HWLayout rl_banner;
    @BindView(R.id.rl_bar1)
    RelativeLayout rl_bar1;
    /**
     * These views live in the empty layout built in initData, and the three state methods change
     * them.
     */
    private ImageView emptyImage;
    private TextView emptyText;
    private TextView refreshText;
    private int pendingCount = 0;
    /**
     * 通用，招聘，报修。的数量
     */
    int commonCount = 0;
    int recruitmentCount = 0;
    int personCount = 0;
    @BindView(R.id.news_person_tv)
    TextView personTv;
    @BindView(R.id.news_common_tv)
    TextView commonTv;
    @BindView(R.id.news_recruitment_tv)
    TextView recruitmentTv;
    @BindView(R.id.nsv_view)
    NestedScrollView nsv_view;
    /**
     * 报修右上角数字小图标
     */
    private q.rorbin.badgeview.a personBadge = null;
    /**
     * 通用right top
     */
    private q.rorbin.badgeview.a commonBadge = null;
    /**
     * 招聘right top
     */
    private q.rorbin.badgeview.a recruitmentBadge = null;
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * startBanner hands this list to the Banner, so it must be filled before that call.
     */
    List<Object> bannerImages = new ArrayList<>();
    ArrayList<BannerBean.Banner> banners = new ArrayList<>();

    /**
     * Gives the fragment an empty arguments Bundle; nothing in this code reads it.
     */
    public static MyNewsFragment newInstance() {
        MyNewsFragment fragment = new MyNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_news;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }
    @Override
    protected void initData() {
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so the view must be torn down before initData runs again.
        EventBus.getDefault().register(this);
        // Must be created before loadNews, which calls loading.show().
        loading=new LoadingUtils(getActivity());
        loadMessageCount();
        loadNews(1);
        loadBanners();
        // The list sits inside the NestedScrollView, so it stops handling nested scrolling and the
        // outer view scrolls the whole page.
        newsRv.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        newsRv.setLayoutManager(layoutManager);
        adapter=new NewsAdaper(R.layout.item_news_person,newsList);
        //给rv设置空布局
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_order_layout, null);
        emptyImage = view.findViewById(R.id.img_no_order);
        emptyText = view.findViewById(R.id.tv_describe);
        refreshText = view.findViewById(R.id.tv_refresh_content);
        LinearLayout refresh = view.findViewById(R.id.empty_layout_refresh);
        refresh.setOnClickListener(new MyReloadClickListener(this));
        adapter.setEmptyView(view);
        newsRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyNewsItemClickListener(this));
        //设置下拉刷新
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).a(false));
        // One listener receives both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new MyNewsRefreshListener(this));
        // View.setOnScrollChangeListener exists only from API 23, so older devices never get
        // ScrollTitleListener.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            nsv_view.setOnScrollChangeListener(new ScrollTitleListener(this));
        }
    }



    /**
     * Signs only the token text, "&token=T", and tags the request with the fragment, whereas
     * loadMessageCount tags its request with the activity.
     */
    final void loadBanners() {
        String pageSize8="&token="+AppConfig.token;
        String toString= pageSize8;
        String sign=SignUtils.sign(toString);
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(ApiUrls.carouselNoticesUrl).addHeader(AppConfig.tokenKey, AppConfig.token);
        builder.params(CommonUtils.buildParams(sign)).tag(MyNewsFragment.this).build().execute(new BannerCallback(this));
    }



    /**
     * Shows whatever bannerImages holds at this call, playing automatically and advancing every
     * 3000 ms; taps go to BannerClickListener.
     */
    final void startBanner() {
        mBanner.setImages(bannerImages)
                .setImageLoader(new GlideImageLoaderBanner())
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setViewPagerIsScroll(true)
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.Default)
                .setOnBannerListener(new BannerClickListener(this))
                .start();
    }

    /**
     * Requests the counts from noticesAllCountUrl with the same token-only signature as
     * loadBanners; the response goes to NoticeCountCallback.
     */
    private void loadMessageCount() {
        String pageSize8="&token="+AppConfig.token;
        String toString= pageSize8;
        String sign=SignUtils.sign(toString);
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(ApiUrls.noticesAllCountUrl).addHeader(AppConfig.tokenKey, AppConfig.token);
        builder.params(CommonUtils.buildParams(sign)).tag(getActivity()).build().execute(new NoticeCountCallback(this));
    }

    /**
     * Each badge is built once, on the first call, from its tab TextView and then reused, so later
     * count updates change one badge per tab instead of building another. Both branches set the
     * same options, so a style change must be made in both.
     */
    final void updateBadges() {
        if (commonBadge == null) {
            commonBadge = new QBadgeView(getActivity()).a(commonTv).a(commonCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        } else {
            commonBadge.a(commonCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        }

        if (recruitmentBadge == null) {
            recruitmentBadge = new QBadgeView(getActivity()).a(recruitmentTv).a(recruitmentCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        } else {
            recruitmentBadge.a(recruitmentCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        }

        if (personBadge == null) {
            personBadge = new QBadgeView(getActivity()).a(personTv).a(personCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        } else {
            personBadge.a(personCount).d(Gravity.END | Gravity.TOP).a(11F, true).b(3F, true).b(false);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsBean event) {
        switch (event.getType()) {
            case 1:
                loadMessageCount();
                page=1;
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.news_person_tv, R.id.news_person_tv1, R.id.news_common_tv, R.id.news_common_tv1, R.id.news_recruitment_tv, R.id.news_recruitment_tv1, R.id.mynews_framlayout, R.id.mynews_framlayout1})
    void click(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.news_person_tv:
            case R.id.news_person_tv1:
                intent.putExtra("type",1);
                intent.setClass(getActivity(), NewsPersonActivity.class);
                startActivity(intent);
                break;
            case R.id.news_common_tv:
            case R.id.news_common_tv1:
                intent.setClass(getActivity(), CommonNewsActivity.class);
                startActivity(intent);
                break;
            case R.id.news_recruitment_tv:
            case R.id.news_recruitment_tv1:
                intent.setClass(getActivity(), RecruitmentActivity.class);
                startActivity(intent);
                break;
            case R.id.mynews_framlayout:
            case R.id.mynews_framlayout1:
                PhoneBean message=new PhoneBean();
                EventBus.getDefault().post(message);
                break;

        }


    }




    /**
     * 加载近几条动态
     * @param pageNo
     */
    final void loadNews(final int pageNo) {
        // Sets page and shows loading before sending. For pageNo 1 the signed text is
        // "&token=T&pageSize=8&currentPage=1", matching the pageSize and currentPage params, so
        // both must change together.
        page=pageNo;
        loading.show();
        String pageSize8="&pageSize=8&currentPage="+page;
        String token="&token="+AppConfig.token;
        String toString= token+pageSize8;
        String sign=SignUtils.sign(toString);
        com.zhy.http.okhttp.builder.GetBuilder builder = OkHttpUtils.get().url(ApiUrls.myNewsUrl).addHeader(AppConfig.tokenKey, AppConfig.token);
        builder.params(CommonUtils.buildParams(sign)).addParams("pageSize","8").addParams("currentPage",""+pageNo).tag(MyNewsFragment.this).build().execute(new MyNewsListCallback(this, pageNo));
    }

    /**
     * Uses the nomessage image and leaves the list and the refresh flags as they are.
     */
    final void showEmptyState() {
        emptyImage.setImageResource(R.mipmap.nomessage);
        emptyText.setText(getActivity().getResources().getString(R.string.no_news));
        refreshText.setText("");
    }

    /**
     * Clearing newsList and handing it back to the adapter shows the empty view with the failure
     * image, and then refresh and load-more are turned off.
     */
    final void showLoadFailed() {
        emptyImage.setImageResource(R.drawable.loading_faild);
        emptyText.setText(getActivity().getResources().getString(R.string.load_failed));
        refreshText.setText(getActivity().getResources().getString(R.string.Reload));
        newsList.clear();
        adapter.setNewData(newsList);
        disableRefresh();
    }

    final void showNoNetwork() {
        emptyImage.setImageResource(R.drawable.no_wify);
        emptyText.setText(getActivity().getResources().getString(R.string.no_wify));
        refreshText.setText(getActivity().getResources().getString(R.string.clickRefresh));
        newsList.clear();
        adapter.setNewData(newsList);
        disableRefresh();
    }

    /**
     * Counterpart of enableRefresh; the two methods flip the same three flags.
     */
    private void disableRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableLoadMore(false);
    }

    final void enableRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMore(true);
    }
}
