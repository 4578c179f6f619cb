/*
 * Shows one income record passed in the launching intent. initWithContext fills the header views
 * from the IncomeList.DataBean extra, sets up a list backed by incomeList, and then requests the
 * record's detail from the server. The request goes through OkHttpUtils with a signed parameter
 * set and hands the result to IncomeParticularCallback. That callback is given this activity, so
 * it can reach incomeList, adapter and loading. The annotated view fields are assigned by
 * IncomeParticularActivity_ViewBinding.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.adapter.IncomeParticularAdapter;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IncomeList;
import com.lorvito.wannengxiaoge.bean.IncomeParticularBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.Topbar;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IncomeParticularActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;
    @BindView(R.id.names_tv)
    TextView names_tv;
    @BindView(R.id.number_tv)
    TextView number_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.income_detail_totalmoney)
    TextView income_detail_totalmoney;
    @BindView(R.id.order_income)
    TextView orderIncomeTv;
    @BindView(R.id.order_name)
    TextView orderNameTv;
    @BindView(R.id.rl_xgcardincome)
    RelativeLayout rl_xgcardincome;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.tv_card_income)
    TextView tv_card_income;
    @BindView(R.id.time_tv)
    TextView time_tv;
    /**
     * Passed to the adapter as its data list.
     */
    List<IncomeParticularBean.DataBean.ListBean> incomeList = new ArrayList<>();
    IncomeParticularAdapter adapter;
    IncomeList.DataBean bean;
    String title;
    LoadingUtils loading;

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_particular;
    }

    @Override
    public void initWithContext(Context context) {
        // Reads the 'title' extra for the top bar; a missing extra gives null.
        title = getIntent().getStringExtra("title");
        CommonUtils.initTopbar(this, topbar, title);
        CommonUtils.setFontFromAsset(this, "fonnts/DIN Alternate Bold.ttf", income_detail_totalmoney);

        // The intent must carry a 'bean' extra of this type. A missing one leaves bean null, so
        // the calls below fail, and a different type fails the cast.
        bean = (IncomeList.DataBean) getIntent().getSerializableExtra("bean");
        loading = new LoadingUtils(this);
        names_tv.setText(bean.getName());
        // getCreatTime is passed to Date, so it is read as milliseconds since the epoch and
        // formatted in the device's default time zone and locale.
        time_tv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(bean.getCreatTime())));
        // Only operation type 1 shows the label id; every other type shows the fixed text 无.
        if (bean.getOperationType() == 1) {
            number_tv.setText(bean.getLabelId());
        } else {
            number_tv.setText("无");
        }
        // Positive amounts get a leading plus and the FFFB870D colour, so 12.5 shows as +12.50.
        // Zero and negative amounts use text_33 and rely on the formatter for the sign: -3 shows
        // as -3.00 and 0 as 0.00.
        if (bean.getTotalMoney() > 0) {
            income_detail_totalmoney.setText("+" + new DecimalFormat("0.00").format(bean.getTotalMoney()));
            income_detail_totalmoney.setTextColor(getResources().getColor(R.color.FFFB870D));
        } else {
            income_detail_totalmoney.setText("" + new DecimalFormat("0.00").format(bean.getTotalMoney()));
            income_detail_totalmoney.setTextColor(getResources().getColor(R.color.text_33));
        }

        // The layout manager and adapter are set before loadDetail is called, so the list is in
        // place when the request starts.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IncomeParticularAdapter(R.layout.item_incomeparticular, incomeList);
        recyclerView.setAdapter(adapter);
        loadDetail(bean.getId());

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows the loading indicator, then sends a GET for one record. The signed string puts token
     * and id in a fixed order; for example, id 42 gives '&token=' + token + '&id=42'. The same
     * token also goes in the header named by AppConfig.tokenKey, and the id is appended to the
     * URL.
     */
    private void loadDetail(int id) {
        loading.show();
        String sign = SignUtils.sign("&token=" + AppConfig.token + "&id=" + id);

        OkHttpUtils
                .get()
                .url(ApiUrls.INCOME_DETAIL_URL + id)
                .addHeader(AppConfig.tokenKey, AppConfig.token)
                .params(CommonUtils.buildParams(sign))
                .build()
                .execute(new IncomeParticularCallback(this));
    }

    @Override
    public void initData() {

    }

    private String lastValue;
}
