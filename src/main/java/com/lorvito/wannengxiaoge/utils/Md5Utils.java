/*
 * Turns a string into its MD5 digest as 32 lowercase hex characters, with two methods that get the
 * same result in slightly different ways. Both hash the bytes from getBytes() in the platform's
 * default charset, so non-ASCII input can hash differently on another charset. They differ on
 * failure: md5 returns "" if MD5 is unavailable, while md5Hex returns its input unchanged after
 * any exception.
 */
package com.lorvito.wannengxiaoge.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 是用md5加密 32位加密
     */
    public static String md5(String password) {

        try {
            // 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest messageDigest = MessageDigest.getInstance("md5");

            // 计算后获得字节数组,这就是那128位了
            byte[] bytes = messageDigest.digest(password.getBytes());

            // 把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            StringBuffer stringBuffer = new StringBuffer();

            for (byte b : bytes) {
                // Masking turns a signed byte into 0 to 255. For example, byte -1 becomes 255 and
                // gives "ff".
                int number = b & 0xff;
                String str = Integer.toHexString(number);// toHexString 变成16进制
                // Padding keeps two characters per byte. For example, byte 10 gives "a", which
                // becomes "0a", so the total is always 32.
                if (str.length() == 1) {
                    stringBuffer.append("0");// 不足位数补0
                }
                stringBuffer.append(str);
            }
            return stringBuffer.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     *  32位MD5加密
     * @param text text
     * @return MD5
     *
     */
    public static String md5Hex(String text) {
        // A null text throws inside this try block, is caught and returns null. md5 would throw
        // instead.
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(text.getBytes());
            byte[] bytes = md5.digest();
            StringBuffer buffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; ++i) {
                // Adding 256 does what md5's mask does: byte -16 becomes 240, which gives "f0". A
                // byte of 5 stays below 16 and gets padded to "05".
                int k = bytes[i];
                if (k < 0) {
                    k += 256;
                }
                if (k < 16) {
                    buffer.append("0");
                }
                buffer.append(Integer.toHexString(k));
            }
            text = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}
