/*
 * Dialog shown at the bottom of the screen for picking any date in a 180-day window around today,
 * plus a time slot, and posting the pair on the default EventBus when confirm is tapped.
 * IBaseDialog.onCreate binds the views, and initViews then builds the day labels and slot lists
 * and loads them into the two pickers with today preselected. No cut-off applies, so every day
 * offers the same slots. The day listener and the click listeners reach back into its
 * package-visible fields.
 */
package com.lorvito.wannengxiaoge.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.bean.ChooseTimeEventBean;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择对话框
 */

public class ChooseTimeDialog extends IBaseDialog {

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.day_npv)
    NumberPickerView dayNpv;
    private int initialDayIndex = 1;
    @BindView(R.id.time_npv)
    NumberPickerView timeNpv;

    String logTag = "TimeDialog";

    protected String[] timeItems;
    /**
     * 180 entries, with today at index 89, so the indexes map to offsets of -89 through +90 days.
     */
    protected String[] dayItems = new String[180];
    protected String[] filteredTimeItems;
    /**
     * 城市区域代码，默认 “-1”
     */
    private String cityCode = "-1";

    public ChooseTimeDialog(@NonNull Context context) {
        super(context);
    }

    public ChooseTimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ChooseTimeDialog(@NonNull Context context, @StyleRes int themeResId, String cityCode) {
        super(context, themeResId);
        this.cityCode = cityCode;
    }

    @Override
    public int getLayoutId() {
        // Uses the appointment dialog's layout, so the same view ids back the bound fields.
        return R.layout.dialog_appointed_time;
    }

    @Override
    public void initViews() {
        gravity = Gravity.BOTTOM;
        animated = true;
        animationRes = R.style.Custom_Dialog_Animation;
        cancelable = true;
        canceledOnTouchOutside = true;

        buildPickerItems();

        dayNpv.setDisplayedValues(dayItems);
        // Preselects index 89, today's entry, leaving 89 earlier and 90 later days to scroll to.
        setPickerRange(dayNpv, 0, dayItems.length - 1, 89);
        // startsToday is still true here and filteredTimeItems holds the same list as timeItems,
        // so the full slot list is shown.
        if (startsToday) {
            timeNpv.refreshDisplayedValues(filteredTimeItems);
        } else {
            timeNpv.refreshDisplayedValues(timeItems);
        }
        dayNpv.setOnValueChangedListener(new ChooseDayChangeListener(this));
        timeNpv.setOnValueChangedListener(new ChooseTimeChangeListener(this));
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        // Cancel only dismisses; confirm posts a ChooseTimeEventBean built from the current
        // contents of both pickers and then dismisses.
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                LogUtils.logDebug(logTag + "——获取的时间——年：" + dayNpv.getContentByCurrValue() + "——时间：" + timeNpv.getContentByCurrValue());
                EventBus.getDefault().post(new ChooseTimeEventBean(dayNpv.getContentByCurrValue(), timeNpv.getContentByCurrValue()));
                dismiss();
                break;
        }
    }

    /**
     * 构建今天之前 89 天至之后 90 天的日期
     */

    private void buildPickerItems() {
        // The offset is i - 89: index 0 is 89 days back, 89 is today and 179 is 90 days ahead.
        // Indexes 87 to 91 also get labels for the day before yesterday, yesterday, today,
        // tomorrow and the day after.
        for (int i = 0; i < dayItems.length; i++) {
            if (i == 89) {
                dayItems[i] = formatDateOffset(0) + "（今天）";
            } else if (i == 88) {
                dayItems[i] = formatDateOffset(i - 89) + "（昨天）";
            } else if (i == 87) {
                dayItems[i] = formatDateOffset(i - 89) + "（前天）";
            } else if (i == 90) {
                dayItems[i] = formatDateOffset(i - 89) + "（明天）";
            } else if (i == 91) {
                dayItems[i] = formatDateOffset(i - 89) + "（后天）";
            } else {
                dayItems[i] = formatDateOffset(i - 89);
            }
        }

        // Both arrays load the same resource separately, so no slot is removed for any day.
        timeItems = context.getResources().getStringArray(R.array.Hour_Minute);
        filteredTimeItems = context.getResources().getStringArray(R.array.Hour_Minute);
    }

    /**
     * Stays true in this class; read by initViews and by ChooseDayChangeListener.
     */
    boolean startsToday = true;

    /**
     * 以当前日期为参照，得到加上 offset 天后的日期（yyyy-MM-dd）
     *
     * @param offset 相对今天的天数偏移量
     */
    public String formatDateOffset(int offset) {
        // 获得当前日期的 Calendar 实例
        Calendar calendar = Calendar.getInstance();
        // 按一年中的天数进行偏移
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + offset);
        // 通过 Calendar 的 getTime() 方法返回一个 Date
        Date date = calendar.getTime();

        // Early in the year, offsets down to -89 push DAY_OF_YEAR below 1, and the lenient default
        // Calendar rolls that back into the previous year; day 10 with offset -89, for example,
        // lands 79 days before the year starts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String dateOffset = sdf.format(date);
        LogUtils.logDebug(logTag + "————" + dateOffset);
        return dateOffset;
    }

    /**
     * Prints the year, the one-based month, the day, the time and the epoch milliseconds to
     * standard output, and returns the year.
     */
    private int logCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();

        System.out.println("年: " + calendar.get(Calendar.YEAR));
        System.out.println("月: " + (calendar.get(Calendar.MONTH) + 1));
        System.out.println("日: " + calendar.get(Calendar.DAY_OF_MONTH));
        System.out.println("时: " + calendar.get(Calendar.HOUR_OF_DAY));
        System.out.println("分: " + calendar.get(Calendar.MINUTE));
        System.out.println("秒: " + calendar.get(Calendar.SECOND));

        System.out.println("当前时间毫秒数：" + calendar.getTimeInMillis());

        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取当前系统日历中的月份
     */
    private int currentMonth() {
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取当前系统日历中的日
     */
    private int currentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取当前系统日历中的时（24 小时时制）
     */
    private int currentHour() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY uses the 24-hour range 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    private int currentMinute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    private int currentSecond() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Sets the bounds before the value, so the initial value of 89 is applied after the maximum
     * has grown to 179.
     */
    private void setPickerRange(NumberPickerView picker, int minValue, int maxValue, int initialValue) {
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(initialValue);
    }

}
