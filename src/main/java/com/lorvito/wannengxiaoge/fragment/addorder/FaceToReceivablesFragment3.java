/*
 * Receivables screen like the other two, plus a face_check CheckBox. Its checked-change listener
 * is attached once the view exists. ButterKnife fills face_check and wires close and receivables.
 * Close finishes the host, and receivables opens CustormOrderAddActivity with fixed extras before
 * finishing the host. onDestroyView unbinds, which also clears face_check.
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
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;
import com.lorvito.wannengxiaoge.utils.LogUtils;

public class FaceToReceivablesFragment3 extends Fragment {

    protected Context context;
    protected Unbinder unbinder;
    View rootView;

    /**
     * Filled by the binding in onCreateView and set back to null on unbind, so it is only usable
     * between onCreateView and onDestroyView.
     */
    @BindView(R.id.face_check)
    CheckBox face_check;
    protected final String tag = getClass().getSimpleName();

    public static FaceToReceivablesFragment3 newInstance() {
        FaceToReceivablesFragment3 fragment = new FaceToReceivablesFragment3();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.logDebug("BaseFragment--onCreateView()");
        // Stores the host Activity, which is null when the fragment is not attached.
        context = getActivity();
        rootView = inflater.inflate(R.layout.fragment_face_to_receivables_fragment3, container, false);
        // Must run before onViewCreated, which reads face_check.
        unbinder = ButterKnife.bind(this, rootView); // 绑定初始化ButterKnife
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.logDebug("BaseFragment--onViewCreated()");
        // Placed after binding so face_check is non-null. Each time the view is recreated, the new
        // CheckBox gets a fresh TipToggleListener that holds this fragment.
        face_check.setOnCheckedChangeListener(new TipToggleListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind頁面結束后，釋放Fragment所持有的资源。
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_toreceivables)
    public void receivables() {
        Intent intent = new Intent();
        // Extras are from 2, name "其它", id 0 as a long and payWay 2, the same as in the other two
        // receivables fragments.
        intent.putExtra("from", 2);
        intent.putExtra("name", "其它");
        intent.putExtra("id", 0L);
        intent.putExtra("payWay", 2);
        intent.setClass(getActivity(), CustormOrderAddActivity.class);

        startActivity(intent);
        // The host is finished once the order screen starts, so back from there does not come
        // here.
        getActivity().finish();


    }
}
