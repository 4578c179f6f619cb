/*
 * Hosts two message tabs in a ViewPager linked to a SlidingTabLayout, and asks the server for both
 * unread counts on every resume. The views are looked up by id in initWithContext rather than
 * bound by annotation. loadCounts sends two signed GET requests that share one signature, and each
 * callback is handed the activity. updateTabs draws the counts kept in personalUnread and
 * publicUnread onto tabs 0 and 1, which follow the order of the fragments list.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.news.fragment.CommonNewsFragment;
import com.lorvito.wannengxiaoge.fragment.news.fragment.NewsFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

/**
 * 消息: two tabs, the worker's personal messages (NewsFragment) and public notices
 * (CommonNewsFragment), each with its unread count from messagesCountUrl (NewsListCallback) and
 * noticesCountUrl (NewsCountCallback). NewsPageChangeListener tells the shown page it was selected.
 */
public class NewsActivity extends BaseActivity {
    Topbar topbar;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Its order fixes the tab indexes used in updateTabs: 0 is personal and 1 is public.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"个人通知", "公告通知"};
    /**
     * Both counts start at 0, so updateTabs takes the zero branch for each tab until counts
     * arrive.
     */
    int personalUnread = 0;
    int publicUnread = 0;

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initWithContext(Context context) {
        topbar = findViewById(R.id.common_topbar);
        tabLayout = findViewById(R.id.newsfragment_tab);
        viewPager = findViewById(R.id.news_vp);
        CommonUtils.initTopbar(this, topbar, "消息");
        fragments.add(new NewsFragment());
        fragments.add(new CommonNewsFragment());
        // The titles are given in the same order as the fragments, personal first.
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
        // The pager gets its adapter before this call, and the tab layout builds its tabs from it.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here updates the counts each time the screen comes back, for example from a
        // message detail.
        loadCounts();
    }

    @Override
    public void onClick(View v) {
    }

    /** Asks for the unread counts of both tabs. */
    final void loadCounts() {
        // One signature serves both requests, since each sends only the token.
        String sign = SignUtils.sign("&token=" + AppConfig.token);
        // Tagged with this, like the second request, so both can be cancelled by the activity's
        // tag.
        OkHttpUtils.get().url(ApiUrls.messagesCountUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new NewsListCallback(this));
        OkHttpUtils.get().url(ApiUrls.noticesCountUrl).addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new NewsCountCallback(this));
    }

    /** Shows each tab's unread count as a badge (no badge at 0). */
    final void updateTabs() {
        // A count of 0 takes the b call for that tab index; any other count is passed to a with
        // the index.
        if (personalUnread == 0) {
            tabLayout.b(0);
        } else {
            tabLayout.a(0, personalUnread);
        }
        if (publicUnread == 0) {
            tabLayout.b(1);
        } else {
            tabLayout.a(1, publicUnread);
        }
    }
}
