// Stand-in for youth banner 1.x DepthPageTransformer: the leaving page fades and shrinks.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= 0f || position > 1f) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1f - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = 0.75f + 0.25f * (1f - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
