/*
 * First welcome page. It inflates fragment_trans, finds the next button and attaches a
 * FirstNextClickListener, which passes clicks to the OnNextListener held in listener. The host
 * activity supplies that listener through setListener; until it does, clicks do nothing.
 */
package com.lorvito.wannengxiaoge.translation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.wannengxiaoge.R;

/**
 * 欢迎页面fragment，就一个背景和下一步按钮
 *
 */
public class TranslationFirstFragment extends Fragment {
    private ImageView imageView;
    Button nextButton = null;
    /**
     * Package-visible so FirstNextClickListener can read it. It is read on every click, so a
     * listener set after the view exists still takes effect.
     */
    OnNextListener listener = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_trans, null);
        nextButton = rootView.findViewById(R.id.transF_btn_next);

        // Must follow the lookup above, because binding dereferences nextButton.
        bindClickListener();

        return rootView;

    }

    private void bindClickListener() {
        nextButton.setOnClickListener(new FirstNextClickListener(this));
    }

    public OnNextListener getListener() {
        return listener;
    }

    public void setListener(OnNextListener listener) {
        this.listener = listener;
    }

    public interface OnNextListener {
        void onNext(View view);
    }

}
