/*
 * Shows a face-to-face receivables screen whose close and receivables buttons are wired by
 * ButterKnife. Close finishes the host activity. Receivables starts CustormOrderAddActivity with
 * fixed extras and then finishes the host. The binding made in onCreateView is released in
 * onDestroyView.
 */
package com.lorvito.wannengxiaoge.fragment.addorder;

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
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

public class FaceToReceivablesFragment2 extends Fragment {
    protected Context context;
    protected Unbinder unbinder;

    View rootView;

    protected final String tag = getClass().getSimpleName();
    public static FaceToReceivablesFragment2 newInstance() {
        FaceToReceivablesFragment2 fragment = new FaceToReceivablesFragment2();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        // Unlike getContext(), this stores the host Activity itself. It is null if the fragment is
        // not attached.
        context = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_face_to_receivables_fragment2, container,false);
        // Binding needs rootView to contain iv_close and tv_toreceivables. The Unbinder is kept so
        // onDestroyView can release the listeners.
        unbinder = ButterKnife.bind(this, rootView); // 绑定初始化ButterKnife
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        LogUtils.logDebug("BaseFragment--onViewCreated()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind頁面結束后，釋放Fragment所持有的资源。
        unbinder.unbind();
    }
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // getActivity() is null after detach, so this assumes clicks arrive only while the
        // fragment is attached.
        getActivity().finish();
    }

    @OnClick(R.id.tv_toreceivables)
    public void receivables() {
        Intent intent = new Intent();
        // Extras are from 2, name "其它", id 0 as a long and payWay 2. The receiver must read id
        // with getLongExtra.
        intent.putExtra("from",2);
        intent.putExtra("name","其它");
        intent.putExtra("id",0L);
        intent.putExtra("payWay",2);
        intent.setClass(getActivity(), CustormOrderAddActivity.class);

        startActivity(intent);
        // Finishing the host after starting the order screen means back from there skips this
        // screen.
        getActivity().finish();


    }
}
