package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment1;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment2;
import com.lorvito.wannengxiaoge.fragment.adlet.AdLetFragment3;

/**
 * 传单推广 (from the expand tab's print / paper buttons): three promo pages (AdLetFragment1-3) to
 * swipe through; each page's buttons close the screen or go on to order paper cards.
 */
public class AdLetActivity extends BaseActivity {

    @BindView(R.id.adlet_pager)
    ViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adlet;
    }

    @Override
    public void initWithContext(Context context) {
        final Fragment[] pages = {new AdLetFragment1(), new AdLetFragment2(), new AdLetFragment3()};
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
