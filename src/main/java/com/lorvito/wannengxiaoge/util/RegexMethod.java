package com.lorvito.wannengxiaoge.util;

import java.util.regex.Pattern;

/** Input checks of the older screens (login, register, withdraw, invoice). */
public class RegexMethod {
    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean regexPhone(String phone) {
        // The second digit must be 3 to 9, so 12xxxxxxxxx fails. Surrounding spaces are ignored.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    /** A password of 6 to 16 letters, digits or underscores. */
    public static boolean regexPassword(String password) {
        // \w here means ASCII letters, digits and underscore. Nothing is trimmed, so a space
        // fails.
        return password != null && Pattern.matches("^\\w{6,16}$", password);
    }

    /** A bank card number: 16 to 19 digits. */
    public static boolean regexBankCard(String card) {
        // Only spaces are removed before counting, so "6222 0212 3456 7890" passes.
        return card != null && Pattern.matches("^\\d{16,19}$", card.replace(" ", ""));
    }

    /** An identity card number (format and check digit, see IdcardUtils). */
    public static boolean regexIdCard(String idCard) {
        return IdcardUtils.validateCard(idCard);
    }
}
