// Stand-in for youth banner 1.x DefaultTransformer: plain sliding pages.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
