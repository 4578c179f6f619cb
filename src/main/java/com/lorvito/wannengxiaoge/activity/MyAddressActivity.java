/*
 * Edits the user's home address. The area line is picked in SelectAddressActivity and the detail
 * line is typed, and both are prefilled from the launching intent. save sends both values with a
 * signature in a PUT request. The back image closes the screen without saving.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.RequestXgAddress;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.myaddress_img_back)
    ImageView imgBack;
    @BindView(R.id.myaddress_btn_save)
    TextView tvSave;
    @BindView(R.id.address_edt_myaddress)
    EditText edtAddress;
    /**
     * Both start out empty, are overwritten from the intent extras, and are overwritten again from
     * the views when saving.
     */
    String resident = "";
    String residentDetail = "";
    @BindView(R.id.address_tv_location)
    TextView tvAddress;

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context context) {
        // Marks the save text as selected so any state-based styling shows that state.
        tvSave.setSelected(true);
        // Extras are read here instead of in readExtras. getExtras returns null when the intent
        // has none, which would make the next line throw.
        Bundle bundle = MyAddressActivity.this.getIntent().getExtras();
        resident = bundle.getString("resident");
        residentDetail = bundle.getString("residentDetail");

        // The literal text "null" is treated the same as a missing value, so it never appears in
        // the view.
        if (!TextUtils.isEmpty(resident) && !resident.equals("null")) {
            tvAddress.setText(resident);
        }
        if (!TextUtils.isEmpty(residentDetail) && !residentDetail.equals("null")) {
            edtAddress.setText(residentDetail);
        }

    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.myaddress_img_back)
    void back() {
        MyAddressActivity.this.finish();
    }

    @OnClick(R.id.myaddress_btn_save)
    void save() {
        resident = tvAddress.getText().toString().trim();
        residentDetail = edtAddress.getText().toString().trim();
        // Only the case where both fields are empty is rejected; an area with no detail, or a
        // detail with no area, is still saved.
        if(TextUtils.isEmpty(resident)&&TextUtils.isEmpty(residentDetail)){
            showToast("请将信息补全");
        }else{
            if(TextUtils.isEmpty(residentDetail)){
                // An empty detail is sent as a single space, so area "X" with no detail sends " "
                // as the detail.
                residentDetail=" ";
            }
            // Only the token is signed; the address fields travel unsigned in the JSON body.
            String s = "&token=" + AppConfig.token;
            String sign = SignUtils.sign(s);
            RequestXgAddress requestXgAddress = new RequestXgAddress();
            requestXgAddress.setResident(resident);
            requestXgAddress.setResidentDetail(residentDetail);
            requestXgAddress.setSignData(sign);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestXgAddress));
            OkHttpUtils
                    .put()
                    .url(ApiUrls.xgInfoAliasUrl)
                    .addHeader(AppConfig.tokenKey, AppConfig.token)
                    .requestBody(body)
                    .build()
                    .execute(new SaveAddressCallback(this));

        }

    }

    @OnClick(R.id.address_tv_location)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(MyAddressActivity.this, SelectAddressActivity.class);
        // Request code 3 is the one onActivityResult checks for.
        startActivityForResult(intent, 3);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 3 updates the area label. The text comes from the
        // "address" extra and is not saved until save is tapped.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                String message = data.getStringExtra("address");
                tvAddress.setText(message);
            }
        }
    }

}
