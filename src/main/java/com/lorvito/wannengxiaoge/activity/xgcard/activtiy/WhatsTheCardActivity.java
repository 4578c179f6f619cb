/*
 * Static explanation screen. It sets its title and loads two bundled images as bitmaps through
 * Glide into custom targets for the top and bottom views. The "tv_know" button closes it.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * 什么是名片
 */

public class WhatsTheCardActivity extends BaseActivity {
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
        return R.layout.activity_whats_the_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "什么是万能名片");

        // Glide.with(this) ties both loads to this activity's lifecycle; each target receives the
        // decoded bitmap for its image.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.whatsthecardtop)
                .into(new WhatsTheCardTopImageTarget(this));

        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.whatsthecardbottom)
                .into(new WhatsTheCardBottomImageTarget(this));
    }

    @OnClick(R.id.tv_know)
    void click(View v) {
        // Only tv_know is bound to this method; any other id reaching it falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_know:
                finish();
                break;

            default: break;
        }
    }

    @Override
    public void onClick(View v) {

    }
}
