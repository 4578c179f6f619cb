/*
 * Builds a centered, full-width update prompt from a title and a message, and sends its two
 * buttons to a listener kept in a static field. newInstance inflates the layout and fills in the
 * text. It hides the cancel button for forced updates, sizes the window and wires the clicks. Each
 * click dismisses the dialog before calling the listener. The click handlers read the static field
 * at click time, so setVersionDialogListener has to run before either button is tapped.
 */
package com.lorvito.wannengxiaoge.checkversion;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

/**
 * 版本更新弹窗
 */
public class VersionDialog extends Dialog{

    public VersionDialog(Context context) {
        super(context);
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 设置弹窗宽高，显示位置，文字内容
     */
    public static VersionDialog newInstance(Context context, String title, String updateMessage, boolean isForce) {
        VersionDialog dialog = new VersionDialog(context, R.style.VersionDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_version_update, null);

        TextView dialog_title = view.findViewById(R.id.dialog_title);
        dialog_title.setText(title);
        TextView dialog_update_message = view.findViewById(R.id.dialog_update_message);
        // Turns each two-character backslash-n sequence in the message into a real line break, so
        // text "a\\nb" shows as two lines.
        dialog_update_message.setText(updateMessage.replace("\\n", "\n"));
        Button btnDefault = view.findViewById(R.id.update_btn);
        Button btnCancel = view.findViewById(R.id.cancel_btn);

        // With cancel gone and the dialog made non-cancelable below, the update button is the only
        // way to close a forced prompt.
        if (isForce) {//强制更新时隐藏取消按钮
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }

        dialog.setContentView(view);
        // The back key and outside taps do nothing, so only the two buttons dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        // Clears the decor view's padding so the MATCH_PARENT width set below spans the whole
        // window.
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Dims what lies behind the dialog to half brightness.
        lp.dimAmount = 0.5f;
        win.setAttributes(lp);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                versionDialogInterface.cancel();
            }
        });

        btnDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                versionDialogInterface.update();
            }
        });

        return dialog;
    }

    /**
     * 设置监听器
     */
    static VersionDialogInterface versionDialogInterface;

    /**
     * The field is static, so the most recent listener serves every VersionDialog, including
     * dialogs built earlier.
     */
    public static void setVersionDialogListener(VersionDialogInterface versionDialogInterface) {
        VersionDialog.versionDialogInterface = versionDialogInterface;
    }

    /**
     * 版本弹框监听器，分别对应取消和更新操作
     */
    public interface VersionDialogInterface {
        /**
         * 取消更新
         */
        void cancel();

        /**
         * 更新
         */
        void update();
    }
}
