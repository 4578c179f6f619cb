/*
 * Third welcome page. It inflates fragment_transthree and gives its next and previous buttons
 * click listeners that both call the one OnNavigateListener in listener, passing the pressed
 * button. The receiver picks the direction from the button's view id, so these ids must match the
 * ones it checks.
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
 * 欢迎页fragment
 *
 */
public class TranslationThirdFragment extends Fragment {

    Button nextButton = null;
    // 上一步
    Button previousButton = null;
    /**
     * Set by the host activity and read on each click. While it is null, neither button does
     * anything.
     */
    OnNavigateListener listener = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transthree, null);
        nextButton = rootView.findViewById(R.id.transThreeF_btn_next);
        previousButton = rootView.findViewById(R.id.transThreeF_btn_previous);

        // Must follow both lookups, because binding dereferences each button.
        bindClickListener();
        return rootView;
    }

    private void bindClickListener() {
        nextButton.setOnClickListener(new ThirdNextClickListener(this));

        previousButton.setOnClickListener(new ThirdPreviousClickListener(this));
    }

    public OnNavigateListener getListener() {
        return listener;
    }

    public void setListener(OnNavigateListener listener) {
        this.listener = listener;
    }

    public interface OnNavigateListener{
        void onNavigate(View v);
    }
}
