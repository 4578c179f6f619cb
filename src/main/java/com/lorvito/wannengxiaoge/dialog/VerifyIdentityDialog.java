/*
 * Dialog that asks for a verification code: it shows a masked phone number, a code input, a
 * get-code button and an affirm button. The binding class routes both buttons to onViewClicked.
 * Get-code starts the countdown created in initView and asks the listener for a code, and affirm
 * passes the input field to the listener. The dialog never dismisses itself, so the caller closes
 * it, for example after the code is accepted, and can call clearCode to reset the input.
 */
package com.lorvito.wannengxiaoge.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer2;

public class VerifyIdentityDialog extends BaseDialog {

    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.dialog_getcode)
    TextView dialogGetcode;
    @BindView(R.id.dialog_affirm)
    TextView dialogAffirm;
    private VerifyIdentityListener listener;
    private CountDownTextTimer2 countDownTimer;
    /**
     * This is stored because initView needs it for the timer's bind call.
     */
    private Context context;

    public VerifyIdentityDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public VerifyIdentityDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_verify_identity;
    }

    @Override
    public void initView() {
        // Both flags are on; these are the dialog's only ways to close other than the caller
        // dismissing it.
        cancelable = true;
        canceledOnTouchOutside = true;
        countDownTimer = new CountDownTextTimer2(60 * 1000, 1000);
        // The timer is bound to dialogGetcode, so that field must already hold the get-code view.
        countDownTimer.bind(context,dialogGetcode,"获取验证码");
    }

    public void setPhone(String phone) {
        // Null clears the text. Otherwise the first 11-digit run is masked in the middle, so
        // 12345678901 becomes 123****8901, and text without such a run is unchanged.
        if(phone == null) {
            phoneTv.setText("");
        } else {
            // 隐藏手机号中间四位
            phoneTv.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    public void setAffirmText(String text) {
        // Null or empty keeps the label the layout already has.
        if(!TextUtils.isEmpty(text)){
            dialogAffirm.setText(text);
        }
    }

    public void clearCode() {
        codeEt.setText("");
    }

    @OnClick({R.id.dialog_getcode, R.id.dialog_affirm})
    public void onViewClicked(View v) {
        // The listener is dereferenced on each tap, so setListener must come first. The countdown
        // is started before onGetCode runs.
        switch (v.getId()) {
            case R.id.dialog_getcode:
                countDownTimer.start();
                listener.onGetCode();
                break;
            case R.id.dialog_affirm:
                // The EditText itself is passed, so the listener reads the current text and can
                // also modify the field.
                listener.onAffirm(codeEt);
                break;
        }

    }

    /**
     * 供外部设置监听器
     *
     */
    public void setListener(VerifyIdentityListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义监听接口
     *
     */
    public interface VerifyIdentityListener {

        void onGetCode();

        void onAffirm(EditText editText);
    }
}
