/*
 * Last welcome page. It inflates fragment_four, finds the complete button and binds a
 * CompleteClickListener, which calls the OnCompleteListener in listener and passes the button. The
 * activity sets that listener with setCompleteListener; without one, pressing complete has no
 * effect.
 */
package com.lorvito.wannengxiaoge.translation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lorvito.wannengxiaoge.R;

/**
 * 欢迎页，完成按钮界面
 */
public class TranslationFourthFragment extends Fragment {

    Button completeButton = null;

    /**
     * Read by CompleteClickListener on each click, so it can be replaced at any time, even after
     * the view exists.
     */
    OnCompleteListener listener = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_four, null);
        completeButton = rootView.findViewById(R.id.transfour_btn_complete);

        bindClickListener();
        return rootView;
    }

    private void bindClickListener() {
        completeButton.setOnClickListener(new CompleteClickListener(this));
    }

    public OnCompleteListener getCompleteListener() {
        return listener;
    }

    public void setCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnCompleteListener {
        void onComplete(View view);
    }
}
