package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.GuidePagerAdapter;

/**
 * First-run guide: three pages (GuideFrgment) with a dot each; the last page's button goes on to
 * the advert screen.
 */
public class GuideActivity extends BaseActivity {
    ViewPager viewPager;
    /** The page dots; GuidePageChangeListener colours the current one. */
    View[] indicators;
    int currentPage;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void initWithContext(Context context) {
        viewPager = findViewById(R.id.guide_pager);
        // Dot order follows page order: the first dot stands for the first page.
        indicators = new View[]{findViewById(R.id.guide_dot1), findViewById(R.id.guide_dot2), findViewById(R.id.guide_dot3)};
        viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
        GuidePageChangeListener listener = new GuidePageChangeListener(this);
        viewPager.addOnPageChangeListener(listener);
        // A ViewPager does not report its first page when a listener is added, so page 0 is
        // selected by hand to colour its dot.
        listener.onPageSelected(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }
}
