/*
 * Bare activity for the activity_paying layout. It reads no extras, runs no setup, loads no data
 * and handles no clicks, and every BaseActivity hook is empty or returns null.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorvito.wannengxiaoge.R;

public class PayingActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_paying;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void initWithContext(Context context) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View createCustomView() {
        return null;
    }
}
