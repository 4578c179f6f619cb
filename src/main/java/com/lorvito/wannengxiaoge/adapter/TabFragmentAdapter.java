/*
 * Backs a ViewPager with fragments from the supplied list, returning the list entry at each page
 * position.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {

    private final int pageCount = 3;
    List<Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count is always three, so the list must hold at least three fragments or
        // getItem throws.
        return pageCount;
    }

}
