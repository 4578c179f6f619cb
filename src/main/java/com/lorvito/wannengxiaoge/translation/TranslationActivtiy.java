/*
 * Welcome flow shown on first launch. Four fragments sit in a ViewPager through
 * TranslationPagerAdapter, and each fragment reports button presses to a listener that holds this
 * activity. Those listeners change viewPager's current item, and the last page's listener saves
 * first_trans, starts MainActivity and finishes this activity. Listeners are attached right after
 * the fragments are created in initViews and again in onAttachFragment, so fragments that the
 * fragment manager recreates are wired too.
 */
package com.lorvito.wannengxiaoge.translation;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次启动时的欢迎页面
 *
 */

public class TranslationActivtiy extends BaseActivity {
    /**
     * Package-visible so the navigation listeners can switch pages. It is null until initViews
     * runs.
     */
    ViewPager viewPager = null;

    /**
     * Insertion order in initViews fixes the page order. The listeners hard-code indices 0 to 3
     * against it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TranslationFirstFragment firstFragment = null;
    private TranslationSecondFragment secondFragment = null;
    private TranslationThirdFragment thirdFragment = null;
    private TranslationFourthFragment fourthFragment = null;
    private FragmentManager fragmentManager = null;
    private TranslationPagerAdapter pagerAdapter = null;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {
        immersionBar.g(false).a().f();
        initViews();
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Runs for every fragment that attaches, including ones recreated after a restore. Listeners
     * live only in plain fields and are not kept in saved state, so matching by type here gives
     * each page its listener back.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof TranslationFirstFragment) {
            ((TranslationFirstFragment) fragment).setListener(new FirstNavigationListener(this));
        } else if (fragment instanceof TranslationSecondFragment) {
            ((TranslationSecondFragment) fragment).setListener(new SecondNavigationListener(this));
        } else if (fragment instanceof TranslationThirdFragment) {
            ((TranslationThirdFragment) fragment).setListener(new ThirdNavigationListener(this));
        } else if (fragment instanceof TranslationFourthFragment) {
            ((TranslationFourthFragment) fragment).setCompleteListener(new FinishToMainListener(this));
        }
    }


    private void initViews() {
        viewPager = findViewById(R.id.transA_pager);

        fragmentManager = getSupportFragmentManager();
        firstFragment = new TranslationFirstFragment();
        secondFragment = new TranslationSecondFragment();
        thirdFragment = new TranslationThirdFragment();
        fourthFragment = new TranslationFourthFragment();


        fragments.add(firstFragment);
        fragments.add(secondFragment);
        fragments.add(thirdFragment);
        fragments.add(fourthFragment);
        // FragmentPagerAdapter first looks for an existing fragment in fragmentManager by tag and
        // calls getItem only when none is found. After a restore, the recreated instances can be
        // shown instead of these new ones.
        pagerAdapter = new TranslationPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);

        // Listeners are set on the fragments that were just created. Fragments that the fragment
        // manager restores later get theirs in onAttachFragment.
        firstFragment.setListener(new FirstNavigationListener(this));

        secondFragment.setListener(new SecondNavigationListener(this));

        thirdFragment.setListener(new ThirdNavigationListener(this));

        fourthFragment.setCompleteListener(new FinishToMainListener(this));

    }

    /**
     * Sets system bar visibility by API level. Levels above Honeycomb and below KitKat take the
     * first branch, KitKat and newer take the second, and Honeycomb or older are left alone.
     */
    protected void setImmersiveUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // IMMERSIVE keeps the bars hidden until the user swipes from an edge. The LAYOUT_
            // flags let content draw behind the bars so it does not shift when they appear.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            decorView.setSystemUiVisibility(uiOptions);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
