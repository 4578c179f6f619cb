/*
 * Does arithmetic on doubles through BigDecimal built from Double.toString, so each operand is
 * taken in its shortest decimal form. As a result, 0.1 + 0.2 yields 0.3 rather than
 * 0.30000000000000004, and each result converts back to double. Also provides rounding, parsing
 * and two text formats for amounts.
 */
package com.lorvito.wannengxiaoge.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @描述 计算工具类
 */
public class MoneyUtils {

    /**
     * 提供（相对）精确的加法运算类。
     * 两个参数的数学加法。
     *
     * @param d1 被加数
     * @param d2 加数
     * @return 两个参数的和
     */

    public static double add2(double d1, double d2) {
        // Double.toString of NaN or an infinity is not a valid BigDecimal string, so such inputs
        // throw NumberFormatException here and in the other arithmetic methods.
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.add(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的减法运算类。
     * function:两个参数的数学减法。
     */
    public static double subtract2(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.subtract(b2).doubleValue();
    }


    /**
     * 提供（相对）精确的乘法运算类。
     * function:两个参数的数学乘法。
     */
    public static double multiply2(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 两个Double数相除，并保留DEFAULT_DIV_SCALE位小数
     *
     * @return Double
     */
    public static double divide2(double v1, double v2) {
        return divideWithScale(v1, v2, DEFAULT_DIV_SCALE);
    }

    private static final int DEFAULT_DIV_SCALE = 10;

    public static double divideWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale, so divide2(1, 3) gives 0.3333333333; a zero divisor
        // throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 金额文本转数值：null 或空白为 0，其他文本按数字解析（不是数字时抛出）。
     */
    public static double parseCost(String cost) {
        return cost == null || cost.trim().isEmpty() ? 0 : Double.parseDouble(cost);
    }

    public static double round(double data, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Dividing by 1 at the given scale rounds half up on the decimal form, so round(2.345, 2)
        // gives 2.35.
        return MoneyUtils.divideWithScale(data, 1, scale);
    }

    /**
     * 强制保留两位小数
     */
    public static String   formatTwoDecimals(double data) {
        DecimalFormat decimalFormat=new DecimalFormat("0.00");

        // The result always has two decimals, so 3 becomes "3.00"; DecimalFormat rounds half even
        // by default.
        return decimalFormat.format(data);
    }

    public static String formatThousands (String s) {
        DecimalFormat df = new DecimalFormat("#,###,###,###.00");

        // Unparseable text throws NumberFormatException; "1234567.5" becomes "1,234,567.50".
        return df.format(Double.parseDouble(s));
    }
}
