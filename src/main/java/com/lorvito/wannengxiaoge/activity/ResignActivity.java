/*
 * Lets a worker apply to leave. On start it loads the worker's details, and tapping the reason row
 * fetches the quit types. showCategoryPicker builds a picker through listeners that are given this
 * activity. submitResign sends nothing until quitTypeId differs from -1 and a written reason is
 * present, and then it posts both, signed, as JSON. Replies go to callback classes that are each
 * given this activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvito.wannengxiaoge.PassBean.RequestXgQuitVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.ResignBean;
import com.lorvito.wannengxiaoge.bean.xgInfo;
import com.lorvito.wannengxiaoge.dialog.ResignDialog;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MediaType;

/**
 *   @描述：申请退出
 */
public class ResignActivity extends BaseActivity {

    @BindView(R.id.resign_topbar)
    Topbar topbar;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.reason_rl)
    LinearLayout reasonRl;
    @BindView(R.id.price_edt_content)
    EditText priceEdtContent;
    @BindView(R.id.price_tv_numshow)
    TextView priceTvNumshow;
    @BindView(R.id.resign_layout_input)
    RelativeLayout resignLayoutInput;
    @BindView(R.id.reason_tv)
    TextView tvReason;

    List<ResignBean.DataBean>quitTypes;//接收退出原因信息
    /**
     * -1 means no quit type has been chosen, and submitResign refuses to send while it holds this
     * value.
     */
    long quitTypeId=-1;
    OptionsPickerView pickerView;
    xgInfo quitInfo;
    String reasonText;
    ResignDialog resignDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resign;
    }

    @Override
    public void initWithContext(Context context) {

        CommonUtils.initTopbar(this, topbar, "申请退出");
        topbar.setOnTopbarRightClickListener(new ResignTopbarListener(this));
        priceEdtContent.addTextChangedListener(new ResignPriceTextWatcher(this));
        loadResignInfo();
    }


    @Override
    public void initData() {

    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public View createCustomView() {
        return null;
    }
    @OnClick({R.id.reason_rl})
    public void  reasonRl(){
        loadQuitTypes();
    }

    private void loadQuitTypes() {
        // Quit types are fetched with a signature over no parameters and without a token header.
        final String signData = SignUtils.signWithoutParams();
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.quitTypesUrl).params(CommonUtils.buildParams(signData)).build().execute(new ResignCallback(this));
    }


     final void showCategoryPicker() {
        // Only builds the picker and keeps it in pickerView. Because outside cancel is turned off,
        // a tap outside the picker does not dismiss it.
        pickerView = new OptionsPickerView.Builder(this, new ReasonPickerSelectListener(this))
                .setLayoutRes(R.layout.select_category_layout, new ReasonPickerLayoutListener(this))
                .setOutSideCancelable(false).build();
     }

    final void submitResign() {
        // The checks run in order, so a missing type is reported before a missing reason. A reason
        // made only of spaces passes the empty check.
        if (quitTypeId == -1) {
            showToast("请选择退出原因");
        } else if (priceEdtContent.getText().toString().equals("")){
            showToast("请填写您的退出原因");
        }else {

            // The signed string lists the token, type id and reason text in that order. The JSON
            // body carries the same type id and reason, so both must come from the same values.
            String busiParamsString = "&token=" + AppConfig.token + "&quitTypeId=" + quitTypeId + "&reason=" + priceEdtContent.getText().toString();
            final String signData = SignUtils.sign(busiParamsString);
            RequestXgQuitVo requestXgQuitVo = new RequestXgQuitVo();
            requestXgQuitVo.setQuitTypeId(quitTypeId);
            requestXgQuitVo.setReason(priceEdtContent.getText().toString());
            requestXgQuitVo.setSignData(signData);
            com.zhy.http.okhttp.OkHttpUtils.postString().url(ApiUrls.leaveApplyUrl)
                    .addHeader(AppConfig.tokenHeader, AppConfig.token)
                    .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(requestXgQuitVo)).build().execute(new ResignSubmitCallback(this));

        }
    }

    public void loadResignInfo() {
        // The token goes in the header, and the signature over it is sent as the request
        // parameters.
        final String busiParamsString = "&token=" + AppConfig.token;
        final String signData = SignUtils.sign(busiParamsString);
        com.zhy.http.okhttp.OkHttpUtils.get().url(ApiUrls.xgInfoUrl)
                .addHeader(AppConfig.tokenHeader, AppConfig.token)
                .params(CommonUtils.buildParams(signData)).build().execute(new XgInfoCallback(this));
    }
}
