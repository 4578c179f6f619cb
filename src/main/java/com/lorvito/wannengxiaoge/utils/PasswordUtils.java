package com.lorvito.wannengxiaoge.utils;

import android.text.TextUtils;

/**
 * Login password rule of the register / reset / change password screens: 6 to 16 characters,
 * letters and digits only, with at least one letter and one digit (R.string.toast_password1).
 */
public class PasswordUtils {
    /**
     * The lookaheads need at least one digit and one letter. The class then allows only ASCII
     * letters and digits, 6 to 16 of them. "abc123" passes; "abcdef" and "abc12" fail.
     */
    private static final String PATTERN = "^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$";

    private PasswordUtils() {
    }

    public static boolean isValidPassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches(PATTERN);
    }

    /** The same rule under the name the change-password screen uses. */
    public static boolean isValid(String password) {
        return isValidPassword(password);
    }
}
