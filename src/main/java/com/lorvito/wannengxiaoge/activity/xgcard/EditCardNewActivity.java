/* The card editor (the first commit names it and keeps its helpers: CardDetailCallback, CardSaveCallback,
 * ServiceAreaCallback, CityPickerListener, EditCardClickOne-Five, SaveSuccessListener, GeneratingDialogListener).
 * Loads the card (getXgCardUrl: 1 active or 12 opened not set up fill the form; anything else shows desc), lets the
 * worker pick the service city (wholeCitysUrl) and the page style (PageStyleActivity), checks the input and saves
 * (saveXgCardUrl?pageStyle=). Extra "orign": 1 after creating the card, 2 from the work table / mine / router,
 * 3 from the card preview (which reloads on result). */
package com.lorvito.wannengxiaoge.activity.xgcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.PassBean.XgCardSaveVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.BaseActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PageStyleActivity;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.WhatsTheCardActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.CardDetailBean;
import com.lorvito.wannengxiaoge.bean.ServiceArea;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Holds the form state until saveCard reads it at save time. That state is cardDetail from the
 * load, the picked province and city codes, and pageStyle from PageStyleActivity.
 */
public class EditCardNewActivity extends BaseActivity {
    /**
     * The request code onActivityResult matches to accept a style picked in PageStyleActivity.
     */
    static final int REQUEST_PAGE_STYLE = 2;

    Topbar topbar;
    EditText nameEt;
    EditText phoneEt;
    EditText titleEt;
    EditText addressEt;
    EditText scopeEt;
    TextView cityTv;
    TextView pageStyleTv;
    TextView saveTv;

    LoadingUtils loadingUtils;
    CustomDialog dialog;
    CardDetailBean cardDetail;
    ServiceArea serviceArea;
    List<ServiceArea.DataBean> serviceAreas;
    /**
     * Rebuilt on every showCategoryPicker call rather than reused.
     */
    OptionsPickerView cityPicker;
    /** The city label the picker last chose ("province" + "city"). */
    String placeholderText = "";
    /**
     * Both codes start empty and are sent as they stand if no city is ever picked.
     */
    String provinceCode = "";
    String cityCode = "";
    /** 3 = the card theme, 2 = the "old house renovation" theme (PageStyleActivity). */
    String pageStyle = "3";
    /**
     * Defaults to 1 when the extra is absent.
     */
    int origin;

    @Override
    public void readExtras(Bundle extras) {
        origin = extras.getInt("orign", 1);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_card_new;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        // The loader must exist before loadCardDetail, which calls loadingUtils.show().
        CommonUtils.initTopbar(this, topbar, "编辑名片");
        loadingUtils = new LoadingUtils(this);
        loadCardDetail();
    }

    /**
     * Left empty: taps arrive through click(View) from the listeners installed by
     * EditCardNewActivity_ViewBinding.
     */
    @Override
    public void onClick(View v) {
    }

    /** One handler for the five bound views (EditCardClickOne-Five). */
    void click(View view) {
        switch (view.getId()) {
            case R.id.rl_city:
                loadServiceAreas();
                break;
            case R.id.ll_page_style:
                Intent intent = new Intent(this, PageStyleActivity.class);
                intent.putExtra("pageStyle", pageStyle);
                startActivityForResult(intent, REQUEST_PAGE_STYLE);
                break;
            case R.id.tv_location:
                // The two location parts are joined with no separator. The toast shows only when
                // the joined text is empty.
                String located = AppConfig.locationArea + AppConfig.locationDetail;
                if (TextUtils.isEmpty(located)) {
                    showToast("未获取到定位信息");
                } else {
                    addressEt.setText(located);
                }
                break;
            case R.id.tv_save:
                if (CommonUtils.isFastClick()) {
                    saveCard();
                }
                break;
            case R.id.tv_what:
                startActivity(new Intent(this, WhatsTheCardActivity.class));
                break;
        }
    }

    /**
     * The JSON body carries only signData; the token travels in the header.
     */
    private void loadCardDetail() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.sign());
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new CardDetailCallback(this));
    }

    /** Fills the form from cardDetail (result 12: an opened card with nothing set up yet fills what it has). */
    final void fillCardDetail() {
        // Requires cardDetail to be set. A null data block leaves every field as it is.
        CardDetailBean.DataBean d = cardDetail.getData();
        if (d == null) return;
        setIfPresent(nameEt, d.getCardName());
        setIfPresent(phoneEt, d.getCardTel());
        setIfPresent(titleEt, d.getCardTitle());
        setIfPresent(addressEt, d.getAddressDetail());
        setIfPresent(scopeEt, d.getBusinessScope());
    }

    private static void setIfPresent(TextView view, String text) {
        // Null or empty server values do not clear a field, so earlier input stays.
        if (!TextUtils.isEmpty(text)) view.setText(text);
    }

    private void loadServiceAreas() {
        // Once serviceAreas holds entries, later taps open the picker without a new request.
        if (serviceAreas != null && !serviceAreas.isEmpty()) {
            showCategoryPicker();
            return;
        }
        OkHttpUtils.get().url(ApiUrls.wholeCitysUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .addParams("signData", SignUtils.sign())
                .tag(this)
                .build()
                .execute(new ServiceAreaCallback(this));
    }

    /** Province / city picker over serviceAreas; CityPickerListener takes the choice. */
    final void showCategoryPicker() {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // The two lists stay parallel: cities.get(i) holds province i's city names. A province
        // with no childrenList gets an empty list so the indexes still line up.
        for (ServiceArea.DataBean p : serviceAreas) {
            provinces.add(p.getProvince());
            List<String> names = new ArrayList<>();
            if (p.getChildrenList() != null) {
                for (ServiceArea.DataBean.ChildrenListBeanX c : p.getChildrenList()) names.add(c.getFullName());
            }
            cities.add(names);
        }
        cityPicker = new OptionsPickerView.Builder(this, new CityPickerListener(this)).build();
        cityPicker.setPicker(provinces, cities);
        cityPicker.show();
    }

    /** Checks the form; the first missing or wrong field is named in a toast and nothing is sent. */
    final String checkInput() {
        // Uses the same trimming as saveCard, so what is checked is exactly what is sent.
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) return "请输入名片姓名";
        // The length is counted in chars, so an 11-char name is rejected.
        if (name.length() > 10) return "姓名最多10个字";
        // The phone number must be exactly eleven digits starting with 1: "12345678901" passes,
        // while a 10-digit number or one with a "+" prefix fails.
        if (!phone.matches("1\\d{10}")) return "请输入正确的手机号";
        if (TextUtils.isEmpty(titleEt.getText().toString().trim())) return "请输入名片标题";
        if (TextUtils.isEmpty(addressEt.getText().toString().trim())) return "请输入服务地址";
        if (TextUtils.isEmpty(scopeEt.getText().toString().trim())) return "请输入业务范围";
        return null;
    }

    private void saveCard() {
        String error = checkInput();
        if (error != null) {
            showToast(error);
            return;
        }
        loadingUtils.show();
        XgCardSaveVo vo = new XgCardSaveVo();
        vo.setSignData(SignUtils.sign());
        // The id is copied only when card data was loaded; otherwise the request keeps the
        // object's default id.
        if (cardDetail != null && cardDetail.getData() != null) vo.setId(cardDetail.getData().getId());
        vo.setCardName(nameEt.getText().toString().trim());
        vo.setCardTel(phoneEt.getText().toString().trim());
        vo.setCardTitle(titleEt.getText().toString().trim());
        vo.setAddressDetail(addressEt.getText().toString().trim());
        vo.setBusinessScope(scopeEt.getText().toString().trim());
        vo.setProvinceCode(provinceCode);
        vo.setCityCode(cityCode);
        // pageStyle is appended straight to the URL, so the default "3" gives saveXgCardUrl + "3".
        OkHttpUtils.postString().url(ApiUrls.saveXgCardUrl + pageStyle)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new CardSaveCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing data or a missing extra leaves pageStyle and its label
        // unchanged.
        if (requestCode == REQUEST_PAGE_STYLE && resultCode == RESULT_OK && data != null) {
            String style = data.getStringExtra("pageStyle");
            if (style != null) {
                pageStyle = style;
                // "2" shows 旧房翻新; any other value shows 万能名片.
                pageStyleTv.setText("2".equals(style) ? "旧房翻新" : "万能名片");
            }
        }
    }
}
