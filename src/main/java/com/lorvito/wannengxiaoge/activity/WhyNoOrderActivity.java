/*
 * Information screen for order promotion: setup titles the top bar and decodes two bundled images
 * as bitmaps, handing each to its own Glide target for the top and bottom areas. Its one button
 * opens the custom order form with fixed extras.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class WhyNoOrderActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.iv_bottom)
    ImageView iv_bottom;

    @Override
    public void readExtras(Bundle bundle) {
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_why_no_order;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "接单晋级");
        Glide.with(this).asBitmap()
                .load(Integer.valueOf(R.mipmap.whynoordertop))
                .into(new TopImageTarget(this));
        Glide.with(this)
                .asBitmap()
                .load(Integer.valueOf(R.mipmap.whynoorderbottom))
                .into(new BottomImageTarget(this));

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_toface})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_toface:
                // The order form receives from=2, name "其它", id 0 and payWay 2. The id is cast to
                // long so it is stored as a long extra, and the receiving screen must read the
                // same keys with the same types.
                Intent intent = new Intent();
                intent.putExtra("from", 2);
                intent.putExtra("name", "其它");
                intent.putExtra("id", (long) 0);
                intent.putExtra("payWay", 2);
                intent.setClass(this, CustormOrderAddActivity.class);
                startActivity(intent);
                break;


        }
    }


}
