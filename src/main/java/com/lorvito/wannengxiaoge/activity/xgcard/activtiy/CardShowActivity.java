/*
 * Hosts three card tabs, for editing, use and the effect report, in a ViewPager tied to a
 * SlidingTabLayout. The "from" intent extra picks the opening tab: "more" opens the report tab,
 * "send" opens the use tab, and any other value, or none, opens the first tab. The top bar's back
 * button finishes the screen and posts EvenBean(11) on the default EventBus.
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
import com.lorvito.wannengxiaoge.activity.xgcard.adapter.FragmentTabAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.EffectReportFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.PreviewFragment;
import com.lorvito.wannengxiaoge.activity.xgcard.fragment.UseCardFragment;
import com.lorvito.wannengxiaoge.bean.EvenBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class CardShowActivity extends BaseActivity implements Topbar.OnTopbarLeftClickListener {

  @BindView(R.id.common_topbar) Topbar topbar;

  @BindView(R.id.tab) SlidingTabLayout tab;
  @BindView(R.id.pager) ViewPager pager;

  FragmentTabAdapter adapter;
  /**
   * tab标签
   */
  private final String[] tabTitles = { "编辑", "使用", "效果报告" };
  /**
   * 所有tab的Fragment集合
   */
  private List<Fragment> fragments = new ArrayList<>();

  private String from;

  @Override public void readExtras(Bundle savedInstanceState) {

  }

  @Override public View createCustomView() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_card_show;
  }

  @Override public void initData() {

  }

  @Override public void initWithContext(Context context) {
    CommonUtils.initTopbar(this, topbar, "万能名片");

    from = getIntent().getStringExtra("from");
    //初始化标题下fragment
    fragments.add(new PreviewFragment());
    fragments.add(new UseCardFragment());
    fragments.add(new EffectReportFragment());
    adapter = new FragmentTabAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
    // A limit of 3 covers every other page from any position, so none of the three fragments is
    // torn down when its tab is swiped away.
    pager.setOffscreenPageLimit(3);
    pager.setAdapter(adapter);
    tab.setViewPager(pager);

    // The null check guards the equals calls. Indexes 2 and 1 follow the fragments list order.
    if (from != null) {
      if (from.equals("more")) {
        pager.setCurrentItem(2);
      } else if (from.equals("send")) {
        pager.setCurrentItem(1);
      }
    }

    topbar.setOnTopbarLeftClickListener(this);
  }

  @Override public void onClick(View view) {

  }

  /**
   * CardSaveCallback posts the same EvenBean(11), so subscribers cannot tell from the event alone
   * whether it came from leaving this screen or from a save reply.
   */
  @Override public void onLeftClick() {
    finish();

    EventBus.getDefault().post(new EvenBean(11));
  }
}
