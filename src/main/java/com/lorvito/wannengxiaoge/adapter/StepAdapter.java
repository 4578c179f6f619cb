/*
 * Draws a three-row progress tracker for a review flow. The adapter-wide status picks which row is
 * done, current or pending, and the submitted and passed flags pick the action button's text. Call
 * setStepState before the rows bind, because bindStep reads these three fields on every bind.
 * Clicks on the button go to the adapter's child-click listener.
 */
package com.lorvito.wannengxiaoge.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.Step;
import com.lorvito.wannengxiaoge.view.StepHolder;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter {
    /**
     * Only 2 and 3 change icons and buttons: status 2 makes row 1 current and status 3 makes row 2
     * current.
     */
    private int status;
    private boolean submitted;//是否提交进补充页面
    private boolean passed;//是否初审通过

    public StepAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);

    }

    /**
     * Does not refresh any rows, so rows bound before this call keep the old state until they are
     * rebound.
     */
    public void setStepState(int status, boolean submitted, boolean passed) {
        this.status = status;
        this.submitted = submitted;
        this.passed = passed;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStep((StepHolder) helper, (Step) item);
    }

    protected void bindStep(StepHolder helper, Step item) {
        helper.setText(R.id.stepItem_tv_step, item.getStep());
        helper.setText(R.id.stepItem_tv_content, item.getName());
        // Rows are told apart by layout positions 0, 1 and 2; in a longer list, any other row gets
        // only its two texts set.
        switch (status) {
            case 2:

                if (helper.getLayoutPosition() == 0) {
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.oval_yes);
                    helper.setVisible(R.id.stepItem_tv_line, true);
                    helper.setVisible(R.id.step_btn_submit, false);
                }
                if (helper.getLayoutPosition() == 1) {
                    // Row 1 is current: its line turns grey (#CCCCCC) toward the pending row 2,
                    // and the button shows "提交" (submit) when submitted is true or "重新提交"
                    // (resubmit) when it is false.
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.currend_step);
                    helper.setVisible(R.id.stepItem_tv_line, true);
                    helper.getView(R.id.stepItem_tv_line).setBackgroundColor(Color.parseColor("#CCCCCC"));
                    helper.setVisible(R.id.step_btn_submit, true);
                    if (submitted) {
                        helper.setText(R.id.step_btn_submit, "提交");
                    } else {
                        helper.setText(R.id.step_btn_submit, "重新提交");
                    }

                }
                if (helper.getLayoutPosition() == 2) {
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.oval_no);
                    helper.setVisible(R.id.stepItem_tv_line, false);
                    helper.setVisible(R.id.step_btn_submit, false);
                }

                break;
            // With status 3, rows 0 and 1 are done, and row 1's line turns orange (#fb870d) so the
            // path reaches row 2.
            case 3:
                if (helper.getLayoutPosition() == 0) {
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.oval_yes);
                    helper.setVisible(R.id.stepItem_tv_line, true);
                    helper.setVisible(R.id.step_btn_submit, false);
                }
                if (helper.getLayoutPosition() == 1) {
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.oval_yes);
                    helper.setVisible(R.id.stepItem_tv_line, true);
                    helper.getView(R.id.stepItem_tv_line).setBackgroundColor(Color.parseColor("#fb870d"));
                    helper.setVisible(R.id.step_btn_submit, false);
                }
                if (helper.getLayoutPosition() == 2) {
                    helper.setImageResource(R.id.stepItem_img_round, R.mipmap.currend_step);
                    helper.setVisible(R.id.stepItem_tv_line, false);
                    helper.setVisible(R.id.step_btn_submit, true);
                    // A passed review always gives "提交". Otherwise submitted true gives "审核失败"
                    // (review failed) and false gives "审核中" (under review), e.g. submitted=false
                    // and passed=false shows "审核中".
                    if (submitted) {
                        if (passed) {
                            helper.setText(R.id.step_btn_submit, "提交");
                        } else {
                            helper.setText(R.id.step_btn_submit, "审核失败");
                        }
                    } else {
                        if (passed) {
                            helper.setText(R.id.step_btn_submit, "提交");
                        } else {
                            helper.setText(R.id.step_btn_submit, "审核中");
                        }
                    }

                }
                break;
            // Any other status leaves icons, lines and button as the layout or a recycled row left
            // them.
            default:
                break;
        }

        // Registered on every row, even where the button is hidden, so the child-click handler
        // must check which position was tapped.
        helper.addOnClickListener(R.id.step_btn_submit);
    }
}
