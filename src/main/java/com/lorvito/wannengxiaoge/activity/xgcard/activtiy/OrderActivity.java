/*
 * Builds the order management screen. It has six swipeable tabs, each backed by an
 * XgOrderAllFragment created with its own code. initWithContext fills the fragment list in the
 * same order as titles, gives both to FragmentTitlePagerAdapter, and links the ViewPager to the
 * SlidingTabLayout. A page change listener is then registered with this activity passed in.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.order.XgOrderAllFragment;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

//订单管理页面
public class OrderActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.main_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.MainA_pager)
    ViewPager mPager;
    /**
     * The index of each title must match the fragment at the same index in fragments. Adding a tab
     * means adding to both.
     */
    private final String[] titles = {"全部", "待支付", "待接单", "服务中", "待确认", "已完成"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    FragmentTitlePagerAdapter pagerAdapter;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"订单管理");
        // Codes 11 to 16 are passed in tab order, one per title, from "全部" to "已完成".
        fragments.add(XgOrderAllFragment.newInstance(11));
        fragments.add(XgOrderAllFragment.newInstance(12));
        fragments.add(XgOrderAllFragment.newInstance(13));
        fragments.add(XgOrderAllFragment.newInstance(14));
        fragments.add(XgOrderAllFragment.newInstance(15));
        fragments.add(XgOrderAllFragment.newInstance(16));
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        // With six pages, a limit of 5 on each side keeps every page's fragment alive after the
        // first load, so switching tabs does not recreate them.
        mPager.setOffscreenPageLimit(5);
        mPager.setAdapter(pagerAdapter);
        // The tab layout reads its titles from the pager's adapter, so it must be linked only
        // after setAdapter.
        mTabLayout.setViewPager(mPager);
        mPager.addOnPageChangeListener(new OrderPageChangeListener(this));
    }

    @Override
    public void onClick(View v) {

    }
}
