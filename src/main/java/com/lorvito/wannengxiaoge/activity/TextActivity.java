/*
 * Hosts two news fragments in a view pager under a sliding tab bar. The tab titles come from
 * titles and pair by index with the fragments list. After the pager is linked to the tab bar,
 * updateTabCounts applies the fixed counts to both tabs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.FragmentTitlePagerAdapter;
import com.lorvito.wannengxiaoge.fragment.news.fragment.CommonNewsFragment;
import com.lorvito.wannengxiaoge.fragment.news.fragment.NewsFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class TextActivity extends AppCompatActivity {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"个人通知", "公告通知"};
    /**
     * Fixed values: 3 for tab index 0 and 2 for tab index 1; nothing here changes them.
     */
    private int firstTabCount = 3;
    private int secondTabCount = 2;

    private FragmentTitlePagerAdapter pagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        tabLayout = findViewById(R.id.newsfragment_tab);
        viewPager = findViewById(R.id.news_vp);

        fragments.add(new NewsFragment());
        fragments.add(new CommonNewsFragment());

        pagerAdapter = new FragmentTitlePagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // The tab bar must have the pager and its adapter before updateTabCounts addresses tabs by
        // index.
        tabLayout.setViewPager(viewPager);

        updateTabCounts();
    }

    private void updateTabCounts() {
        // A count of zero takes the tab-bar call that receives only the index; a non-zero count
        // takes the call that also receives the count.
        if (this.firstTabCount == 0) {
            this.tabLayout.b(0);
        } else {
            this.tabLayout.a(0, this.firstTabCount);
        }

        if (this.secondTabCount == 0) {
            this.tabLayout.b(1);
        } else {
            this.tabLayout.a(1, this.secondTabCount);
        }

        // Both tab indexes receive the same pair of values, 70 and 10.
        this.tabLayout.a(0,70f,10f);
        this.tabLayout.a(1,70f,10f);

    }
}
