/*
 * Feeds a ViewPager from a list of fragments and a parallel array of tab titles. Page p shows
 * fragments.get(p) and takes its title from titles[p].
 */
package com.lorvito.wannengxiaoge.activity.xgcard.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTabAdapter(FragmentManager fm, Context context,List<Fragment> fragments,
                              String[] titles) {
        super(fm);
        this.context=context;
        this.fragments=fragments;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never calls getItem or getPageTitle.
        return fragments!=null?fragments.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
