/*
 * Confirmation dialog with a message and cancel/affirm buttons, configured through setTexts after
 * its views are bound. Each button calls the listener and then dismisses the dialog. initView
 * turns off both cancel flags, so the buttons are the only way out this class provides. The
 * listener must be set before either button is tapped.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;

public class ResignDialog extends BaseDialog {

    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.dialog_affirm)
    TextView dialogAffirm;
    private ResignListener listener;

    public ResignDialog(@NonNull Context context) {
        super(context);
    }

    public ResignDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_resign;
    }

    @Override
    public void initView() {
        // Both flags are off, so the user has to answer through the two buttons.
        cancelable = false;
        canceledOnTouchOutside = false;
    }

    /**
     * An empty cancelText hides the cancel button, while null goes to setText instead. Nothing
     * here makes the button visible again, so once hidden it stays hidden if the dialog is reused.
     */
    public void setTexts(String content, String cancelText, String affirmText) {
        contentTv.setText(content);
        if ("".equals(cancelText)) {
            dialogCancel.setVisibility(View.GONE);
        } else {
            dialogCancel.setText(cancelText);
        }
        dialogAffirm.setText(affirmText);
    }

    @OnClick({R.id.dialog_cancel, R.id.dialog_affirm})
    public void onViewClicked(View v) {
        // The listener runs before dismiss, so its callback sees the dialog still showing. The
        // break statements keep affirm from falling through to the cancel path.
        switch (v.getId()) {
            case R.id.dialog_affirm:
                listener.onAffirm();
                dismiss();
                break;
            case R.id.dialog_cancel:
                listener.onCancel();
                dismiss();
                break;
        }
    }

    /**
     * 供外部设置监听器
     *
     */
    public void setListener(ResignListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义监听接口
     *
     */
    public interface ResignListener {

        void onCancel();

        void onAffirm();
    }
}
