/*
 * Shows a confirm-or-cancel dialog whose title and body are set from outside through setTexts.
 * Cancel only dismisses. Confirm dismisses and then calls the ConfirmListener registered with
 * setConfirmListener, which must be set before the user can tap confirm. The text views are filled
 * by the binding class, so setTexts works only after binding has run.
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

/**
 * desc ：标签弹窗
 */
public class LabelDialog extends BaseDialog {


    public LabelDialog(@NonNull Context context) {
        super(context);
    }

    public LabelDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_label;
    }

    @Override
    public void initViews() {

    }

    @OnClick({R.id.dialog_cancel, R.id.dialog_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
            // The dialog is dismissed before the callback runs, so the listener sees it already
            // closed.
            case R.id.dialog_affirm:
                dismiss();
                listener.onConfirm();
                break;
        }
    }

    /**
     * 对话框点击确认监听
     */
    public interface ConfirmListener {
        //点击确认
        void onConfirm();
    }


    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.dialog_affirm)
    TextView dialogAffirm;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;

    /**
     * Both views are null until the binding has run, so this must be called after that.
     */
    public void setTexts(String title, String content) {
        titleTv.setText(title);
        contentTv.setText(content);
    }

    /**
     * Set only through setConfirmListener and read on every confirm tap.
     */
    private ConfirmListener listener;

    /**
     * 设置确定按钮监听器
     */
    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
