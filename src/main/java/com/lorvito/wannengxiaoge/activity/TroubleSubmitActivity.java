/*
 * Shows the trouble-submission layout and nothing else: onCreate only sets
 * activity_trouble_submit, with no views bound and no requests made.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lorvito.wannengxiaoge.R;

/**
 * 故障提交页面。
 */

public class TroubleSubmitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_submit);
    }


}
