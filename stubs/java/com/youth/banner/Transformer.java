// Stand-in for youth banner 1.x Transformer: the page transformer classes setBannerAnimation takes.
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.DefaultTransformer;
import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {
    /**
     * The library offers many more transformers; this stub lists only two.
     */
    public static Class<? extends PageTransformer> Default = DefaultTransformer.class;
    public static Class<? extends PageTransformer> DepthPage = DepthPageTransformer.class;
}
