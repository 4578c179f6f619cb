/*
 * Builds a full-width advert dialog from the dialog_advert layout and wires its controls. The
 * delete image gets an AdvertCloseListener, and the go button gets an AdvertButtonListener that
 * carries the activity and the type deciding which screen opens. The dialog is returned unshown,
 * so the caller must show it.
 */
package com.lorvito.wannengxiaoge.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.lorvito.wannengxiaoge.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @描述 广告Dialog
 */
public class DialogUtils1 extends Dialog {

    public DialogUtils1(Context context) {
        super(context);
    }

    public DialogUtils1(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 创建Dialog
     */
    public static DialogUtils1 createAdvertDialog(Activity activity, int type) {
        // 创建自定义样式的Dialog
        DialogUtils1 dialog = new DialogUtils1(activity, R.style.Custom_Dialog);
        // 获取自定义Dialog布局中的控件
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_advert, null);
        SimpleDraweeView imgBack = layout.findViewById(R.id.area_img_back);
        ImageView imgDelete = layout.findViewById(R.id.area_img_delete);
        Button btnGo = layout.findViewById(R.id.area_btn_go);
        dialog.setContentView(layout);
        dialog.setCancelable(true);
        // Both the back key and a tap outside close the dialog.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // 去掉Dialog四周的空白
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with a content-driven height, and the screen behind is dimmed to half.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        imgDelete.setOnClickListener(new AdvertCloseListener(dialog));
        // type is passed through unchecked; AdvertButtonListener treats 1 as the service screen
        // and every other value as the grid area screen.
        btnGo.setOnClickListener(new AdvertButtonListener(dialog, type, activity));
        return dialog;
    }
}
