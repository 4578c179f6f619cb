/*
 * Shows a face-to-face receivables screen whose two buttons are wired by ButterKnife. Close
 * finishes the host activity. The receivables button starts CustormOrderAddActivity with fixed
 * extras and then finishes the host too. The binding made in onCreateView is released in
 * onDestroyView, so the two calls must pair up for each view.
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

public class FaceToReceivablesFragment1 extends Fragment {
    /**
     * Set from getContext() in onCreateView, so it is null until the view has been created.
     */
    protected Context context;
    protected Unbinder unbinder;

    View rootView;

    protected final String tag = getClass().getSimpleName();
    public static FaceToReceivablesFragment1 newInstance() {
        FaceToReceivablesFragment1 fragment = new FaceToReceivablesFragment1();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        context = getContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_face_to_receivables_fragment1, container,false);
        // Binding must come after inflation, because it looks up iv_close and tv_toreceivables
        // inside rootView. The returned Unbinder is kept for onDestroyView.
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
        // getActivity() returns null once the fragment is detached, so this relies on clicks
        // arriving only while it is attached.
        getActivity().finish();
    }

    @OnClick(R.id.tv_toreceivables)
    public void receivables() {
        Intent intent = new Intent();
        // Extras are from 2, name "其它", id 0 and payWay 2. id is put as a long (0L), so the
        // receiver has to read it with getLongExtra.
        intent.putExtra("from",2);
        intent.putExtra("name","其它");
        intent.putExtra("id",0L);
        intent.putExtra("payWay",2);
        intent.setClass(getActivity(), CustormOrderAddActivity.class);

        startActivity(intent);
        // The host finishes right after the order screen starts, so pressing back there does not
        // return to this screen.
        getActivity().finish();


    }
}
