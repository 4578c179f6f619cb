/*
 * Validates an identity card number. A 15-digit number needs only a real past birth date, read as
 * 19yyMMdd from positions 6 to 12. An 18-digit number needs a real past birth date at positions 6
 * to 14 and a matching check character, which comes from a weighted digit sum. Date parsing is
 * strict, so a day like 0230 is rejected.
 */
package com.lorvito.wannengxiaoge.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Checks a mainland identity card number: 18 digits (last may be X) with a valid check digit, or 15 digits. */
public class IdcardUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECKS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean validateCard(String card) {
        if (card == null) return false;
        // Upper-casing lets a lowercase x be accepted as the check character.
        card = card.trim().toUpperCase();
        if (card.matches("^\\d{15}$")) {
            return validDate("19" + card.substring(6, 12));
        }
        if (!card.matches("^\\d{17}[\\dX]$")) return false;
        if (!validDate(card.substring(6, 14))) return false;
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight. The sum modulo 11 picks the
        // expected check character: a remainder of 2 maps to 'X' and 0 maps to '1'.
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * WEIGHTS[i];
        return CHECKS[sum % 11] == card.charAt(17);
    }

    private static boolean validDate(String yyyyMMdd) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            Date d = f.parse(yyyyMMdd);
            // A parsed date on or after now counts as invalid.
            return d.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
