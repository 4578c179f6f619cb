/*
 * Builds one order page per title: GetOrderFragment.newInstance(position) creates each page and
 * the title at the same index labels it, so the page count is the title list's size.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.lorvito.wannengxiaoge.fragment.order.GetOrderFragment;

import java.util.List;

public class OrderPagerAdapter extends FragmentPagerAdapter{

    private List<String> titles;

    /**
     * Accepts a raw List, and getPageTitle reads its elements back as Strings.
     */
    public OrderPagerAdapter(List ctitles, FragmentManager fm) {
        super(fm);
        titles = ctitles;
    }
    @Override
    public Fragment getItem(int position) {

        Log.e("ssss", position+"");
        return GetOrderFragment.newInstance(position);

    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
