/*
 * Shows a full-screen popup with two scrolling wheels for picking a year and a month, configured
 * through DatePickerBuilder with a year range, an initial yyyy-MM-dd date, button texts, colours,
 * sizes and two callbacks. The constructor copies those settings, turns the initial date into
 * wheel indices, then inflates the layout and fills the wheels starting at those indices.
 * YearLoopListener and MonthLoopListener write each wheel's new position into yearIndex and
 * monthIndex and call refreshDays, so the two fields follow the selection. Confirm reports the
 * selected year, a one-based month and yyyy-MM text; cancel or a tap on the root reports a cancel;
 * both slide the wheels out.
 */
package com.lorvito.wannengxiaoge.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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
import com.lorvito.wannengxiaoge.view.LoopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePopupWindow extends PopupWindow implements View.OnClickListener {
    public LoopView yearPicker;
    public LoopView monthPicker;
    public Button cancelButton;
    public Button confirmButton;
    public View contentView;//整个popupwindow的布局
    public View pickerContainer;//滚动选择器布局

    /*
      显示当前选中年月的位置下标
     */
    int yearIndex = 0;
    /**
     * Zero-based like Calendar.MONTH, with 0 for January: setDate stores Calendar.MONTH unchanged
     * and onClick adds 1 before reporting.
     */
    int monthIndex = 0;

    /*
      设置数据，滚动选择器的数据项
     */
    List<String> yearItems = new ArrayList<String>();
    /**
     * Filled once by setupPickers: years as text from startYear upward and months as 01 to 12.
     */
    List<String> monthItems = new ArrayList<String>();

    /*
      设置字体大小
     */
    private int buttonTextSize;
    private int titleTextSize;

    /**
     * The year wheel covers startYear up to endYear - 1, and yearIndex is an offset from
     * startYear.
     */
    private int startYear;
    private int endYear;
    private String cancelText;
    private String confirmText;

    private PopTimeSelectCallback dateListener;

    private PopDismissCallback cancelListener;
    /**
     * 按钮字体的颜色
     */
    private int cancelColor;
    private int confirmColor;

    private boolean shouldAnimate;
    private Context context;
    /**
     * Default first year of the builder's range.
     */
    private static final int MIN_YEAR = 1900;

    private int initialYearIndex = 0;
    private int initialMonthIndex = 0;


    /**
     * Order matters: startYear is assigned before setDate because setDate subtracts it, and
     * setDate runs before initView because setupPickers uses the resulting indices as the wheels'
     * starting positions.
     */
    public TimePopupWindow(DatePickerBuilder builder) {

        this.startYear = builder.startYear;
        this.endYear = builder.endYear;
        this.cancelText = builder.cancelText;
        this.confirmText = builder.confirmText;
        this.context = builder.context;
        this.dateListener = builder.dateListener;
        this.cancelListener = builder.cancelListener;

        this.cancelColor = builder.cancelColor;
        this.confirmColor = builder.confirmColor;
        this.buttonTextSize = builder.buttonTextSize;
        this.titleTextSize = builder.titleTextSize;
        this.shouldAnimate = builder.shouldAnimate;

        setDate(builder.selectedDate);
        initView();
    }

    private void initView() {
        this.contentView = LayoutInflater.from(context).inflate(
                R.layout.picker_year_month, null);

        cancelButton = contentView.findViewById(R.id.btn_cancel);
        cancelButton.setTextColor(cancelColor);
        cancelButton.setTextSize(buttonTextSize);

        confirmButton = contentView.findViewById(R.id.btn_confirm);
        confirmButton.setTextColor(confirmColor);
        confirmButton.setTextSize(buttonTextSize);

        yearPicker = contentView.findViewById(R.id.picker_year);
        monthPicker = contentView.findViewById(R.id.picker_month);

        pickerContainer = contentView.findViewById(R.id.container_picker);

        //添加change事件
        yearPicker.setLoopListener(new YearLoopListener(this));
        // Each listener keeps a reference to this window and writes the wheel position straight
        // into yearIndex or monthIndex.
        monthPicker.setLoopListener(new MonthLoopListener(this));


        setupPickers();
        //添加点击事件
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The root fills the screen, so a tap that reaches the root rather than a child is handled
        // by onClick the same way as cancel.
        contentView.setOnClickListener(this);
        // An empty text from the builder leaves whatever text the layout gives the button.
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
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void setupPickers() {
        // endYear itself is excluded: with the defaults 1900 and current year + 1 the wheel ends
        // at the current year, and if startYear equals endYear the year list is empty.
        int yearCount = endYear - startYear;//结束年份减去开始年份，即为数据个数
        for (int i = 0; i < yearCount; i++) {
            String yearStr = padTwoDigits(startYear + i);
            yearItems.add(yearStr);
        }
        for (int i = 0; i < 12; i++) {
            // Produces 01 to 12; the padding only changes months 1 to 9.
            String monthStr = padTwoDigits(i + 1);
            monthItems.add(monthStr);
        }
        // The casts hold because both lists are created as ArrayList in their field initialisers.
        this.yearPicker.setDataList((ArrayList<String>) yearItems);
        this.yearPicker.setInitPosition(yearIndex);

        this.monthPicker.setDataList((ArrayList<String>) monthItems);
        this.monthPicker.setInitPosition(monthIndex);
    }

    /**
     * 计算所选年月的最大天数
     * 年份或月份滑动后触发
     */
    final void refreshDays() {
        // Turns the indices back into a calendar year and a zero-based month, which Calendar.MONTH
        // takes as is; for example yearIndex 120 with startYear 1900 and monthIndex 0 is January
        // 2020, whose maximum day is 31.
        int year = startYear + yearIndex;
        int month = monthIndex;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        //这个方法获取当天数月份最大天数
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Leaves both indices unchanged for an empty or unparsable text, which from the constructor
     * means 0 from their initialisers.
     */
    public void setDate(String dateText) {
        if (TextUtils.isEmpty(dateText)) {
            return;
        }

        long milliseconds = parseDate(dateText);
        if (milliseconds == -1) {
            return;
        }

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(milliseconds);

        // yearIndex falls inside the wheel only when the year lies in startYear to endYear - 1;
        // for 2020-03-15 with startYear 1900 it is 120, and monthIndex is 2 because Calendar.MONTH
        // counts from 0.
        yearIndex = calendar.get(Calendar.YEAR) - startYear;
        monthIndex = calendar.get(Calendar.MONTH);
    }

    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        // The window is placed at the bottom of the decor view first, then the picker container
        // slides up by its own height over 400 ms.
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        trans.setDuration(400);
        trans.setInterpolator(new AccelerateDecelerateInterpolator());
        pickerContainer.startAnimation(trans);
    }

    /**
     * Slides the pickers down by their own height over 400 ms; what happens at the end is left to
     * the PopupDismissListener built with this window.
     */
    public void dismissWithAnimation() {
        TranslateAnimation trans = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        trans.setDuration(400);
        trans.setInterpolator(new AccelerateInterpolator());
        trans.setAnimationListener(new PopupDismissListener(this));
        pickerContainer.startAnimation(trans);
    }

    @Override
    public void onClick(View v) {
        // Both the root tap and the cancel button start the slide-out and then call the cancel
        // callback at once, without waiting for the animation; the callback must be non-null.
        if (v == contentView || v == cancelButton) {
            dismissWithAnimation();
            cancelListener.onCancel();
        } else if (v == confirmButton) {
            if (dateListener != null) {
                // Rebuilds the date from the indices: yearIndex 120 and monthIndex 2 with
                // startYear 1900 report year 2020, month 3 and text 2020-03.
                int year = startYear + yearIndex;
                int month = monthIndex + 1;
                StringBuffer dateStr = new StringBuffer();
                dateStr.append(String.valueOf(year));
                dateStr.append("-");
                dateStr.append(padTwoDigits(month));
                dateListener.onDateSelected(year, month, dateStr.toString());
            }
            // Runs whether or not a date callback is set, so confirm always starts the slide-out.
            dismissWithAnimation();
        }
    }

    /**
     * Parses yyyy-MM-dd in the default locale; on failure the exception is printed and -1 is
     * returned, which setDate treats as no date.
     */
    public static long parseDate(String dateText) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            return date.getTime();
        } else {
            return -1;
        }
    }

    public static String getToday() {
        // Today's date in the same yyyy-MM-dd form that parseDate reads; the builder uses it as
        // the default selection.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String padTwoDigits(int digits) {

        // Prefixes a zero to values below 10: 7 gives 07, 12 gives 12.
        return digits < 10 ? "0" + digits : String.valueOf(digits);
    }

    /**
     * @param context , an activity context
     * @param dpValue a value scaled by the display's scaledDensity
     * @return int type pixels
     */
    public static int dp2px(Context context, int dpValue) {
        // Multiplies by scaledDensity and adds 0.5 before truncating, which rounds to the nearest
        // pixel: 16 at scale 2.0 gives 32.5 and then 32.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * month is 1 to 12 and date is the year and two-digit month joined by a dash, as built in
     * onClick.
     */
    public interface PopTimeSelectCallback {
        void onDateSelected(int year, int month, String date);

    }

    /**
     * Called when the popup is cancelled from the button or by tapping the root.
     */
    public interface PopDismissCallback {
        void onCancel();
    }

    /**
     * Holds every setting with a default; each setter returns the builder for chaining and build
     * creates the window from it.
     */
    public static class DatePickerBuilder {

        private Context context;

        private PopTimeSelectCallback dateListener;

        private PopDismissCallback cancelListener;

        /**
         * 是否弹出动画
         */

        private boolean shouldAnimate = false;
        /**
         * 按钮字体的颜色
         */
        private int cancelColor = Color.parseColor("#999999");
        private int confirmColor = Color.parseColor("#303F9F");
        /**
         * 字体的大小
         */

        private int buttonTextSize = 16;
        private int titleTextSize = 25;

        private int startYear = MIN_YEAR;
        /**
         * Evaluated when the builder is created as current year plus one, so the default wheel
         * ends at the current year because the end year is excluded.
         */
        private int endYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        private String cancelText = "取消";
        private String confirmText = "确认";
        private String selectedDate = getToday();

        public DatePickerBuilder(Context context, PopTimeSelectCallback dateListener, PopDismissCallback cancelListener) {
            this.context = context;
            this.dateListener = dateListener;
            this.cancelListener = cancelListener;
        }

        /**
         * 设置开始年
         *
         * @param startYear 开始年
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        /**
         * 设置结束年
         *
         * @param endYear 结束年
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setEndYear(int endYear) {
            this.endYear = endYear;
            return this;
        }

        /**
         * 设置取消按钮显示的文本
         *
         * @param cancelText 取消按钮显示的文本
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * 设置确定按钮显示的文本
         *
         * @param confirmText 确定按钮显示的文本
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * 设置默认选中日期
         *
         * @param date 日期,格式: yyyy-MM-dd
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setSelectedDate(String date) {
            this.selectedDate = date;
            return this;
        }

        /**
         * 设置取消按钮颜色
         *
         * @param cancelTextColor 取消按钮颜色
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setCancelColor(int cancelTextColor) {
            this.cancelColor = cancelTextColor;
            return this;
        }

        /**
         * 设置确定按钮颜色
         *
         * @param confirmTextColor 确定按钮颜色
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setConfirmColor(int confirmTextColor) {
            this.confirmColor = confirmTextColor;
            return this;
        }

        /**
         * 设置按钮文字大小
         *
         * @param buttonTextSize 顶部标题栏确定和取消按钮字体的大小 ,单位:sp
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setButtonTextSize(int buttonTextSize) {
            this.buttonTextSize = buttonTextSize;
            return this;
        }

        /**
         * 设置标题文字大小
         *
         * @param titleTextSize 顶部标题栏字体大小
         * @return 年月滚动选择器构造器
         */
        public DatePickerBuilder setTitleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * 构建年月滚动选择器
         *
         * @return 年月滚动选择器
         */
        public TimePopupWindow build() {
            // Only a start after the end is rejected; equal years pass and give an empty year
            // wheel.
            if (startYear > endYear) {
                throw new IllegalArgumentException();
            }
            return new TimePopupWindow(this);
        }

        public DatePickerBuilder setShouldAnimate(boolean shouldAnimate) {
            this.shouldAnimate = shouldAnimate;
            return this;
        }
    }

}
