/*
 * Serves the welcome pages to the ViewPager from the constructor's list, in list order. Only the
 * reference is stored, so later changes to that list show through.
 */
package com.lorvito.wannengxiaoge.translation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 第一次启动时的欢迎页面的ViewPager的适配器
 *
 */

public class TranslationPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = null;

    public TranslationPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return (fragments != null ? fragments.size() : 0);
    }
}
