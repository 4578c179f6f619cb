/*
 * Shows the completion screen after a sticker or coupon order. The topbar gets a fixed title, and
 * the "from" extra picks the label and image. The finish button, the only action, closes the
 * screen.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class PasterOrCouponFinishActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_paster)
    ImageView iv_paster;
    @Override
    public void onClick(View v) {

    }

    @Override
    public void readExtras(Bundle extras) {

    }
    @OnClick(R.id.tv_finish)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paster_or_coupon_finish;
    }
    private int fromType;
    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "申请贴纸");
        // A missing extra defaults to 1, the sticker variant, and PasterActivity passes 1. Any
        // other value shows the coupon label and image.
        fromType = getIntent().getIntExtra("from", 1);
        if (fromType == 1) {
            tv_name.setText("不干胶贴纸");
            iv_paster.setImageResource(R.mipmap.cardpaster);
        }  else {
            tv_name.setText("不干胶优惠券");
            iv_paster.setImageResource(R.mipmap.finishedcounpou);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public View createCustomView() {
        return null;
    }
}
