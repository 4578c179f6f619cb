/*
 * Shows and hides a single loading dialog that is built lazily on the first show and cannot be
 * cancelled by the user. hide throws the dialog away, so the next show builds a fresh one; the
 * other three methods are aliases.
 */
package com.lorvito.wannengxiaoge.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.lorvito.wannengxiaoge.R;

public class LoadingUtils {
    //上下文
    private Context context;
    //对象
    private Dialog dialog;

    public LoadingUtils(Context context) {
        this.context = context;
    }

    /**
     * 显示
     */
    public void show() {
        if (dialog == null) {
           createDialog();
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void createDialog() {
        //Builder初始化
        dialog = new AlertDialog.Builder(context, R.style.LoadingUtils).create();
        //禁止外部点击取消dialog
        dialog.setCanceledOnTouchOutside(false);
        //禁止取消dialog
        dialog.setCancelable(false);


        //去掉黑色半透明遮罩
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Dimming is flagged on below but with an amount of 0, so the screen behind stays
        // undimmed.
        params.dimAmount = 0f;
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // show() comes before setContentView because showing an AlertDialog first builds its own
        // layout, which would otherwise replace this one.
        dialog.show();
        //引入dialog布局
        dialog.setContentView(com.lorvito.wannengxiaoge.R.layout.loading_utils_layout);
    }

    /**
     * 隐藏
     */
    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // Other names the callers use for the same two steps.
    public void showLoading() {
        show();
    }

    public void dismiss() {
        hide();
    }

    public void dismissLoading() {
        hide();
    }
}
