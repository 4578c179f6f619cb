/*
 * Shows an ad page inflated from fragment_adlet2, with close and buy buttons bound through
 * ButterKnife. onCreateView inflates the layout and binds it, and onDestroyView unbinds it. Close
 * only finishes the host activity. Buy opens PasterActivity and then finishes the host activity,
 * with no analytics event.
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
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

public class AdLetFragment2 extends Fragment {


    protected Unbinder unbinder;
    protected Context context;
    View rootView;
    protected final String simpleName = getClass().getSimpleName();

    public static AdLetFragment2 newInstance(){
        return new AdLetFragment2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        // The context is taken from the host activity, so it is non-null only while the fragment
        // is attached.
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_adlet2, container, false);
        // The Unbinder is stored for onDestroyView; without it the listeners would keep references
        // to this fragment.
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
        // Unbinding runs once per created view, because a repeated unbind throws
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
        intent.setClass(getActivity(), PasterActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes the ad from the back stack once PasterActivity
        // opens.
        getActivity().finish();

    }
}
