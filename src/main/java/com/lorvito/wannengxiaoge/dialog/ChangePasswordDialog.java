/*
 * Shows a change-password dialog built from its own layout, where a tap on the cancel button
 * dismisses it.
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
 * desc ：修改密码弹窗
 */
public class ChangePasswordDialog extends BaseDialog {


    public ChangePasswordDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor stores context, and the one-argument form leaves it null.
     */
    public ChangePasswordDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_password;
    }

    @Override
    public void initViews() {

    }

    /**
     * The binding class routes both button ids here, and the switch picks the branch by the tapped
     * view's id.
     */
    @OnClick({R.id.dialog_cancel, R.id.dialog_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                dismiss();
                break;
        }
    }


    @BindView(R.id.dialog_cancel)
    TextView dialogCancel;
    @BindView(R.id.dialog_affirm)
    TextView dialogAffirm;

    private Context context;

}
