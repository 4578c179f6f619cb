/*
 * Shows an ad page inflated from fragment_adlet3, with close and buy buttons bound through
 * ButterKnife. onCreateView inflates the layout and binds it, and onDestroyView releases the
 * binding. Close only finishes the host activity. Buy starts CouponActivity and then finishes the
 * host activity, so the ad is not shown again on Back.
 */
package com.lorvito.wannengxiaoge.fragment.adlet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CouponActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

public class AdLetFragment3 extends Fragment {

    /**
     * ButterKnife 解绑器
     */
    protected Unbinder unbinder;
    /**
     * 上下文
     */
    protected Context context;

    View rootView;
    /**
     * 简单名字，方便打印调试~
     */
    protected final String simpleName = getClass().getSimpleName();

    public static AdLetFragment3 newInstance(){
        return new AdLetFragment3();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_adlet3, container, false);
        // Binding attaches the iv_close and tv_buy listeners; the Unbinder is kept so they can be
        // removed in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.logDebug("BaseFragment--onViewCreated()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must run once per onCreateView, since calling unbind again throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_buy)
    public void receivables(){
        Intent intent=new Intent();
        // An explicit component intent is used: setClass targets CouponActivity directly, with no
        // extras.
        intent.setClass(getActivity(), CouponActivity.class);
        startActivity(intent);
        // Finishing after startActivity closes the ad host once the coupon screen opens.
        getActivity().finish();

    }
}
