/*
 * Lets the user pick a province, city and district through three tabs in a ViewPager. Each tab is
 * a ProvinceFragment given the area tree as "data" and a type of 0, 1 or 2. On start it registers
 * for EventBus events and requests data from xgServerCityUrl, handled by OwnCityCallback.
 * restoreSelection rebuilds all three tabs from ownCity and serviceArea. A ProvinceBean event of
 * type 0 or 1 trims the tabs after the chosen level and appends the next one. setupPager rebuilds
 * the adapter from the fragments list and the titles array, which must stay index-aligned. Chosen
 * indices are shared through AppConfig.selectedIndex and AppConfig.lastIndex.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.bean.OwnCity;
import com.lorvito.wannengxiaoge.bean.ProvinceBean;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.fragment.ProvinceFragment;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceActivity extends BaseActivity {
    /**
     * Province tree passed to every tab fragment. This field and ownCity must be non-null before
     * restoreSelection runs, because it reads both without checks.
     */
    ServiceArea serviceArea;
    OwnCity ownCity;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * One title per tab, indexed like fragments; the pager adapter receives this same array.
     */
    String[] titles = new String[3];
    @BindView(R.id.service_pager)
    ViewPager mPager;
    @BindView(R.id.service_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.province_empty_view)
    EmptyView empty;
    private FragmentTitlePagerAdapter pagerAdapter;
    /**
     * Index of the province from the last type-0 event, also copied to AppConfig.selectedIndex.
     */
    private int currentProvince = 0;
    private int currentCity = 0;
    @BindView(R.id.service_note)
    TextView tvNote;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // Registration is undone in onDestroy. ThreadMode.MAIN makes events arrive on the main
        // thread, where touching views is allowed.
        EventBus.getDefault().register(this);
        setupEmptyView();
        // Result code 1 is set up front, so the caller gets it however this screen is left.
        setResult(1);
        loadServiceAreas();
    }

    @Override
    public void onClick(View v) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProvinceBean event) {
        switch (event.getType()) {
            case 0:
                // Choosing a province resets the city index to -1, so no city shows as selected in
                // the new city tab.
                AppConfig.lastIndex = -1;
                tvNote.setVisibility(View.GONE);
                titles[0] = event.getTitle();
                titles[1] = "请选择";
                titles[2] = "";
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                currentProvince = event.getPosition();
                AppConfig.selectedIndex = currentProvince;
                bundle.putSerializable("data", serviceArea);
                // keep only the province tab before adding the city tab
                int size = fragments.size();
                ArrayList<Fragment> temp = new ArrayList<>();
                // size is read before the loop, so reassigning fragments inside it does not
                // shorten the loop. With three tabs, i=0 copies the province tab and i=1 and i=2
                // copy nothing, leaving one tab. With no tabs, the original empty list stays.
                for (int i = 0; i < size; i++) {
                    if (i <= 0) {
                        temp.add(fragments.get(i));
                    }
                    fragments = temp;
                }
                fragments.add(ProvinceFragment.newInstance(bundle));
                setupPager();
                mTabLayout.setCurrentTab(1);
                mPager.setCurrentItem(1);
                break;
            case 1:
                titles[1] = event.getTitle();
                titles[2] = "选择区";
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                AppConfig.lastIndex = event.getPosition();
                bundle1.putSerializable("data", serviceArea);
                // keep the province and city tabs before adding the district tab
                ArrayList<Fragment> temp1 = new ArrayList<>();
                // With three tabs the first two are copied, and the new district tab brings the
                // count back to three.
                for (int i = 0; i < fragments.size(); i++) {
                    if (i <= 1) {
                        temp1.add(fragments.get(i));
                    }
                }
                fragments = temp1;
                fragments.add(ProvinceFragment.newInstance(bundle1));
                setupPager();
                mTabLayout.setCurrentTab(2);
                mPager.setCurrentItem(2);
                break;
        }
    }

    public void requestCities(final int type) {
        // Signed with the default key only and sent without a token header, unlike
        // loadServiceAreas.
        String sign = SignUtils.signWithDefaultKey();
        // The activity is the request tag, and ServiceAreaLoadCallback receives the caller's type.
        OkHttpUtils.get().url(ApiUrls.wholeCitysUrl)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new ServiceAreaLoadCallback(this, type));
    }

    /**
     * Finds the saved province and then its city by id. If nothing matches, the index stays 0 and
     * the title stays empty; if several match, the last one wins. For example, provinceId 5
     * matching the third province gives proIndex 2, and that province's city list is searched
     * next.
     */
    final void restoreSelection() {
        int provinceId = ownCity.getData().getProvinceId();
        int cityId = ownCity.getData().getCityId();
        ArrayList<Integer> areaList = new ArrayList<>();
        // County ids of the saved area go to the district tab as "areaList".
        for (int i = 0; i < ownCity.getData().getCountyList().size(); i++) {
            areaList.add(ownCity.getData().getCountyList().get(i).getCityId());
        }
        int proIndex = 0;
        String provinceStr = "";
        for (int i = 0; i < serviceArea.getData().size(); i++) {
            if (provinceId == serviceArea.getData().get(i).getId()) {
                provinceStr = serviceArea.getData().get(i).getProvince();
                proIndex = i;
            }
        }
        int cityIndex = 0;
        String cityStr = "";
        for (int i = 0; i < serviceArea.getData().get(proIndex).getChildrenList().size(); i++) {
            if (cityId == serviceArea.getData().get(proIndex).getChildrenList().get(i).getId()) {
                cityStr = serviceArea.getData().get(proIndex).getChildrenList().get(i).getFullName();
                cityIndex = i;
            }
        }
        // Clearing the shared list drops any tabs built by earlier events before the three tabs
        // are rebuilt.
        fragments.clear();
        titles[0] = provinceStr;
        titles[1] = cityStr;
        titles[2] = "选择区";
        AppConfig.selectedIndex = proIndex;
        AppConfig.lastIndex = cityIndex;
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0);
        bundle1.putSerializable("data", serviceArea);
        fragments.add(ProvinceFragment.newInstance(bundle1));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putSerializable("data", serviceArea);
        fragments.add(ProvinceFragment.newInstance(bundle2));
        Bundle bundle3 = new Bundle();
        bundle3.putInt("type", 2);
        bundle3.putIntegerArrayList("areaList", areaList);
        bundle3.putSerializable("data", serviceArea);
        fragments.add(ProvinceFragment.newInstance(bundle3));
        setupPager();
    }

    private void setupEmptyView() {
        empty.setOnClickListener(new ServiceClickListener(this));
    }

    final void setupPager() {
        // A fresh adapter is built on each call, so it sees the current list even after the event
        // handler swaps fragments for a new object.
        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), this,
                fragments, titles);
        // A limit of 3 keeps every tab's page alive while switching.
        mPager.setOffscreenPageLimit(3);
        mPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mPager);
        mPager.addOnPageChangeListener(new ServicePageChangeListener(this));
    }

    public void loadServiceAreas() {
        // The empty view switches to loading before the request. The sign covers "&token=" plus
        // the token, and the token is also sent as a header.
        empty.showLoading();
        currentCity = 0;
        String sign = SignUtils.signWithAppKey("&token=" + AppConfig.token);
        OkHttpUtils.get().url(ApiUrls.xgServerCityUrl)
                .addHeader(AppConfig.TOKEN_KEY, AppConfig.token)
                .params(CommonUtils.buildParams(sign)).tag(this).build().execute(new OwnCityCallback(this));
    }

    @OnClick(R.id.service_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
