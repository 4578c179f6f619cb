/*
 * Shows an ad page inflated from fragment_adlet1, with a close button and a buy button bound
 * through ButterKnife. onCreateView inflates the layout and binds it, and onDestroyView releases
 * that binding. Both click handlers end by finishing the host activity. The buy handler first
 * records a paper_card analytics event and opens PaperCardActivity.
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
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PaperCardActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

public class AdLetFragment1 extends Fragment {

    View rootView;
    protected Context context;
    protected final String simpleName = getClass().getSimpleName();
    protected Unbinder unbinder;

    public static AdLetFragment1 newInstance(){
        return new AdLetFragment1();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        // This fragment takes its context from getContext() before any view exists.
        context = getContext();
        rootView = inflater.inflate(R.layout.fragment_adlet1, container, false);
        // The returned Unbinder is kept so that onDestroyView can detach the click listeners set
        // up here.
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
        // unbind throws IllegalStateException if run twice, so it must be paired with exactly one
        // bind from onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_buy)
    public void receivables(){
        Intent intent=new Intent();
        // The event is sent before navigation, so it is recorded even if the activity is closed
        // right after.
        MobclickAgent.onEvent(getActivity(),"paper_card");
        intent.setClass(getActivity(), PaperCardActivity.class);
        startActivity(intent);
        // The host activity finishes just after launching PaperCardActivity, so Back does not lead
        // back to this ad.
        getActivity().finish();
    }
}
