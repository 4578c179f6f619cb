/*
 * Shows the outcome of an exam from data passed in by the screen that opened it. readExtras takes
 * a serialized ExamResultBean and a result code from the bundle, and initWithContext sets up the
 * top bar and then calls showResult, so both extras must be read before the view is built. The
 * result code picks one of two layouts: a failing layout that lists each wrong item as a tag, or a
 * passing layout with a fixed message. The fields are filled by ExamResultActivity_ViewBinding.
 * Three clickable views close the screen, and two of them open another screen first.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ExamResultBean;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.view.MyRadioGroup;
import com.lorvito.wannengxiaoge.view.Topbar;

public class ExamResultActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    Topbar topbar;

    @BindView(R.id.exam_resul_back)
    FrameLayout backLayout;

    @BindView(R.id.exam_fraction)
    TextView fractionTv;

    @BindView(R.id.exam_failure)
    LinearLayout failureLayout;

    @BindView(R.id.exam_sucess)
    LinearLayout sucessLayout;

    @BindView(R.id.exam_rg)
    MyRadioGroup errorsRg;

    @BindView(R.id.exam_result)
    TextView resultTv;

    @BindView(R.id.exam_sucess_content)
    TextView contentTv;

    private ExamResultBean examResult;

    private String resultCode;

    @Override
    public void readExtras(Bundle bundle) {
        // The score, the error list and the result code come only from these extras. showResult
        // dereferences both fields, so the bundle must carry "data" and "result".
        examResult = (ExamResultBean) bundle.getSerializable("data");
        resultCode = bundle.getString("result");
    }

    @Override
    public View createCustomView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWithContext(Context ctx) {
        CommonUtils.initTopbar(this, topbar, getResources().getString(R.string.exam));
        showResult();
    }

    private void showResult() {
        fractionTv.setText(examResult.getScore());
        // Only the exact string "13" selects the failing layout. Any other code, such as "12",
        // takes the passing branch.
        if (resultCode.equals("13")) {
            fractionTv.setTextColor(Color.parseColor("#ff5c03"));
            resultTv.setTextColor(Color.parseColor("#ff5c03"));
            resultTv.setText("不合格");
            failureLayout.setVisibility(View.VISIBLE);
            sucessLayout.setVisibility(View.GONE);
            // In each branch one of the two layouts is shown and the other is set to GONE, and the
            // background image changes to match. This keeps exactly one layout visible.
            backLayout.setBackgroundResource(R.mipmap.exam_fault_back);

            // Each entry in the error list adds one RadioButton to errorsRg, so three errors give
            // three tags and an empty list adds none. The group is not emptied before the buttons
            // are added.
            for (int i = 0; i < examResult.getErrors().size(); i++) {
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels: 10 on the left and right, 0 on top and 20 below each
                // tag.
                params.setMargins(10, 0, 10, 20);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setLayoutParams(params);// 将布局参数对象设置给RadioButton
                // The errs_back background and the transparent button drawable set a few lines
                // below make each choice look like a plain label instead of a radio control.
                radioButton.setBackgroundResource(R.drawable.errs_back);

                // String.valueOf turns each error entry into text whatever its element type.
                radioButton.setText("" + String.valueOf(examResult.getErrors().get(i)));
                radioButton.setTextColor(ContextCompat.getColor(this, R.color.white));
                radioButton.setButtonDrawable(android.R.color.transparent);//去掉默认的单选按钮
                radioButton.setGravity(Gravity.CENTER);
                errorsRg.addView(radioButton);
            }
        } else {
            // The passing branch uses the location_distance colour for both the score and the
            // label, and leaves errorsRg untouched.
            fractionTv.setTextColor(ContextCompat.getColor(this, R.color.location_distance));
            resultTv.setText("合格");
            resultTv.setTextColor(ContextCompat.getColor(this, R.color.location_distance));
            sucessLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            backLayout.setBackgroundResource(R.mipmap.exam_sucess_back);
            contentTv.setText("申请开工大礼包后即可抢单");
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Each of the three targets ends with finish(). exam_again opens StudyActivity and exam_text
     * opens ExamActivity first, so this result screen is not left behind them in the back stack.
     */
    @OnClick({R.id.exam_sucess_margin, R.id.exam_again, R.id.exam_text})
    void clik(View view) {
        switch (view.getId()) {
            case R.id.exam_sucess_margin:
                finish();
                break;
            case R.id.exam_again:
                openActivity(StudyActivity.class);
                finish();
                break;
            case R.id.exam_text:
                openActivity(ExamActivity.class);
                finish();
                break;
        }
    }
}
