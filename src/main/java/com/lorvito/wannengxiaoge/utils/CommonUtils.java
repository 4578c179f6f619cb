/*
 * Shared helpers for the screens. buildParams fills a map with the AppConfig keys every signed
 * request carries. handleErrorCode recognises "9996", clears the stored login flag and restarts
 * the task at LoginActivity. Money and date helpers go through BigDecimal and SimpleDateFormat,
 * and input helpers attach filters and watchers to EditText fields. isFastClick keeps one static
 * timestamp for all screens, so a tap on one screen also throttles taps on every other.
 */
package com.lorvito.wannengxiaoge.utils;

import com.lorvito.wannengxiaoge.activity.LoginActivity;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvito.wannengxiaoge.view.Topbar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Helpers the screens share: signed request parameters, result-code handling, formatting, input
 * filters, click throttling, toasts. Several names do the same work; they are the names the
 * screens of several versions call.
 */
public class CommonUtils {

    /** Result code of an expired or foreign login: the user is sent back to the login screen. */
    public static final String CODE_TOKEN_INVALID = "9996";

    // ---------------------------------------------------------------- signed parameters
    /** The parameters every signed request carries: encodingType, origin, signType, signData. */
    public static Map<String, String> buildParams(String signData) {
        // The LinkedHashMap keeps the four keys in insertion order. A null signData is stored as
        // an empty string, never null.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(AppConfig.ENCODING_TYPE_KEY, AppConfig.ENCODING_TYPE_VALUE);
        map.put(AppConfig.ORIGIN_KEY, AppConfig.ORIGIN_VALUE);
        map.put(AppConfig.SIGN_TYPE_KEY, AppConfig.SIGN_TYPE_VALUE);
        map.put(AppConfig.SIGN_DATA_KEY, signData == null ? "" : signData);
        return map;
    }

    /**
     * These aliases all return the same four-entry map as buildParams.
     */
    public static Map<String, String> buildSignParams(String signData) { return buildParams(signData); }
    public static Map<String, String> getSignParams(String signData) { return buildParams(signData); }
    public static Map<String, String> toSignMap(String signData) { return buildParams(signData); }
    public static Map<String, String> toSignParams(String signData) { return buildParams(signData); }
    public static Map<String, String> toParamsMap(String signData) { return buildParams(signData); }

    // ---------------------------------------------------------------- result codes
    /**
     * Handles the result codes every endpoint shares. "9996" (login expired) clears the login
     * flag, tells the user and opens the login screen. Returns true when the code was handled.
     */
    public static boolean handleErrorCode(Context context, String result) {
        // A missing context or result counts as unhandled, so the caller goes on with its own
        // handling.
        if (context == null || result == null) return false;
        // Trimming lets " 9996" match. Every other code returns false and is left to the caller.
        if (CODE_TOKEN_INVALID.equals(result.trim())) {
            SpUtils.put(context, "isLogin", false);
            showToast(context, "登录已失效，请重新登录");
            try {
                Intent intent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK removes the
                // existing screens, so Back does not return to a logged-out page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // If the login screen fails to open, the failure is only logged and the method
                // still returns true.
                LogUtils.logError("handleErrorCode: " + e);
            }
            return true;
        }
        return false;
    }

    public static boolean handleErrorCode(Context context, int result) {
        // An int code is compared as text, so 9996 becomes "9996".
        return handleErrorCode(context, String.valueOf(result));
    }

    public static boolean handleResultCode(Context context, String result) {
        return handleErrorCode(context, result);
    }

    public static boolean handleResultCode(Context context, int result) {
        return handleErrorCode(context, String.valueOf(result));
    }

    public static boolean handleErrorResult(Context context, String result) {
        return handleErrorCode(context, result);
    }

    /** Tells the user why a request failed (no network, timeout, other). */
    public static void showNetworkError(Context context, Exception e) {
        if (context == null) return;
        if (e instanceof ConnectException) {
            showToast(context, "网络连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            showToast(context, "网络请求超时");
        } else {
            showToast(context, "网络异常，请稍后重试");
        }
    }

    public static void showNetworkError(Context context, Throwable e) {
        // A Throwable that is not an Exception, such as an Error, is wrapped and so gets the
        // generic message.
        showNetworkError(context, e instanceof Exception ? (Exception) e : new Exception(e));
    }

    // ---------------------------------------------------------------- messages
    public static void showToast(Context context, String msg) {
        if (context == null || msg == null) return;
        // Using the application context keeps the Toast from holding on to an Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A message in a dialog with one confirm button. */
    public static void showMessage(Context context, String msg) {
        if (context == null) return;
        // A dialog cannot be shown on a finishing or destroyed Activity's window, so nothing is
        // shown then.
        if (context instanceof Activity && isActivityDestroyed((Activity) context)) return;
        try {
            new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
        } catch (Exception e) {
            // If the dialog cannot be shown, the message still reaches the user as a Toast.
            showToast(context, msg);
        }
    }

    /** A modal dialog holding the given view (a loading indicator or a small form). */
    public static Dialog showLoadingDialog(Context context, View view) {
        // The caller keeps the returned dialog and must dismiss it. Back also cancels it because
        // it is cancelable.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /** A small popup under the anchor with the app's help texts. */
    public static PopupWindow startPopupWindow(Activity activity, View anchor) {
        TextView tv = new TextView(activity);
        tv.setText("如有疑问请联系客服");
        tv.setPadding(30, 20, 30, 20);
        // -2 is WRAP_CONTENT for both sides. The focusable flag together with outside touch lets a
        // tap outside the popup dismiss it.
        PopupWindow window = new PopupWindow(tv, -2, -2, true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor, 0, 0, Gravity.END);
        return window;
    }

    // ---------------------------------------------------------------- top bar
    /** Sets the title and makes the left icon close the screen. */
    public static void initTopbar(final Activity activity, Topbar topbar, String title) {
        if (topbar == null) return;
        topbar.setTitleText(title);
        topbar.setOnTopbarLeftClickListener(new Topbar.OnTopbarLeftClickListener() {
            @Override
            public void onLeftClick() {
                // The activity is captured when the listener is built; tapping the left icon
                // finishes that screen.
                activity.finish();
            }
        });
    }

    public static void setupTopbar(Activity activity, Topbar topbar, String title) {
        initTopbar(activity, topbar, title);
    }

    // ---------------------------------------------------------------- checks
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) return true;
        // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
        // alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    public static boolean isValidPhone(String phone) {
        // This accepts any 11 digits starting with 1, which is looser than RegexMethod.regexPhone,
        // whose second digit must be 3 to 9.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** True when every value is filled: PayLeaseInfoCallback, its caller, shows the address then. */
    public static boolean isAnyEmpty(String... values) {
        return isAllNotEmpty(values);
    }

    public static boolean isAllNotEmpty(String... values) {
        // A null array is false. An empty array passes the loop and is true.
        if (values == null) return false;
        for (String v : values) if (TextUtils.isEmpty(v)) return false;
        return true;
    }

    public static boolean isNotEmpty(String... values) {
        return isAllNotEmpty(values);
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reports whether notifications are allowed for this app.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // ---------------------------------------------------------------- click throttling
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at 0, so the first tap always passes. It is static and shared by every caller.
     */
    private static long lastClickTime;

    /** True when at least a second passed since the last accepted tap (the tap may go on). */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: accepted at t=5000, a tap at 5600 gives 600 < 1000 and is refused without
        // moving the timestamp, and a tap at 6000 is accepted.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }


    // ---------------------------------------------------------------- formatting
    public static String formatDecimal(double value) {
        // Going through String.valueOf avoids the binary expansion: 2.675 stays "2.675" and rounds
        // half-up to "2.68", whereas new BigDecimal(2.675) would give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(Object value) {
        if (value == null) return "0.00";
        try {
            // The text is trimmed first. Text that is not a number is returned unchanged instead
            // of failing.
            return new BigDecimal(value.toString().trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    /** Money without trailing zeros: 12.50 -> "12.5", 3.00 -> "3". */
    public static String formatMoney(Object value) {
        if (value == null) return "0";
        try {
            // stripTrailingZeros turns 100.00 into 1E+2, and toPlainString writes it back as
            // "100".
            BigDecimal d = new BigDecimal(value.toString().trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
            return d.toPlainString();
        } catch (NumberFormatException e) {
            return value.toString();
        }
    }

    public static String formatMoney(double value) {
        // The double is routed through its decimal text, as in formatDecimal(double).
        return formatMoney((Object) String.valueOf(value));
    }

    private static String format(String pattern, Object time) {
        // Null gives an empty string. A Date or Number is used as epoch millis, and other text is
        // parsed as millis. Text that is not a whole number, such as an already formatted date, is
        // returned as it stands.
        if (time == null) return "";
        long millis;
        if (time instanceof Date) millis = ((Date) time).getTime();
        else if (time instanceof Number) millis = ((Number) time).longValue();
        else {
            try {
                millis = Long.parseLong(time.toString().trim());
            } catch (NumberFormatException e) {
                return time.toString();
            }
        }
        // Uses the device's default time zone; Locale.CHINA only fixes the formatting symbols.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The long overloads autobox to Long and take the Number branch.
     */
    public static String formatDate(long time) { return format("yyyy-MM-dd", time); }
    public static String formatDate(Object time) { return format("yyyy-MM-dd", time); }
    public static String formatDateTime(long time) { return format("yyyy-MM-dd HH:mm:ss", time); }
    public static String formatDateTime(Object time) { return format("yyyy-MM-dd HH:mm:ss", time); }
    public static String formatShortDateTime(long time) { return format("yyyy-MM-dd HH:mm", time); }
    public static String formatShortDateTime(Object time) { return format("yyyy-MM-dd HH:mm", time); }
    public static String formatTime(long time) { return format("MM-dd HH:mm", time); }
    public static String formatTime(Object time) { return format("MM-dd HH:mm", time); }

    public static Date parseDateTime(String text) {
        try {
            // Text with seconds is tried first, then text without seconds. Text matching neither
            // gives the current time, not an error.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text);
            } catch (ParseException e2) {
                return new Date();
            }
        }
    }

    /** Whole days from begin to end. */
    public static long daysBetween(Date begin, Date end) {
        // toDays truncates toward zero: 36 hours is 1 day. An end before the begin gives a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - begin.getTime());
    }

    /** 1 while now lies in the default promotion window, else 0. */
    public static int getPeriodStatus() {
        // The window is the two fixed times written in this call.
        return getPeriodStatusBetween("2019-06-18 00:00:00", "2019-07-16 00:00:00");
    }

    /** 1 while now lies between the two "yyyy-MM-dd HH:mm:ss" times, 0 before, 2 after. */
    public static int getPeriodStatusBetween(String begin, String end) {
        long now = System.currentTimeMillis();
        // Both bounds are inclusive, so now equal to either returns 1. A bound that does not parse
        // becomes the moment of parsing, through parseDateTime.
        if (now < parseDateTime(begin).getTime()) return 0;
        if (now > parseDateTime(end).getTime()) return 2;
        return 1;
    }

    // ---------------------------------------------------------------- masks
    /** "13812345678" -> "138****5678". */
    public static String maskMiddleFour(String s) {
        // Text shorter than 8 characters is returned unchanged. For 8 characters, "12345678"
        // becomes "123****5678": four stars are always written even though only one character is
        // hidden.
        if (s == null || s.length() < 8) return s;
        return s.substring(0, 3) + "****" + s.substring(s.length() - 4);
    }

    /** Keeps the first 3 and the last 4 characters with dots between. */
    public static String maskMiddleDots(String s) {
        if (s == null || s.length() < 8) return s;
        // The same as maskMiddleFour but with three middle dots. Text under 8 characters is kept
        // unchanged.
        return s.substring(0, 3) + "···" + s.substring(s.length() - 4);
    }

    /** "张三丰" -> "**丰". */
    public static String maskAllButLast(String s) {
        if (s == null || s.length() < 2) return s;
        StringBuilder b = new StringBuilder();
        // One star is written for each character but the last, so a one-character name is returned
        // unmasked by the guard above.
        for (int i = 0; i < s.length() - 1; i++) b.append('*');
        return b.append(s.charAt(s.length() - 1)).toString();
    }

    // ---------------------------------------------------------------- input
    /** Money input: digits with at most two decimals. */
    public static void addTextWatcher(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // t is a snapshot taken before the edits below, so both checks look at the text as
                // typed.
                String t = s.toString();
                int dot = t.indexOf('.');
                // Example: "12.345" has its dot at 2 and 6-2-1 = 3 decimals, so everything from
                // index 5 is deleted, leaving "12.34".
                if (dot >= 0 && t.length() - dot - 1 > 2) {
                    s.delete(dot + 3, s.length());
                }
                // A leading dot gets a zero in front: ".5" becomes "0.5".
                if (t.startsWith(".")) s.insert(0, "0");
            }
        });
    }

    public static void setNumericFilter(EditText editText) {
        // Allows digits and one decimal point, then applies the two-decimal watcher.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextWatcher(editText);
    }

    /** Only the allowed characters, at most maxLength of them. */
    public static void limitInput(EditText editText, final String allowedChars, int maxLength) {
        InputFilter chars = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The callers' string is a regex character class of the characters a name may NOT hold
                // (digits, Latin letters, punctuation: RegisterTwo, RealNameActivity); those are dropped.
                StringBuilder b = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    boolean blocked;
                    try {
                        // Each typed character is tested against the whole pattern. A match means
                        // the character is blocked; a null pattern blocks nothing.
                        blocked = allowedChars != null && String.valueOf(c).matches(allowedChars);
                    } catch (java.util.regex.PatternSyntaxException e) {
                        // If the text is not a valid regex, it is used as a plain list of
                        // characters to block.
                        blocked = allowedChars.indexOf(c) >= 0;
                    }
                    if (!blocked) b.append(c);
                }
                // Returning null tells the framework to keep the input as typed. Otherwise the
                // filtered text replaces it.
                return b.length() == end - start ? null : b;
            }
        };
        // The character filter runs before the length limit, so dropped characters do not count
        // toward maxLength.
        editText.setFilters(new InputFilter[]{chars, new InputFilter.LengthFilter(maxLength)});
    }

    public static void setLimitedFilter(EditText editText, String allowedChars, int maxLength) {
        limitInput(editText, allowedChars, maxLength);
    }

    // ---------------------------------------------------------------- assets
    /** Sets a font from the assets; without that asset the text keeps its font. */
    public static void setFontFromAsset(Context context, String path, TextView textView) {
        if (context == null || textView == null) return;
        try {
            // Any failure, such as a missing asset, leaves the current typeface in place.
            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), path));
        } catch (Exception e) {
            // the font file is optional
        }
    }

    public static String readAssetFile(String fileName, Context context) {
        StringBuilder b = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = r.readLine()) != null) b.append(line);
        } catch (Exception e) {
            LogUtils.logError("readAssetFile " + fileName + ": " + e);
        }
        // On a read failure, whatever was read before it is returned, which may be an empty
        // string.
        return b.toString();
    }
}
