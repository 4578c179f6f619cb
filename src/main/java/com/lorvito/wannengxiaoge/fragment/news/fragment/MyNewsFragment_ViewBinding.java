package com.lorvito.wannengxiaoge.fragment.news.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.view.HWLayout;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class MyNewsFragment_ViewBinding implements Unbinder {
  private MyNewsFragment target;

  private View personTvView;
  private View commonTvView;
  private View recruitmentTvView;
  private View framlayoutView;
  private View framlayout1View;
  private View personTv1View;
  private View recruitmentTv1View;
  private View commonTv1View;

  @UiThread
  public MyNewsFragment_ViewBinding(final MyNewsFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.news_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.newsRv = Utils.findRequiredViewAsType(source, R.id.news_rv, "field 'newsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.news_person_tv, "field 'personTv' and method 'click'");
    target.personTv = Utils.castView(view, R.id.news_person_tv, "field 'personTv'", TextView.class);
    personTvView = view;
    view.setOnClickListener(new MyNewsFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.news_common_tv, "field 'commonTv' and method 'click'");
    target.commonTv = Utils.castView(view, R.id.news_common_tv, "field 'commonTv'", TextView.class);
    commonTvView = view;
    view.setOnClickListener(new MyNewsSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.news_recruitment_tv, "field 'recruitmentTv' and method 'click'");
    target.recruitmentTv = Utils.castView(view, R.id.news_recruitment_tv, "field 'recruitmentTv'", TextView.class);
    recruitmentTvView = view;
    view.setOnClickListener(new MyNewsThirdClickListener(this, target));
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.hl_banner, "field 'rl_banner'", HWLayout.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", ShadowLayout.class);
    target.rl_bar1 = Utils.findRequiredViewAsType(source, R.id.rl_bar1, "field 'rl_bar1'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mynews_framlayout, "method 'click'");
    framlayoutView = view;
    view.setOnClickListener(new MyNewsFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.mynews_framlayout1, "method 'click'");
    framlayout1View = view;
    view.setOnClickListener(new MyNewsFifthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.news_person_tv1, "method 'click'");
    personTv1View = view;
    view.setOnClickListener(new MyNewsSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.news_recruitment_tv1, "method 'click'");
    recruitmentTv1View = view;
    view.setOnClickListener(new MyNewsSeventhClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.news_common_tv1, "method 'click'");
    commonTv1View = view;
    view.setOnClickListener(new MyNewsEighthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.nsv_view = null;
    target.newsRv = null;
    target.personTv = null;
    target.commonTv = null;
    target.recruitmentTv = null;
    target.mBanner = null;
    target.rl_banner = null;
    target.rl_bar = null;
    target.rl_bar1 = null;
    target.rl_title = null;

    personTvView.setOnClickListener(null);
    personTvView = null;
    commonTvView.setOnClickListener(null);
    commonTvView = null;
    recruitmentTvView.setOnClickListener(null);
    recruitmentTvView = null;
    framlayoutView.setOnClickListener(null);
    framlayoutView = null;
    framlayout1View.setOnClickListener(null);
    framlayout1View = null;
    personTv1View.setOnClickListener(null);
    personTv1View = null;
    recruitmentTv1View.setOnClickListener(null);
    recruitmentTv1View = null;
    commonTv1View.setOnClickListener(null);
    commonTv1View = null;
  }
}
