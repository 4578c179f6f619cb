/*
 * Dialog that shows a masked phone number, a verification-code view and three buttons. The binding
 * class routes all three clicks to click, which either starts the countdown and asks the listener
 * for a code, dismisses on cancel, or hands the code view to the listener on confirm. initView
 * creates the countdown timer that click later starts. setListener must therefore be called before
 * the get-code or confirm buttons are tapped.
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
import com.lorvito.wannengxiaoge.utils.CountDownTextTimer2;
import com.lorvito.wannengxiaoge.view.square.VerificationCodeView;

public class QuiteTeamDialog extends BaseDialog {

    @BindView(R.id.quite_phone_tv)
    TextView phoneTv;
    @BindView(R.id.quite_code)
    VerificationCodeView code;
    @BindView(R.id.quite_getcode)
    TextView dialogGetcode;

    //自定义监听接口
    private QuiteTeamListener listener;
    private CountDownTextTimer2 countDownTimer;
    /**
     * Kept only so initView can pass it to the timer's bind call.
     */
    private Context context;

    public QuiteTeamDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public QuiteTeamDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.quite_team_dialog;
    }

    @Override
    public void initView() {
        // Both dismissal flags are turned on here. The cancel button is the only button that
        // closes the dialog itself.
        cancelable = true;
        canceledOnTouchOutside = true;
        // The timer receives dialogGetcode and its label, so the view field must already hold the
        // get-code view when this runs.
        countDownTimer = new CountDownTextTimer2(60 * 1000, 1000);
        countDownTimer.bind(context, dialogGetcode, "获取验证码");
    }

    public void setPhone(String phone) {
        // Null clears the text. Otherwise a run of 11 digits is masked in the middle: 12345678901
        // becomes 123****8901, longer digit runs have only their first 11 digits rewritten, and
        // text without such a run is shown unchanged.
        if(phone == null) {
            phoneTv.setText("");
        } else {
            // 隐藏手机号中间四位
            phoneTv.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }

    @OnClick({R.id.quite_getcode, R.id.quite_dialog_cancel, R.id.quite_dialog_yes})
    void click(View v) {
        // The countdown starts before the listener callback. Confirm does not dismiss, so closing
        // after a successful check is up to the listener.
        switch (v.getId()) {
            case R.id.quite_getcode:
                countDownTimer.start();
                listener.onGetCode();
                break;
            case R.id.quite_dialog_cancel:

                dismiss();
                break;
            case R.id.quite_dialog_yes:

                listener.onConfirm(code);
                break;
        }

    }

    /**
     * 供外部设置监听器
     *
     *
     */
    public void setListener(QuiteTeamListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义监听接口
     *
     */
    public interface QuiteTeamListener {

        void onGetCode();

        void onConfirm(VerificationCodeView v);
    }

}
