/*
 * Dialog shown at the bottom of the screen for booking a visit: it builds seven selectable days
 * and a list of time slots, trims today's slots to those far enough ahead, and posts the chosen
 * pair on the default EventBus. IBaseDialog.onCreate calls initViews once the views are bound.
 * initViews calls buildPickerItems, which fills dayItems, timeItems, filteredTimeItems and
 * startsToday, and then loads them into the two pickers. AppointedDayChangeListener reads the same
 * package-visible fields to swap the slot list as the day changes, and the cancel and confirm
 * listeners route taps to onViewClicked.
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
import com.lorvito.wannengxiaoge.bean.AppointedTimeEventBean;
import com.lorvito.wannengxiaoge.utils.DateUtil;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.NumberPickerView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 预约时间选择对话框
 */

public class AppointedTimeDialog extends IBaseDialog {

    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.day_npv)
    NumberPickerView dayNpv;
    private int initialDayIndex = 1;
    @BindView(R.id.time_npv)
    NumberPickerView timeNpv;

    /**
     * Package-visible so the picker listeners can prefix their log lines with it.
     */
    String logTag = "TimeDialog";

    /**
     * Full slot list loaded from R.array.Hour_Minute; shown for any day other than today.
     */
    protected String[] timeItems;
    /**
     * Fixed at seven entries, and buildPickerItems fills every index, so the day picker range is 0
     * to 6.
     */
    protected String[] dayItems = new String[7];
    /**
     * Tail of timeItems from today's first bookable slot on, or the whole resource list when no
     * cut-off index was found; shown while today is at index 0.
     */
    protected String[] filteredTimeItems;
    /**
     * 城市区域代码，默认 “-1”
     */
    private String cityCode = "-1";

    public AppointedTimeDialog(@NonNull Context context) {
        super(context);
    }

    public AppointedTimeDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * cityCode selects the rules in buildPickerItems: only 130100 and 110100 get the later cut-off
     * and the shorter lead time, and any other value, including the default -1, gets the general
     * rules.
     */
    public AppointedTimeDialog(@NonNull Context context, @StyleRes int themeResId, String cityCode) {
        super(context, themeResId);
        this.cityCode = cityCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_appointed_time;
    }

    @Override
    public void initViews() {
        // These fields only set up the window; IBaseDialog.onCreate applies them right after
        // initViews returns.
        gravity = Gravity.BOTTOM;
        animated = true;
        animationRes = R.style.Custom_Dialog_Animation;
        cancelable = true;
        canceledOnTouchOutside = true;

        // Must run before the pickers are filled, because it produces the day labels, both slot
        // arrays and startsToday.
        buildPickerItems();

        dayNpv.setDisplayedValues(dayItems);
        // Preselects index 0, which is today when startsToday is true and tomorrow otherwise.
        setPickerRange(dayNpv, 0, dayItems.length - 1, 0);
        // Matches the preselected day: index 0 is today only when startsToday is true, so only
        // then is the trimmed list shown.
        if (startsToday) {
            timeNpv.refreshDisplayedValues(filteredTimeItems);
        } else {
            timeNpv.refreshDisplayedValues(timeItems);
        }
        // The day listener reads startsToday, timeItems and filteredTimeItems back from this
        // dialog each time the day changes.
        dayNpv.setOnValueChangedListener(new AppointedDayChangeListener(this));
        timeNpv.setOnValueChangedListener(new AppointedTimeChangeListener(this));
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv})
    public void onViewClicked(View view) {
        // Both views share this handler; the view id decides between a plain dismissal and posting
        // the selection first.
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                LogUtils.logDebug(logTag + "——获取的时间——年：" + dayNpv.getContentByCurrValue() + "——时间：" + timeNpv.getContentByCurrValue());
                // Subscribers receive the day and slot contents read from the two pickers, and the
                // dialog closes only after the event is posted.
                EventBus.getDefault().post(new AppointedTimeEventBean(dayNpv.getContentByCurrValue(), timeNpv.getContentByCurrValue()));
                dismiss();
                break;
        }
    }

    /**
     * 构建可预约的 7 天日期及时间段
     */

    private void buildPickerItems() {
        // 当前小时已到截止时间，只能从明天开始预约
        if ((cityCode.equals("130100") || cityCode.equals("110100") ? 19.5 : 18) <= currentHour() + currentMinute() / 60.0) {
            // The cut-off is 19.5 hours (19:30) for codes 130100 and 110100 and 18 hours
            // otherwise, compared with the current hour plus minutes as a fraction. Example: at
            // 18:45 the value is 18.75, so general cities start tomorrow while the two listed
            // codes still include today.
            startsToday = false;

            // Past the cut-off, index i holds the date i + 1 days ahead: index 0 is tomorrow,
            // index 1 the day after, and index 6 is seven days ahead.
            for (int i = 0; i < dayItems.length; i++) {
                if (i == 0) {
                    dayItems[i] = formatDateOffset(i + 1) + "（明天）";
                } else if (i == 1) {
                    dayItems[i] = formatDateOffset(i + 1) + "（后天）";
                } else {
                    dayItems[i] = formatDateOffset(i + 1);
                }
            }
        } else {
            // 未到截止时间，包含当前日期（今天）
            startsToday = true;

            // Before the cut-off, index i holds the date i days ahead, covering today through six
            // days ahead.
            for (int i = 0; i < dayItems.length; i++) {
                if (i == 0) {
                    dayItems[i] = formatDateOffset(i) + "（今天）";
                } else if (i == 1) {
                    dayItems[i] = formatDateOffset(i) + "（明天）";
                } else if (i == 2) {
                    dayItems[i] = formatDateOffset(i) + "（后天）";
                } else {
                    dayItems[i] = formatDateOffset(i);
                }
            }
        }

        // Loaded in both branches; the day listener switches to this full list for any day but
        // today.
        timeItems = context.getResources().getStringArray(R.array.Hour_Minute);

        // Each slot string is joined to today's date and parsed with this pattern, as is the
        // current time string, so the subtraction compares two instants of minute precision.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String currentTime = DateUtil.formatMillis(System.currentTimeMillis());
        LogUtils.logDebug(logTag + "——当前时间——" + currentTime);
        // Stays -1 when the list does not start today or no slot qualifies, and filteredTimeItems
        // then gets the full list.
        int queryIndex = -1;
        // 包含今天时，找出今天第一个可选的时间段
        if (startsToday) {
            if (cityCode.equals("130100") || cityCode.equals("110100")) {
                // For these two codes the test passes for any positive difference. Example: at
                // 14:10 a slot at 14:30 is 20 minutes ahead and would be the first choice.
                for (int i = 0; i < timeItems.length; i++) {
                    long difference = DateUtil.parseToMillis(formatDateOffset(0) + " " + timeItems[i], format)
                            - DateUtil.parseToMillis(currentTime, format);
                    if (difference >= 60 * 60 * 1000 * 0.5 || difference > 0) { // 第一个晚于当前时间的时间段
                        // The search stops at the first match and everything after it is kept, so
                        // the slot array must be in ascending time order.
                        queryIndex = i;
                        break;
                    }
                }
            } else {
                // Other cities need at least two hours of lead time. Example: at 14:10 a slot at
                // 16:00 is 110 minutes away and skipped, while one at 16:30 is 140 minutes away
                // and taken.
                for (int i = 0; i < timeItems.length; i++) {
                    long difference = DateUtil.parseToMillis(formatDateOffset(0) + " " + timeItems[i], format)
                            - DateUtil.parseToMillis(currentTime, format);
                    if (difference >= 60 * 60 * 1000 * 2) { // 至少 2 小时之后的第一个时间段
                        queryIndex = i;
                        break;
                    }
                }
            }
        }

        if (queryIndex == -1) {
            // A fresh copy of the full resource list, so today's slots are not trimmed in this
            // case.
            filteredTimeItems = context.getResources().getStringArray(R.array.Hour_Minute);
        } else {
            // Keeps the tail from queryIndex on. Example: with 10 slots and queryIndex 4,
            // filteredTimeItems has 6 entries, timeItems[4] through timeItems[9].
            filteredTimeItems = new String[timeItems.length - queryIndex];
            for (int i = 0; i < timeItems.length; i++) {
                if (i >= queryIndex) {
                    filteredTimeItems[i - queryIndex] = timeItems[i];
                }
            }
        }
    }

    /**
     * Written by buildPickerItems and read by initViews and AppointedDayChangeListener; true means
     * day index 0 is today.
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
        // 通过Calendar的getTime()方法返回一个Date
        Date date = calendar.getTime();

        // Calendar's default lenient mode rolls a day of year past the end into the next year, so
        // offsets that cross a year boundary still give a valid date. The pattern uses the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String dateOffset = sdf.format(date);
        LogUtils.logDebug(logTag + "————" + dateOffset);
        return dateOffset;
    }

    /**
     * Prints the year, the month shifted from Calendar's zero-based MONTH, the day, the time and
     * the epoch milliseconds to standard output, and returns the year.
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
        // Runs from 0 to 23; buildPickerItems adds currentMinute() / 60.0 to it before comparing
        // with the cut-off.
        Calendar calendar = Calendar.getInstance();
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
     * Sets the bounds before the value, so the initial value is applied within the new range; for
     * dayNpv the bounds are the dayItems indexes.
     */
    private void setPickerRange(NumberPickerView picker, int minValue, int maxValue, int initialValue) {
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(initialValue);
    }

}
