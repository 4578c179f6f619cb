/*
 * Supplies exactly three guide pages. For positions 0, 1 and 2, getItem builds a new GuideFrgment
 * through newInstance(position), and FragmentPagerAdapter then keeps that fragment for reuse.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorvito.wannengxiaoge.fragment.GuideFrgment;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    private final int pageCount = 3;

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuideFrgment.newInstance(position);
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
