/*
 * Edits a delivery address in two parts: a region line picked on SelectAddressActivity and a typed
 * detail line. Both start from the "postAddress" and "postAddressDetail" extras of the launching
 * intent. Confirming requires both to be non-empty, then returns them under the same keys with
 * result code 1, not RESULT_OK.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.SelectAddressActivity;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.Topbar;

public class CardPostAddressActivity extends BaseActivity {

  @BindView(R.id.common_topbar) Topbar topbar;
  @BindView(R.id.address_tv_location) TextView tvAddress;
  @BindView(R.id.address_edt_myaddress) EditText detailEdt; // 详细地址文本

  private String postAddress = "";
  private String postAddressDetail = "";

  @Override public void readExtras(Bundle savedInstanceState) {

  }

  @Override public View createCustomView() {
    return null;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_card_post_address;
  }

  @Override public void initData() {

  }

  @Override public void initWithContext(Context context) {
    CommonUtils.initTopbar(this, topbar, "收货地址");

    // This assumes the launching intent carries extras, because getExtras returns null when it has
    // none. A missing key only yields null, which the isEmpty checks below skip.
    Bundle bundle = getIntent().getExtras();
    postAddress = bundle.getString("postAddress");
    postAddressDetail = bundle.getString("postAddressDetail");

    if (!TextUtils.isEmpty(postAddress)) {
      tvAddress.setText(postAddress);
    }
    if (!TextUtils.isEmpty(postAddressDetail)) {
      detailEdt.setText(postAddressDetail);
    }
  }

  @Override public void onClick(View view) {

  }

  @OnClick({ R.id.select_address, R.id.address_sure }) void click(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.select_address:
        intent = new Intent();
        intent.setClass(this, SelectAddressActivity.class);
        // Request code 3 is matched in onActivityResult to read the picked region back.
        startActivityForResult(intent, 3);
        break;
      case R.id.address_sure:
        // Values are reread from the views, so a newly picked region or an edited detail line
        // replaces what the intent supplied.
        postAddress = tvAddress.getText().toString();
        postAddressDetail = detailEdt.getText().toString();
        if (TextUtils.isEmpty(postAddress)) {
          showToast("请选择地址");
          return;
        }
        if (TextUtils.isEmpty(postAddressDetail)) {
          showToast("请输入详细地址");
          return;
        }
        intent = new Intent();
        intent.putExtra("postAddress", postAddress);
        intent.putExtra("postAddressDetail", postAddressDetail);
        // The caller must check for result code 1, since RESULT_OK is never returned here.
        setResult(1, intent);
        finish();
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to request code 3 replaces the region text; a cancelled pick keeps
    // the previous one, and the detail field is never touched.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 3:
          postAddress = data.getStringExtra("address");
          tvAddress.setText(postAddress);
          break;
      }
    }
  }
}
