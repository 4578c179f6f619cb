/*
 * Hosts three paper-card fragments in a ViewPager with a matching segmented tab bar. The bottom
 * button press is relayed to the fragments as a PaperBean event carrying the current tab index.
 * Tab selection and page changes go to listener objects that are given this activity, while
 * updateLayoutVisibility and updateBanner switch the bottom layout and banner for a given index.
 * CardPriceBean events update the price text, but only between onResume and onPause, while the
 * activity is registered on the default EventBus.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.FragmentTabAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.OfficialFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.SelfFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.SelfQrcodeFragment;
import com.lorvito.wannengxiaoge.bean.CardPriceBean;
import com.lorvito.wannengxiaoge.bean.PaperBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SegmentTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaperCardActivity extends BaseActivity {
    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paper_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Titles line up by index with the fragments added in initWithContext: 0 is official mailing,
     * 1 is self print and 2 is self design.
     */
    private String[] tabTitles = {"官方邮寄", "自行打印", "自行设计"};
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentTabAdapter pagerAdapter;
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tab)
    SegmentTabLayout tabLayout;
    @BindView(R.id.official_layout)
    RelativeLayout officialLayout;
    @BindView(R.id.self_layout)
    RelativeLayout selfLayout;
    @BindView(R.id.paper_banner)
    ImageView bannerImg;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.price_tv)
    TextView priceTv;
    private LoadingUtils loadingUtils;

    @Override
    public void initWithContext(Context mContext) {
        CommonUtils.initTopbar(this, topbar, "纸质名片");
        loadingUtils = new LoadingUtils(this);

        fragments.add(new OfficialFragment());
        fragments.add(new SelfFragment());
        // This order fixes indexes 0 to 2, which must agree with tabTitles and with the cases in
        // updateBanner and click.
        fragments.add(new SelfQrcodeFragment());

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        tabLayout.setTabData(tabTitles);

        // A limit of 3 covers both of the other two pages, so no fragment view is destroyed when
        // the user switches tabs.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectListener(new PaperCardTabSelectListener(this));
        pager.addOnPageChangeListener(new PaperCardPageChangeListener(this));
    }

    /**
     * Package-private, so other classes in this package can call it. Index 0 shows the official
     * layout, and any other index, including 1 and 2, shows the self layout.
     */
    void updateLayoutVisibility(int index) {
        if (index == 0) {
            officialLayout.setVisibility(View.VISIBLE);
            selfLayout.setVisibility(View.GONE);
        } else {
            officialLayout.setVisibility(View.GONE);
            selfLayout.setVisibility(View.VISIBLE);
        }
    }

    void updateBanner(int index) {
        // Because of this starting value, any index outside 0 to 2 falls back to the official
        // banner.
        int source = R.mipmap.iocn_official_banner;
        switch (index) {
            case 0:
                source = R.mipmap.iocn_official_banner;
                break;
            case 1:
                source = R.mipmap.icon_print_banner;
                break;
            case 2:
                source = R.mipmap.icon_design_banner;
                break;
        }
        bannerImg.setImageResource(source);
    }

    @OnClick({R.id.bottom_layout})
    void click(View view) {
        // Returns early whenever CommonUtils.isFastClick() is false, so such presses post no event
        // and log nothing.
        if (!CommonUtils.isFastClick()) {
            return;
        }

        // Reads the tab bar rather than the pager, so the index sent relies on the listeners set
        // in initWithContext keeping the two in step. An index outside 0 to 2 does nothing.
        switch (tabLayout.getCurrentTab()) {
            case 0:
                // Each case records a Umeng analytics event under its own key, then posts a
                // PaperBean carrying that same tab index.
                MobclickAgent.onEvent(this, "post_card_apply");
                EventBus.getDefault().post(new PaperBean(0));
                break;
            case 1:
                MobclickAgent.onEvent(this, "self_print_card");
                EventBus.getDefault().post(new PaperBean(1));
                break;
            case 2:
                MobclickAgent.onEvent(this, "self_design_card");
                EventBus.getDefault().post(new PaperBean(2));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, because registering twice would make
        // EventBus throw. Price events posted while the activity is paused are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, so priceTv can be set directly; a price of "12" shows
     * as "12元".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardPriceBean cardPriceBean) {
        String price = cardPriceBean.getPrice();
        priceTv.setText(price + "元");
    }
}
