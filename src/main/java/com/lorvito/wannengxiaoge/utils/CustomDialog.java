/*
 * Builds one of four custom-layout alert dialogs from text given to a constructor, then shows and
 * hides it. The call order is construct, set the optional callbacks, call one build method, then
 * show(). Each build method wires a button only if its callback is already set when the build
 * runs. Each build method inflates its layout, fills the text views, maps gravity to an alignment
 * and stores a non-cancelable builder. show() creates the dialog from that builder once and reuses
 * it afterwards. Button clicks only run the callbacks, so a callback must call dismiss() to close
 * the dialog.
 */
package com.lorvito.wannengxiaoge.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

/**
 * 自定义的提示框
 */
public class CustomDialog {

    private Context context; // 上下文参数

    /**
     * Null until the first show(), then cached for all later show, dismiss and isLoading calls.
     */
    private Dialog dialog; // Dialog对象
    /**
     * Replaced by each build call but only read by the first show().
     */
    private AlertDialog.Builder builder; // Builder对象

    private String title; // 标题文案
    private String content; // 提示内容
    /**
     * 0 maps to vertical centering, 1 to left alignment, and any other value to full centering.
     */
    private int gravity = 0; // 提示内容文案显示位置
    private String yesText; // “确定”文案
    private String cancelText; // “取消”文案
    private Button yesButton; // “确定”按钮
    private Button cancelButton; // “取消”按钮

    private View contentView = null; // 自定义内容布局视图


    /**
     * Only buildReasonDialog displays this text.
     */
    String reason;  // 作为提示内容的理由

    /**
     * 使用接口方式回调自定义弹框中确认按钮的、取消按钮的点击事件
     */
    PositiveCallback positiveCallback = null; // 确认回调接口
    /**
     * Package-visible so that the listener classes can read the current callback each time a
     * button is clicked.
     */
    NegativeCallback negativeCallback = null; // 取消回调接口

    /**
     * 自定义弹框中确认按钮的点击回调接口
     */
    public interface PositiveCallback {
        void onConfirm();
    }

    /**
     * 自定义弹框中取消按钮的点击回调接口
     */
    public interface NegativeCallback {
        void onCancel();
    }

    /**
     * 自定义弹框构造函数一
     */
    public CustomDialog(Context context, String content, int gravity,
                        String yesText) {
        // This form leaves title, cancelText and reason null.
        this.context = context;
        this.content = content;
        this.gravity = gravity;
        this.yesText = yesText;
    }

    /**
     * 自定义弹框构造函数二
     */
    public CustomDialog(Context context, String content, int gravity,
                        String yesText, String cancelText) {
        this.context = context;
        this.content = content;
        this.gravity = gravity;
        this.yesText = yesText;
        this.cancelText = cancelText;
    }

    /**
     * 自定义弹框构造函数三
     */
    public CustomDialog(Context context, String content, int gravity, String yesText, String cancelText, String reason) {
        this.context = context;
        this.content = content;
        this.gravity = gravity;
        this.yesText = yesText;
        this.cancelText = cancelText;
        this.reason = reason;
    }

    /**
     * This form sets a title but leaves cancelText and reason null.
     */
    public CustomDialog(Context context, String title, String content,
                        int gravity, String yesText) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.gravity = gravity;
        this.yesText = yesText;
    }

    public CustomDialog(Context context, String title, String content,
                        int gravity, String yesText, String cancelText) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.gravity = gravity;
        this.yesText = yesText;
        this.cancelText = cancelText;
    }

    /**
     * 创建意见反馈弹框
     */
    public void buildFeedbackDialog() {
        // Each call creates a new builder and view, so building twice before the first show()
        // keeps only the second build.
        builder = new AlertDialog.Builder(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.feedback_dialog,
                null);
        TextView contentTxt = contentView
                .findViewById(R.id.feedback_dialog_content);
        yesButton = contentView.findViewById(R.id.feedback_btn_yes);
        cancelButton = contentView.findViewById(R.id.feedback_btn_cancel);
        contentTxt.setText(content);
        yesButton.setText(yesText);
        cancelButton.setText(cancelText);
        // For example, gravity 1 aligns the content left; 5 falls to the default and centers it.
        switch (gravity) {
            case 0:
                contentTxt.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case 1:
                contentTxt.setGravity(Gravity.LEFT);
                break;
            default:
                contentTxt.setGravity(Gravity.CENTER);
                break;
        }

        // Without a callback the button gets no listener, and since the dialog is not cancelable
        // it then closes only through dismiss().
        if (positiveCallback != null) {
            yesButton.setOnClickListener(new DialogConfirmListener(this));
        }
        if (negativeCallback != null) {
            cancelButton.setOnClickListener(new DialogCancelListener(this));
        }
        builder.setView(contentView);
        // The back key and touches outside the dialog do not close it.
        builder.setCancelable(false);
    }

    /**
     * 创建修改时间弹框
     */
    public void buildTimeDialog() {
        // Same steps as buildFeedbackDialog, with another layout that also has a title view
        // aligned like the content.
        builder = new AlertDialog.Builder(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.chage_time_layout,
                null);
        TextView contentTxt = contentView
                .findViewById(R.id.feedback_dialog_content);
        TextView titleTx = contentView
                .findViewById(R.id.feedback_dialog_title);
        yesButton = contentView.findViewById(R.id.feedback_btn_yes);
        cancelButton = contentView.findViewById(R.id.feedback_btn_cancel);
        titleTx.setText("" + title);
        contentTxt.setText(content);
        yesButton.setText(yesText);
        cancelButton.setText(cancelText);
        switch (gravity) {
            case 0:
                contentTxt.setGravity(Gravity.CENTER_VERTICAL);
                titleTx.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case 1:
                contentTxt.setGravity(Gravity.LEFT);
                titleTx.setGravity(Gravity.LEFT);
                break;
            default:
                contentTxt.setGravity(Gravity.CENTER);
                titleTx.setGravity(Gravity.CENTER);
                break;
        }

        if (positiveCallback != null) {
            yesButton.setOnClickListener(new DialogConfirmTimeListener(this));
        }
        if (negativeCallback != null) {
            cancelButton.setOnClickListener(new DialogCancelTimeListener(this));
        }
        builder.setView(contentView);
        builder.setCancelable(false);
    }

    /**
     * Like buildFeedbackDialog, but it also shows reason in the view with id yuanyintv.
     */
    public void buildReasonDialog() {
        builder = new AlertDialog.Builder(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.feedback_dialog1,
                null);
        TextView contentTxt = contentView
                .findViewById(R.id.feedback_dialog_content);
        yesButton = contentView.findViewById(R.id.feedback_btn_yes);
        cancelButton = contentView.findViewById(R.id.feedback_btn_cancel);
        TextView contentTxt1 = contentView.findViewById(R.id.yuanyintv);
        contentTxt1.setText(reason);
        contentTxt.setText(content);
        yesButton.setText(yesText);
        cancelButton.setText(cancelText);
        switch (gravity) {
            case 0:
                contentTxt.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case 1:
                contentTxt.setGravity(Gravity.LEFT);
                break;
            default:
                contentTxt.setGravity(Gravity.CENTER);
                break;
        }

        if (positiveCallback != null) {
            yesButton.setOnClickListener(new DialogConfirmReasonListener(this));
        }
        if (negativeCallback != null) {
            cancelButton.setOnClickListener(new DialogCancelReasonListener(this));
        }
        builder.setView(contentView);
        builder.setCancelable(false);
    }

    /**
     * 创建标签提示框
     */
    public void buildPromptDialog() {
        // The prompt layout has a single button, so any negative callback is ignored here.
        builder = new AlertDialog.Builder(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.lable_prompt,
                null);
        TextView contentTxt = contentView
                .findViewById(R.id.feedback_dialog_content);
        TextView titleTx = contentView
                .findViewById(R.id.feedback_dialog_title);
        yesButton = contentView.findViewById(R.id.feedback_btn_yes);
        titleTx.setText("" + title);
        contentTxt.setText(content);
        yesButton.setText(yesText);
        switch (gravity) {
            case 0:
                contentTxt.setGravity(Gravity.CENTER_VERTICAL);
                titleTx.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case 1:
                contentTxt.setGravity(Gravity.LEFT);
                titleTx.setGravity(Gravity.LEFT);
                break;
            default:
                contentTxt.setGravity(Gravity.CENTER);
                titleTx.setGravity(Gravity.CENTER);
                break;
        }

        if (positiveCallback != null) {
            yesButton.setOnClickListener(new DialogPromptListener(this));
        }
        builder.setView(contentView);
        builder.setCancelable(false);
    }

    public void setPositiveCallback(PositiveCallback positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    public void setNegativeCallback(NegativeCallback negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    /**
     * 弹框展示
     */
    public void show() {
        // The first call needs a prior build; otherwise builder is null. After that, the cached
        // dialog is redisplayed, so building again does not change what appears.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = builder.show();
        }
    }

    /**
     * 弹框取消
     */
    public void dismiss() {
        // Hides the dialog but keeps the instance so that show() can redisplay it; does nothing
        // before the first show().
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Whether the dialog is on screen (callers that use it as a busy indicator). */
    public boolean isLoading() {
        return dialog != null && dialog.isShowing();
    }
}
