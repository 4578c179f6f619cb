// Stand-in for TextBannerViewLibrary's TextBannerView (com.superluo.textbannerlibrary): shows the
// texts from setDatas one at a time, flipping to the next every 3 s (a ViewFlipper of TextViews).
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * No in/out animation is set, so texts swap instantly, unlike the library, which animates each
 * change.
 */
public class TextBannerView extends ViewFlipper {
    private final List<String> datas = new ArrayList<>();

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setDatas(List<String> list) {
        stopFlipping();
        removeAllViews();
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        for (String s : datas) {
            TextView tv = new TextView(getContext());
            tv.setText(s);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void startViewAnimator() {
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void stopViewAnimator() {
        stopFlipping();
    }
}
