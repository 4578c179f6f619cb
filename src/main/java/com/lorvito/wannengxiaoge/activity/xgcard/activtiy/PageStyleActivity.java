/*
 * Lets the user pick one of two page styles, shown as a pair of check boxes that the code keeps
 * mutually exclusive, and returns the choice to the caller. The current style arrives as the
 * "pageStyle" string extra. Each row click updates the boxes and the pageStyle field together, the
 * preview rows open a dialog of sample images, and tv_save hands pageStyle back with RESULT_OK.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.dialog.PageStyleDialog;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class PageStyleActivity extends BaseActivity {

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_style;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @BindView(R.id.common_topbar)Topbar topbar;
    @BindView(R.id.cb_old_choose)CheckBox cb_old_choose;
    @BindView(R.id.cb_card_choose)CheckBox cb_card_choose;

    @Override
    public void initWithContext(Context mContext) {
        CommonUtils.initTopbar(this,topbar,"主题设置");

        pageStyle = getIntent().getStringExtra("pageStyle");

        // The extra must be present. "2" checks the old-house box; any other value checks the card
        // box but leaves pageStyle unchanged, so an incoming "1" is returned as "1" unless the
        // user taps ll_card.
        if (pageStyle.equals("2")){//老房翻新
            cb_old_choose.setChecked(true);
            cb_card_choose.setChecked(false);
        }else{
            cb_old_choose.setChecked(false);
            cb_card_choose.setChecked(true);
        }

    }

    private String pageStyle;
    /**
     * Holds at most one preview dialog, because both preview cases dismiss and drop the previous
     * one before building the next.
     */
    private PageStyleDialog styleDialog;


    @OnClick({R.id.ll_old,R.id.ll_look_old,R.id.ll_look_card,R.id.ll_card,R.id.tv_save})
    void click(View view){

        switch (view.getId()) {

            case R.id.ll_old:

                cb_old_choose.setChecked(true);
                cb_card_choose.setChecked(false);

                // "2" matches the value tested in initWithContext, so reopening the screen with
                // the saved result checks the same box.
                pageStyle = "2";

                break;

            case R.id.ll_look_old:

                if(styleDialog != null){
                    styleDialog.dismiss();
                    styleDialog = null;
                }

                // Each preview gets a title and an array of image resources to show: three images
                // for the old-house set and four for the card set.
                styleDialog = new PageStyleDialog(this,R.style.Custom_Dialog,"旧房翻新",new int[]{R.mipmap.oldhourse1,R.mipmap.oldhourse2,R.mipmap.oldhourse3});
                styleDialog.show();

                break;
            case R.id.ll_card:

                cb_old_choose.setChecked(false);
                cb_card_choose.setChecked(true);

               pageStyle = "3";

                break;

            case R.id.ll_look_card:

                if(styleDialog != null){
                    styleDialog.dismiss();
                    styleDialog = null;
                }

                styleDialog = new PageStyleDialog(this,R.style.Custom_Dialog,"万能名片",new int[]{R.mipmap.xgcard1,
                        R.mipmap.xgcard2,R.mipmap.xgcard3,R.mipmap.xgcard4});
                styleDialog.show();

                break;
            case R.id.tv_save:

                // Returns the field as it stands, which is still the incoming value when neither
                // style row was tapped.
                Intent i = new Intent();
                i.putExtra("pageStyle",pageStyle);
                setResult(RESULT_OK,i);
                finish();

                break;
        }

    }

}
