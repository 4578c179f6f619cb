package com.lorvito.wannengxiaoge.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bank card number prefixes (BIN): the bank a number belongs to, and NOSUPPORTBANK, the prefixes of the banks
 * the withdrawal does not pay out to; SelectWithdrawActivity checks a card's first 6 and 8 digits against it and
 * offers to change a listed card.
 */
public class BankInfo {
    /**
     * These are held as numbers, unlike BANKS' string keys, so callers compare a parsed prefix. An
     * 8-digit prefix such as 62218812 never equals these 6-digit values.
     */
    public static final long[] NOSUPPORTBANK = {622188, 621096};

    private static final Map<String, String> BANKS = new HashMap<>();

    static {
        BANKS.put("622202", "中国工商银行");
        BANKS.put("621226", "中国工商银行");
        BANKS.put("622700", "中国建设银行");
        BANKS.put("621700", "中国建设银行");
        BANKS.put("622848", "中国农业银行");
        BANKS.put("622609", "中国农业银行");
        BANKS.put("621661", "中国银行");
        BANKS.put("621785", "中国银行");
        BANKS.put("622588", "招商银行");
        BANKS.put("621483", "招商银行");
        BANKS.put("622262", "交通银行");
        BANKS.put("622188", "中国邮政储蓄银行");
        BANKS.put("621096", "中国邮政储蓄银行");
    }

    /** Bank name for the first 6 digits of a card number; "" when unknown. */
    public static String getNameOfBank(String bin) {
        if (bin == null) return "";
        // Longer input is cut to 6 digits, e.g. "6222021234" looks up "622202". Shorter input is
        // looked up as is, and usually misses.
        String name = BANKS.get(bin.length() > 6 ? bin.substring(0, 6) : bin);
        return name == null ? "" : name;
    }
}
