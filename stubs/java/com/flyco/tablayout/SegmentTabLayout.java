// Stand-in for FlycoTabLayout's SegmentTabLayout: equal-width segment tabs from setTabData, a tap
// selects one and calls the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends FrameLayout implements TabStrip.Host {
    private final TabStrip strip;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No indicator box or divider is drawn and no tl_ XML attributes are read here, unlike the
        // library, which draws an indicator behind the selected segment.
        strip = new TabStrip(context, this);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        strip.setTitles(titles, true);
    }

    @Override
    public void onTabClicked(int position) {
        boolean reselect = strip.getCurrent() == position;
        strip.select(position);
        TabStrip.notify(listener, position, reselect);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        strip.select(position);
    }

    public int getCurrentTab() {
        return strip.getCurrent();
    }

    public int getTabCount() {
        return strip.getChildCount();
    }
}
