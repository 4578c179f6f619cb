/*
 * Shows the user's cash income and a list of income records, and lets the user move that income
 * into the account balance. initData reads the income once, wires the empty view, attaches the
 * adapter and then fetches the record list. The list and transfer requests send the same
 * token-signed JSON body and pass their responses to separate callback classes built with this
 * fragment. The recharge button picks a confirm dialog or a zero-income prompt from the income
 * text captured in initData.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.PassBean.BaseRequestVo;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.task.IntegradMoneyAdapter;
import com.lorvito.wannengxiaoge.activity.task.IntegralDetailActivity;
import com.lorvito.wannengxiaoge.api.ApiUrls;
import com.lorvito.wannengxiaoge.bean.IntegradMoneyBean;
import com.lorvito.wannengxiaoge.utils.AppConfig;
import com.lorvito.wannengxiaoge.utils.CustomDialog;
import com.lorvito.wannengxiaoge.utils.LoadingUtils;
import com.lorvito.wannengxiaoge.utils.SignUtils;
import com.lorvito.wannengxiaoge.view.EmptyView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class IntegralMoneyFragment extends BaseFragment {
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.integrad_rv)
    RecyclerView integradRv;
    IntegradMoneyAdapter adapter;
    String income;
    List<IntegradMoneyBean.XgWater> waterList = new ArrayList<>();
    IntegradMoneyBean moneyBean;
    LoadingUtils loadingUtils;
    CustomDialog tipDialog;

    /**
     * Attaches an empty argument Bundle so getArguments returns a Bundle rather than null.
     */
    public static IntegralMoneyFragment newInstance() {
        IntegralMoneyFragment fragment = new IntegralMoneyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral_money;
    }

    @Override
    protected void afterViews(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // String concatenation turns the static income into text, and click compares that text, so
        // its form matters: a double 0 becomes "0.0" and an int 0 becomes "0", and both count as
        // zero.
        income = IntegralDetailActivity.integralIncome + "";
        tv_num.setText(income);
        setEmptyListener();
        initRecycler();
    }

    private void setEmptyListener() {
        emptyView.setOnClickListener(new IntegralMoneyClickListener(this));
    }

    private void initRecycler() {
        // The adapter is built around the waterList field and attached before the first fetch
        // starts, so the list request always begins with an adapter in place.
        adapter = new IntegradMoneyAdapter(R.layout.item_integral_head, waterList, getActivity(), 2);
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        integradRv.setLayoutManager(ll);
        integradRv.setAdapter(adapter);
        requestWaterList();
    }


    /**
     * Package-private, so listener and callback classes in this package can call it. It switches
     * the empty view to its loading state, then posts the signed token text as the signData of a
     * JSON body, with the raw token also sent as a header.
     */
    final void requestWaterList() {
        emptyView.showLoading();
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        BaseRequestVo bean = new BaseRequestVo();
        bean.setSignData(signText);
        // The call is tagged with the host activity, which groups it with that activity's requests
        // in OkHttpUtils. IntegralMoneyListCallback, built with this fragment, receives the
        // response.
        OkHttpUtils.postString().url(ApiUrls.findByXgIdUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).tag(getActivity()).build().execute(new IntegralMoneyListCallback(this));
    }

    @OnClick({R.id.tv_recharge})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // A zero income only shows a hint; otherwise offer moving it to the balance
                if (!income.equals("0") && !income.equals("0.0")) {
                    // Two-button confirm dialog that states the income. Its positive and negative
                    // handlers are separate classes given this fragment.
                    tipDialog = new CustomDialog(getActivity(), "温馨提示", "您的现金收益为" + income + "元，转至余额后可到账户余额中进行提现。", 1, "确定", "取消");
                    tipDialog.setPositiveCallback(new IntegralMoneyRefreshListener(this));
                    tipDialog.setNegativeCallback(new IntegralMoneyDismissListener(this));
                    tipDialog.buildTimeDialog();
                    tipDialog.show();

                } else {
                    // One-button prompt for a zero income. Its only handler is
                    // IntegralMoneyConfirmListener.
                    tipDialog = new CustomDialog(getActivity(), "温馨提示", "您的收益为0，快去赚取积分兑换现金吧", 1, "确定");
                    tipDialog.setPositiveCallback(new IntegralMoneyConfirmListener(this));
                    tipDialog.buildPromptDialog();
                    tipDialog.show();
                }
                break;
        }
    }

    /**
     * Sends the same signed body as requestWaterList, but to changeIncomeAccountUrl. It shows the
     * loadingUtils overlay instead of the empty view's loading state, and
     * IntegralMoneyExchangeCallback receives the result.
     */
    final void requestWithdraw() {
        loadingUtils.show();
        String tempText = "&token=" + AppConfig.token;
        String signText = SignUtils.sign(tempText);
        BaseRequestVo bean = new BaseRequestVo();
        bean.setSignData(signText);
        OkHttpUtils.postString().url(ApiUrls.changeIncomeAccountUrl).addHeader(AppConfig.tokenKey, AppConfig.token).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(bean)).tag(getActivity()).build().execute(new IntegralMoneyExchangeCallback(this));
    }
}
