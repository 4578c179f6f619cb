/*
 * Screen with three remote images and an add button that opens CustormOrderAddActivity.
 * initWithContext titles the top bar and starts three bitmap loads, each into its own target
 * object. click handles the button. The other overrides are left empty, and createCustomView
 * returns null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;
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

public class CompleteAddOrderActivity extends BaseActivity {
    @BindView(R.id.common_topbar) Topbar topbar;
    @BindView(R.id.iv_top) ImageView iv_top;
    @BindView(R.id.iv_middle) ImageView iv_middle;
    @BindView(R.id.iv_bottom) ImageView iv_bottom;
    @Override
    public void onClick(View v) {
    }

    @Override
    public void readExtras(Bundle incomeState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_add_order;
    }

    @Override
    public View createCustomView() {
        return null;
    }

    /**
     * Only tv_add is bound to this method, so the default branch is not reached through the
     * binding.
     */
    @OnClick(R.id.tv_add)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Fixed extras are passed to the next screen: from 2, type 1, id 0, payWay 2, plus
                // a name string, all read by key.
                Intent intent = new Intent();
                intent.setClass(this,CustormOrderAddActivity.class);
                intent.putExtra("from",2);
                intent.putExtra("type",1);
                intent.putExtra("name","其它");
                intent.putExtra("id",0);
                intent.putExtra("payWay",2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "录入订单");
        // The Activity cast picks Glide's Activity overload, so each request follows this
        // activity's lifecycle. asBitmap hands the target a Bitmap rather than a Drawable, and
        // each image URL has its own target class.
        Glide.with((Activity) this)
                .asBitmap()
                .load("http://image.app.example/completeorderaddtop.png")
                .into(new TopImageTarget2(this));
        Glide.with((Activity) this)
                .asBitmap()
                .load("http://image.app.example/completeorderaddmiddle.png")
                .into(new MiddleImageTarget(this));
        Glide.with((Activity) this)
                .asBitmap()
                .load("http://image.app.example/completeorderaddbottom.png")
                .into(new BottomImageTarget2(this));
    }
}
