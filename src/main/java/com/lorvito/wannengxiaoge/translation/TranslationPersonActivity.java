/*
 * Guide screen shown before the person-info screen. It shows translation_person, and its next
 * button, wired by the generated view binding, records that the guide was seen and continues to
 * PersonFileActivity.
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
import com.lorvito.wannengxiaoge.activity.PersonFileActivity;
import com.lorvito.wannengxiaoge.utils.SpUtils;

/**
 * 引导页面-人员信息
 *
 */

public class TranslationPersonActivity extends BaseActivity {

    @BindView(R.id.transperson_btn_next)
    Button transpersonBtnNext;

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
        return R.layout.translation_person;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reached through PersonNextClickListener. It stores first_person as true, opens
     * PersonFileActivity and finishes this guide so pressing back does not return to it.
     */
    @OnClick(R.id.transperson_btn_next)
    public void onViewClicked() {
        SpUtils.put(this,"first_person",true);
        openActivity(PersonFileActivity.class);
        finish();
    }
}
