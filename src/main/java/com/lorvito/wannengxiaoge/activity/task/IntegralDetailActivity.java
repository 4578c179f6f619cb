/*
 * Two-tab earnings screen: a ViewPager holds a cash-earnings fragment and a points-earnings
 * fragment, with a SlidingTabLayout as its tab strip. initWithContext sets the top bar title,
 * copies the "integral" and "integralIncome" intent extras into public static fields, then builds
 * the pager adapter and attaches a page-change listener. Because these fields are static, the
 * values are shared by every instance and stay set after this activity closes.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.fragment.IntegralDetailFragment;
import com.lorvito.wannengxiaoge.fragment.IntegralMoneyFragment;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class IntegralDetailActivity extends BaseActivity {

	FragmentTitlePagerAdapter pagerAdapter;
	/**
	 * The order must match the fragments list: index 0, "cash earnings", pairs with
	 * IntegralMoneyFragment, and index 1, "points earnings", pairs with IntegralDetailFragment.
	 */
	private final String[] titles = {"现金收益", "积分收益"};
	@BindView(R.id.common_topbar)
	Topbar topBar;
	@BindView(R.id.main_tab)
	SlidingTabLayout mTabLayout;
	@BindView(R.id.MainA_pager)
	ViewPager mPager;
	/**
	 * Starts as "0" but is overwritten in initWithContext; getStringExtra returns null when the
	 * extra is missing, so the field can become null.
	 */
	public static String integral="0";
	public static String integralIncome="0";
	private ArrayList<Fragment> fragments = new ArrayList<>();

	@Override
	public void readExtras(Bundle bundle) {
		
	}

	@Override
	public View createCustomView() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_integrad;
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void initWithContext(Context context) {
		CommonUtils.initTopbar(this, topBar, "我的收益");
		// The extras are stored before the fragments are created.
		integral = getIntent().getStringExtra("integral");
		integralIncome = getIntent().getStringExtra("integralIncome");
		fragments.add(new IntegralMoneyFragment());
		fragments.add(new IntegralDetailFragment());
		pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), this, fragments, titles);
		// Keeps both pages in memory, so switching tabs does not rebuild either fragment.
		mPager.setOffscreenPageLimit(2);
		mPager.setAdapter(pagerAdapter);
		mTabLayout.setViewPager(mPager);
		mPager.addOnPageChangeListener(new IntegralDetailPageChangeListener(this));
	}

	@Override
	public void onClick(View view) {
		
	}

}
