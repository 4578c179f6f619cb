/* The older card editor (the first commit keeps its helpers: CardDetailCallback2, SaveCardCallback,
 * CardCheckCallback, RealNameStatusCallback, ServiceAreaCallback, CityPickedListener, PickerCustomLayout,
 * CardNameWatcher, CardFlipAnimationListener, EditCardClick1-5). Beside the form it shows the card's front and back
 * (zheng / fan flip) and updates the name on them while it is typed. Loads the card (getXgCardUrl), picks the
 * city (wholeCitysUrl), saves (saveXgCardUrl). Extra "orign" as in EditCardNewActivity. */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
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

public class EditCardActivity extends BaseActivity {
    /**
     * These view fields have no annotations. EditCardActivity_ViewBinding assigns them, and
     * unbind() sets them back to null.
     */
    Topbar topbar;
    EditText et_name;
    EditText et_phone;
    EditText et_title;
    EditText et_address;
    EditText et_scope;
    TextView cityTv;
    TextView saveTv;
    /** Card front: the name on the card and the "... 电子名片" line. */
    TextView nameTv;
    TextView tv_name;
    /** Card back: the coupon line naming the worker. */
    TextView tv_namefan;
    TextView zhengTv;
    TextView fanTv;
    View layoutZheng;
    View layoutFan;

    LoadingUtils loadingUtils;
    CustomDialog sharedHelper;
    CardDetailBean cardDetail;
    ServiceArea serviceArea;
    /**
     * showCityPicker reads the provinces in this list's order, so position i in the picker's first
     * column is provinceBeans.get(i).
     */
    List<ServiceArea.DataBean> provinceBeans = new ArrayList<>();
    OptionsPickerView cityPicker;
    /**
     * All three strings start out empty. save() sends provinceCode and cityCode as they stand,
     * which is still empty if nothing else has set them.
     */
    String selectedCityText = "";
    String provinceCode = "";
    String cityCode = "";
    int origin;

    @Override
    public void readExtras(Bundle extras) {
        // The extra's key is spelled "orign". When that extra is missing, origin becomes 1.
        origin = extras.getInt("orign", 1);
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_card;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWithContext(Context context) {
        CommonUtils.initTopbar(this, topbar, "编辑名片");
        loadingUtils = new LoadingUtils(this);
        // The watcher is added before loadCard, so the setText calls in fillCardFields also
        // trigger it, as typing does.
        et_name.addTextChangedListener(new CardNameWatcher(this));
        loadCard();
    }

    @Override
    public void onClick(View v) {
    }

    /** One handler for the five bound views (EditCardClick1-5). */
    void click(View view) {
        // The handler dispatches on the view id. Ids without a case do nothing.
        switch (view.getId()) {
            case R.id.rl_city:
                // The city list is requested again on every tap, signed with no extra parameters.
                // ServiceAreaCallback handles the reply.
                OkHttpUtils.get().url(ApiUrls.wholeCitysUrl)
                        .addHeader(AppConfig.headerKey, AppConfig.token)
                        .addParams("signData", SignUtils.sign())
                        .tag(this)
                        .build()
                        .execute(new ServiceAreaCallback(this));
                break;
            case R.id.zheng:
                // The tapped side is passed first, as the view to bring in; the other side is the
                // one to turn away.
                flip(layoutZheng, layoutFan);
                break;
            case R.id.fan:
                flip(layoutFan, layoutZheng);
                break;
            case R.id.tv_realname:
                requestCardStatus();
                break;
            case R.id.tv_save:
                if (CommonUtils.isFastClick()) save();
                break;
        }
    }

    /**
     * Posts a JSON BaseRequestVo that carries only the signature. CardDetailCallback2 receives the
     * card, and the loading overlay is shown first.
     */
    private void loadCard() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        vo.setSignData(SignUtils.sign());
        OkHttpUtils.postString().url(ApiUrls.getXgCardUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new CardDetailCallback2(this));
    }

    /**
     * Requires cardDetail to be set, because it is used without a null check. If the data is null,
     * nothing changes. An empty value in the card leaves the matching box as it was instead of
     * clearing it.
     */
    final void fillCardFields() {
        CardDetailBean.DataBean d = cardDetail.getData();
        if (d == null) return;
        if (!TextUtils.isEmpty(d.getCardName())) et_name.setText(d.getCardName());
        if (!TextUtils.isEmpty(d.getCardTel())) et_phone.setText(d.getCardTel());
        if (!TextUtils.isEmpty(d.getCardTitle())) et_title.setText(d.getCardTitle());
        if (!TextUtils.isEmpty(d.getAddressDetail())) et_address.setText(d.getAddressDetail());
        if (!TextUtils.isEmpty(d.getBusinessScope())) et_scope.setText(d.getBusinessScope());
    }

    /** Asks where the real-name step stands (RealNameStatusCallback opens it). */
    final void requestCardStatus() {
        loadingUtils.show();
        BaseRequestVo vo = new BaseRequestVo();
        // Here the signature covers the token string, "&token=" plus AppConfig.token, while
        // loadCard and save sign with no extra text.
        vo.setSignData(SignUtils.sign("&token=" + AppConfig.token));
        OkHttpUtils.postString().url(ApiUrls.faceFailUrl)
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new RealNameStatusCallback(this));
    }

    /**
     * Builds two parallel lists, one entry per province in provinceBeans order. A province whose
     * children are null still gets an empty city list, so the indices stay aligned. For example, A
     * with [a1, a2] and B with null give provinces [A, B] and cities [[a1, a2], []].
     */
    final void showCityPicker() {
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        for (ServiceArea.DataBean p : provinceBeans) {
            provinces.add(p.getProvince());
            List<String> names = new ArrayList<>();
            if (p.getChildrenList() != null) {
                for (ServiceArea.DataBean.ChildrenListBeanX c : p.getChildrenList()) names.add(c.getFullName());
            }
            cities.add(names);
        }
        // A new picker is built on every call. Tapping outside it does not close it.
        cityPicker = new OptionsPickerView.Builder(this, new CityPickedListener(this))
                .setLayoutRes(R.layout.pickerview_city_options, new PickerCustomLayout(this))
                .setOutSideCancelable(false)
                .build();
        cityPicker.setPicker(provinces, cities);
        cityPicker.show();
    }

    /** The first problem with the form, or null. */
    String checkInput() {
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) return "请输入名片姓名";
        if (!et_phone.getText().toString().trim().matches("1\\d{10}")) return "请输入正确的手机号";
        if (TextUtils.isEmpty(et_title.getText().toString().trim())) return "请输入名片标题";
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) return "请输入服务地址";
        if (TextUtils.isEmpty(et_scope.getText().toString().trim())) return "请输入业务范围";
        return null;
    }

    private void save() {
        // The form is checked before the loading overlay, so a bad form only shows a toast and
        // sends nothing.
        String error = checkInput();
        if (error != null) {
            showToast(error);
            return;
        }
        loadingUtils.show();
        XgCardSaveVo vo = new XgCardSaveVo();
        vo.setSignData(SignUtils.sign());
        // The id is sent only when a loaded card with data exists. Otherwise the request leaves it
        // unset.
        if (cardDetail != null && cardDetail.getData() != null) vo.setId(cardDetail.getData().getId());
        vo.setCardName(et_name.getText().toString().trim());
        vo.setCardTel(et_phone.getText().toString().trim());
        vo.setCardTitle(et_title.getText().toString().trim());
        vo.setAddressDetail(et_address.getText().toString().trim());
        vo.setBusinessScope(et_scope.getText().toString().trim());
        vo.setProvinceCode(provinceCode);
        vo.setCityCode(cityCode);
        OkHttpUtils.postString().url(ApiUrls.saveXgCardUrl + "3")
                .addHeader(AppConfig.headerKey, AppConfig.token)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new SaveCardCallback(this));
    }

    /**
     * Flips the preview from out to in. If in is already shown and out is hidden, the tap is on
     * the side already showing, so nothing happens.
     */
    private void flip(View in, View out) {
        if (in.getVisibility() == View.VISIBLE && out.getVisibility() != View.VISIBLE) return;
        // Both side labels are made unclickable so that another tap cannot start an overlapping
        // flip. This method never makes them clickable again.
        zhengTv.setClickable(false);
        fanTv.setClickable(false);
        // in is made visible before its rotate-in starts; otherwise the animation would run on a
        // hidden view.
        in.setVisibility(View.VISIBLE);
        AnimatorSet inAnim = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.roate_in);
        AnimatorSet outAnim = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.roate_out);
        inAnim.setTarget(in);
        outAnim.setTarget(out);
        // Only the outgoing animation gets a listener, and it is given the outgoing view.
        outAnim.addListener(new CardFlipAnimationListener(this, out));
        // The two animations are started one after the other and run at the same time.
        outAnim.start();
        inAnim.start();
    }
}
