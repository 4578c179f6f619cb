// Stand-in for FlycoTabLayout's SlidingTabLayout: tabs titled by the ViewPager adapter's page titles,
// kept in step with the pager both ways; message badges per tab. Short names as the app calls them:
// a(position, num)=showMsg, b(position)=hideMsg, a(position, left, bottom)=setMsgMargin.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView implements TabStrip.Host {
    private final TabStrip strip;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context, this);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                strip.select(position);
            }
        });
        notifyDataSetChanged();
        strip.select(vp.getCurrentItem());
    }

    public void notifyDataSetChanged() {
        PagerAdapter adapter = viewPager.getAdapter();
        CharSequence[] titles = new CharSequence[adapter.getCount()];
        for (int n = 0; n < titles.length; n++) {
            CharSequence t = adapter.getPageTitle(n);
            titles[n] = t == null ? "" : t;
        }
        // Tabs always share the width equally here. The library sizes each tab to its title plus
        // padding unless tl_tab_space_equal is set.
        strip.setTitles(titles, true);
    }

    @Override
    public void onTabClicked(int position) {
        boolean reselect = strip.getCurrent() == position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
        strip.select(position);
        TabStrip.notify(listener, position, reselect);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        strip.select(position);
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    public void showMsg(int position, int num) {
        // The library moves a position past the last tab onto the last tab. Here such a position
        // is ignored and no badge is shown.
        strip.showMsg(position, num);
    }

    public void a(int position, int num) {
        showMsg(position, num);
    }

    public void hideMsg(int position) {
        strip.hideMsg(position);
    }

    public void b(int position) {
        hideMsg(position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        strip.setMsgMargin(position, leftPadding, bottomPadding);
    }

    public void a(int position, float leftPadding, float bottomPadding) {
        setMsgMargin(position, leftPadding, bottomPadding);
    }
}
