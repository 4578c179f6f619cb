/*
 * Builds the default refresh footer that MyApplication's static initializer registers with
 * SmartRefreshLayout: each call returns a new BallPulseFooter for the given context, chained
 * through c with a parsed orange hex colour and through a with SpinnerStyle.Scale.
 */
package com.lorvito.wannengxiaoge.Application;

import android.content.Context;
import android.graphics.Color;

import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

final class FooterCreator implements com.scwang.smartrefresh.layout.a.a {

    @Override
    public d a(Context context, RefreshLayout refreshLayout) {
        return new BallPulseFooter(context).c(Color.parseColor("#fb870d")).a(SpinnerStyle.Scale);
    }

}
