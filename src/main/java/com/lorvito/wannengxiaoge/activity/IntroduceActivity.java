/*
 * Shows an order-introduction screen: a titled top bar and two images loaded as bitmaps with Glide
 * from fixed addresses into custom targets given this activity. Tapping the add button opens
 * CustormOrderAddActivity with a fixed set of extras.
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

public class IntroduceActivity extends BaseActivity {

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
        return R.layout.activity_introduce;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this,topbar,"介绍订单");

        // Glide.with(this) ties the load to this activity's lifecycle. Because of asBitmap, the
        // target receives a decoded Bitmap rather than a Drawable.
        Glide.with(this)
                .asBitmap()
                .load("http://cdn.example/introducetop.png")
                .into(new IntroImageTarget(this));

        Glide.with(this)
                .asBitmap()
                .load("http://cdn.example/introducebottom.png")
                .into(new BottomImageTarget3(this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_add})
    public void click(View view){
        switch (view.getId()){
            //下单按钮：进入去填单页面
            case R.id.tv_add:
                Intent introintent = new Intent();
                introintent.setClass(IntroduceActivity.this, CustormOrderAddActivity.class);
                // These extras are fixed values: from=1, type=2, name="其它", id=0 and payWay=1.
                introintent.putExtra("from", 1);
                introintent.putExtra("type",2);
                introintent.putExtra("name","其它");
                // id is written as a long literal (0l), so the receiving screen must read it as a
                // long extra to get this value rather than its default.
                introintent.putExtra("id",0l);
                introintent.putExtra("payWay",1);
                startActivity(introintent);
                break;
            default:
                break;
        }
    }
}
