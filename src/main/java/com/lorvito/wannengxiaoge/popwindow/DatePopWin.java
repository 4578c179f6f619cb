/*
 * Shows a bottom-sliding popup with three linked wheels: a day wheel for the next seven days, an
 * hour wheel limited to 8 through 19, and a minute wheel. Choosing a day rebuilds the hours, and
 * choosing an hour rebuilds the minutes. On the current day, times earlier than two hours from now
 * are not offered. The current time is captured once, when the popup is built. Confirm turns the
 * chosen day index into year, month and day, reads hour and minute from the wheels, and passes the
 * numbers and a "yyyy-MM-dd HH:mm" string to the listener. Instances come from OptionPopupBuilder.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.PopupWindow;

import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CommonUtils;
import com.lorvito.wannengxiaoge.utils.LogUtils;
import com.lorvito.wannengxiaoge.view.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * <b>功能描述：</b> 选择时间的popwindow<br>
 */

public class DatePopWin extends PopupWindow implements View.OnClickListener{

    private static final int MIN_YEAR = 1900;
    public Button cancelButton;
    public Button confirmButton;
    public View rootView;
    /**
     * Despite its name, this wheel shows the day labels from initDayList, and its index selects an
     * entry of dayMillis.
     */
    public LoopView yearPicker;

    public View container;
    /**
     * The selected fields start at the current date and hour. syncSelectedDate later overwrites
     * the day fields, updateMinuteList and confirm overwrite the hour, and only confirm writes the
     * minute.
     */
    int selectedYear;
    int selectedMonth;
    int selectedDay;
    int selectedHour;
    int selectedMinute;


    /**
     * The picker listeners write these three indexes. Only dayIndex is read back, by
     * syncSelectedDate; confirm reads hour and minute directly from the wheels.
     */
    int hourIndex = 0;
    int minuteIndex = 0;
    int dayIndex = 0;

    /**
     * Snapshot of the current time. Every "is this today" check compares against these values, not
     * a fresh clock.
     */
    private int currentHour;
    private int currentDay;

    LoopView hourPicker;
    private LoopView minutePicker;

    private int yearOffset = 0;
    private int monthOffset = 0;

    private String cancelText;
    private String confirmText;
    private Handler handler = new Handler();
    private OnDateSelectedListener listener;
    private Context context;
    private int cancelColor;
    private int confirmColor;
    private int textSize;
    private int pickerTextSize;
    private boolean startFromToday;
    private int initialMonth;
    private int initialYear;

    private Calendar calendar;

    // 日期列表
    List<String> dayLabels = new ArrayList<String>();  //区分标签
    /**
     * Parallel to dayLabels: index i in both lists is the same day, so the day wheel's index works
     * for either list.
     */
    List<Long> dayMillis = new ArrayList<>(); //存放时间毫秒值

    // 小时列表
    List<String> hourLabels = new ArrayList<>();
    /**
     * Parallel to hourLabels; hourValues holds the hour number that the label at the same index
     * displays.
     */
    List<Integer> hourValues = new ArrayList<>();

    // 分钟列表
    List<String> minuteLabels = new ArrayList<>();
    /**
     * Parallel to minuteLabels, in the same way as the hour lists.
     */
    List<Integer> minuteValues = new ArrayList<>();


    /**
     * Copies the builder's settings and builds the views at once, so every builder value must be
     * set before build() is called.
     */
    public DatePopWin(OptionPopupBuilder builder) {

        this.initialYear = builder.minYear;
        this.initialMonth = builder.maxYear;
        this.cancelText = builder.cancelText;
        this.confirmText = builder.confirmText;
        this.context = builder.context;
        this.listener = builder.listener;
        this.cancelColor = builder.cancelColor;
        this.confirmColor = builder.confirmColor;
        this.textSize = builder.textSize;
        this.pickerTextSize = builder.pickerTextSize;
        this.startFromToday = builder.startFromToday;

        initView();
    }

    private void initView(){

        // updateMinuteList reads this Calendar again for the current minute, so minute limits
        // reflect construction time, not the moment a wheel is turned.
        calendar = Calendar.getInstance();
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_date_picker, null);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        cancelButton.setTextColor(cancelColor);
        cancelButton.setTextSize(textSize);

        confirmButton = rootView.findViewById(R.id.btn_confirm);
        confirmButton.setTextColor(confirmColor);
        confirmButton.setTextSize(textSize);

        yearPicker  = rootView.findViewById(R.id.picker_year);
        hourPicker  = rootView.findViewById(R.id.picker_hour);
        minutePicker  = rootView.findViewById(R.id.picker_minute);

        container = rootView.findViewById(R.id.container_picker);

        // Day of month alone is enough to recognise today, because seven consecutive days starting
        // today never repeat a day-of-month; every month has at least 28 days.
        currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        // Until a day is picked, the selected values describe today, so the first hour and minute
        // lists are built as if today were chosen.
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DATE);
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        LogUtils.error("kkkk", selectedHour + "多少" + (selectedHour + 2));


        yearPicker.setLoopListener(new YearPickerListener(this));

        hourPicker.setLoopListener(new HourPickerListener(this));

        minutePicker.setLoopListener(new MinutePickerListener(this));

        //初始化日期选项
        initDayList();
        //初始化小时列表
        initHourList();
        //初始化分钟列表
        updateMinuteList();

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rootView.setOnClickListener(this);

        // Builder texts replace the layout's button labels only when they are non-empty.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.FadeInPopWin);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Builds up to seven consecutive days starting now. Today is kept only while currentHour + 2 <
     * 20. At 17:xx, 19 < 20, so today is listed. At 18:xx, 20 is not below 20, so today is dropped
     * and the list holds six days with tomorrow at index 0. The first three days carry today,
     * tomorrow and day-after suffixes. Stored millis keep the current time of day; later code uses
     * only their date part.
     */
    private void initDayList(){
        Date date = new Date();
        Long time = date.getTime();
        for (int i = 0; i < 7; i++) {
            if (i != 0) {
                // Adds 86,400,000 ms (24 × 60 × 60 × 1000, within int range) per step, so time
                // always holds now plus i days, even when today is not listed.
                time = time + 1 * 24 * 60 * 60 * 1000;
            }
            if (i == 0) {
                // 今天剩余可选时间不足时不显示今天
                if (currentHour + 2 < 20) {
                    dayMillis.add(time);
                    dayLabels.add(CommonUtils.formatDate(time) + " -" + "今天");
                }
            } else if (i == 1) {
                dayMillis.add(time);
                dayLabels.add(CommonUtils.formatDate(time) + " -" + "明天");
            }else if (i == 2) {
                dayMillis.add(time);
                dayLabels.add(CommonUtils.formatDate(time) + " -" + "后天");
            } else {
                dayMillis.add(time);
                dayLabels.add(CommonUtils.formatDate(time));
            }
        }

        // The cast holds because dayLabels is created as an ArrayList. The wheel starts on the
        // first listed day.
        yearPicker.setDataList((ArrayList<String>) dayLabels);
        yearPicker.setInitPosition(0);
    }

    /**
     * Rebuilds the hour choices for the selected day within 8..19. If the selected day is today
     * and currentHour + 2 < 20, the list starts at max(currentHour + 2, 8): at 10:xx it is 12..19,
     * and at 05:xx it is 8..19. On any other day, or when today is too late, it is the full twelve
     * hours 8..19. The wheel resets to its first entry, so the previously chosen hour is not kept.
     */
    final void initHourList(){
        // 清空集合
        hourLabels.clear();
        hourValues.clear();

        if (currentDay == selectedDay){
            if (currentHour + 2 >= 20){       //超过今日时间的话就显示8到20点的列表
                for (int i = 8; i < 20; ++i) {
                    hourLabels.add(DatePopWin.padTwoDigits(i) + "时");
                    hourValues.add(i);
                }
            }else{             //不超过今日时间的话就显示在当前可选的时间
                for (int i = Math.max(currentHour + 2, 8); i < 20; ++i) {
                    hourLabels.add(DatePopWin.padTwoDigits(i) + "时");
                    hourValues.add(i);
                }
            }
        }else{
            for (int i = 8; i < 20; ++i) {
                hourLabels.add(DatePopWin.padTwoDigits(i) + "时");
                hourValues.add(i);
            }
        }
        // 设置数据
        hourPicker.setDataList(hourLabels);
        hourPicker.setInitPosition(0);

    }


    /**
     * Rebuilds the minutes for the hour now selected and stores that hour in selectedHour. It
     * reads hourValues, so initHourList must run first; initView and the day listener's posted
     * refresh both keep that order. The list starts at the current minute only when the selected
     * day is today and the hour equals currentHour + 2: at 10:35, choosing 12 gives 35..59, and
     * any other hour gives 0..59. The wheel resets to its first entry.
     */
    final void updateMinuteList(){
        // 清空集合
        minuteLabels.clear();
        minuteValues.clear();

        int currentMinute = calendar.get(Calendar.MINUTE);
        selectedHour = hourValues.get(hourPicker.getSelectedItem());
        if (currentDay == selectedDay && currentHour + 2 == selectedHour){
            for (int i = currentMinute; i < 60; ++i) {
                minuteLabels.add(DatePopWin.padTwoDigits(i) + "分");
                minuteValues.add(i);
            }
        }else{
            for (int i = 0; i < 60; ++i) {
                minuteLabels.add(DatePopWin.padTwoDigits(i) + "分");
                minuteValues.add(i);
            }
        }

        // 设置数据
        minutePicker.setDataList(minuteLabels);
        minutePicker.setInitPosition(0);
    }


    /**
     * Anchors the window at the bottom of the activity's decor view, then slides the picker
     * container up from one container height below over 400 ms. A null activity shows nothing.
     */
    public void showFromBottom(Activity parent) {
        if (parent != null) {
            // show animation
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            showAtLocation(parent.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            animation.setDuration(400);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            container.startAnimation(animation);
        }
    }

    /**
     * Slides the container down by its own height over 400 ms. This window goes to the animation
     * listener, which is notified when the slide ends.
     */
    public void hide() {
        // hide animation
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(400);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new DateHideAnimationListener(this));
        container.startAnimation(animation);
    }


    @Override
    public void onClick(View v) {

        // A tap on the full-screen backdrop acts like cancel: the popup closes without notifying
        // the listener.
        if(v == rootView || v == cancelButton){
            hide();
        }else if(v == confirmButton){
            if (listener != null){
                // Refreshes year, month and day from dayIndex first, because those fields still
                // hold construction-time values if no day was ever picked.
                syncSelectedDate();

                // Hour and minute come from the current wheel positions, not from the stored
                // indexes.
                selectedHour = hourValues.get(hourPicker.getSelectedItem());
                selectedMinute = minuteValues.get(minutePicker.getSelectedItem());

                StringBuffer sb = new StringBuffer();
                // Builds zero-padded "yyyy-MM-dd HH:mm". For example, month 3, day 7, hour 9 and
                // minute 5 give "-03-07 09:05" after the year.
                sb.append(String.valueOf(selectedYear)).append("-")
                        .append(padTwoDigits(selectedMonth)).append("-")
                        .append(padTwoDigits(selectedDay)).append(" ")
                        .append(padTwoDigits(selectedHour)).append(":")
                        .append(padTwoDigits(selectedMinute));
                LogUtils.error("kkkkk", sb.toString());

                listener.onDateSelected(selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute, sb.toString());

            }
            // Closes after confirm whether or not a listener is set.
            hide();
        }
    }



    //日期转换成毫秒的方法
    public static long parseDateToMillis (String dateTime) {
        // Parses "yyyy-MM-dd" in the default locale to epoch millis at midnight in the default
        // time zone. Unparseable text is caught and yields -1.
        long mills;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateTime);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        mills = date != null ? date.getTime() : -1;
        return mills;
    }


    public static interface OnDateSelectedListener {

        void onDateSelected(int y, int m, int d, int hour, int minute, String date);

    }


    /**
     * Today's date as "yyyy-MM-dd"; the builder uses it as its default date.
     */
    public static String getToday() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return df.format(new Date());
    }

    /**
     * Pads only single digits: 7 becomes "07", and 12 stays "12".
     */
    public static String padTwoDigits(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    /**
     * Converts sp to pixels with the display's scaled density, rounding half up: 15 sp at 1.5
     * gives 22.5 + 0.5, truncated to 23.
     */
    public static int spToPx(Context context, int sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * Turns the day wheel's index into year, 1-based month and day through a Calendar. dayIndex
     * must be a valid index into dayMillis, which holds six or seven entries.
     */
    final void syncSelectedDate() {
        long date = dayMillis.get(dayIndex);
        Date date2 = new Date(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date2);

        selectedYear = cal.get(Calendar.YEAR);
        selectedMonth = cal.get(Calendar.MONTH) + 1;
        selectedDay = cal.get(Calendar.DATE);
    }


    /**
     * Fluent builder: each setter returns the builder itself, and build() creates the popup from
     * the collected values.
     */
    static public class OptionPopupBuilder {

        private boolean startFromToday = false;
        private Context context;
        private DatePopWin.OnDateSelectedListener listener;
        private int minYear = DatePopWin.MIN_YEAR;
        /**
         * Defaults to one year past the current year.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String cancelText = "取消";
        private String confirmText = "确认";
        private String defaultDate = DatePopWin.getToday();
        private int cancelColor = Color.parseColor("#999999");
        private int confirmColor = Color.parseColor("#303F9F");
        private int textSize = 16;
        private int pickerTextSize = 25;

        /**
         * Context and listener are required. Every other value keeps its default unless a setter
         * changes it.
         */
        public OptionPopupBuilder(Context context, DatePopWin.OnDateSelectedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public DatePopWin.OptionPopupBuilder minYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public DatePopWin.OptionPopupBuilder maxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public DatePopWin.OptionPopupBuilder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public DatePopWin.OptionPopupBuilder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DatePopWin.OptionPopupBuilder defaultDate(String defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public DatePopWin.OptionPopupBuilder cancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public DatePopWin.OptionPopupBuilder confirmColor(int confirmColor) {
            this.confirmColor = confirmColor;
            return this;
        }

        public DatePopWin.OptionPopupBuilder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public DatePopWin.OptionPopupBuilder pickerTextSize(int textSize) {
            this.pickerTextSize = textSize;
            return this;
        }

        public DatePopWin build() {
            // Rejects a minimum year above the maximum with IllegalArgumentException before any
            // view is created.
            if (minYear > maxYear) {
                throw new IllegalArgumentException();
            }
            return new DatePopWin(this);
        }

        public DatePopWin.OptionPopupBuilder startFromToday(boolean isFromToday){
            this.startFromToday = isFromToday;
            return this;
        }
    }
}
