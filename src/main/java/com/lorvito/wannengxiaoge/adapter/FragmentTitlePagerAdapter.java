/*
 * Serves a prebuilt list of Fragments as pages, each labelled by the entry at the same index of
 * the title array. Both the list and the array are held by reference, so the array needs at least
 * as many titles as there are fragments.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 带标签的FragmentPagerAdapter
 */

public class FragmentTitlePagerAdapter extends OrderListener {

    private Context context;
    private List<Fragment> fragments;
    private String[] titles;

    public FragmentTitlePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles =titles;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of failing.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
