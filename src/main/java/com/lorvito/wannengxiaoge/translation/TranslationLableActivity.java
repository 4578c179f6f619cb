/*
 * Guide screen shown before the label screen. It uses the translation_lable layout, and its next
 * button, bound by the generated view binding, marks the guide as seen and leads on to
 * LabelActivity.
 */
package com.lorvito.wannengxiaoge.translation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.LabelActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

/**
 * 引导页面-标签
 *
 */

public class TranslationLableActivity extends BaseActivity {

    @BindView(R.id.translable_btn_next)
    Button translableBtnNext;

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public void initWithContext(Context context) {

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.translation_lable;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reached through LableNextClickListener. It stores first_lable as true, opens LabelActivity
     * and finishes this guide so pressing back does not return to it.
     */
    @OnClick(R.id.translable_btn_next)
    public void onViewClicked() {
        SpUtils.put(this,"first_lable",true);
        openActivity(LabelActivity.class);
        finish();
    }
}
