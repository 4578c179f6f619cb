/*
 * Checks and reads Chinese identity numbers: mainland 18-digit numbers by their weighted check
 * digit, 15-digit numbers by region code and birth date, and Hong Kong, Macau and Taiwan formats
 * by pattern and their own check digits. isValidCertNumber tries the 18-digit check first and then
 * parseHmtIdNumber. The birth date, age and gender readers first turn a 15-digit number into 18
 * digits with upgradeTo18Digits. Like isValid18DigitId, that method builds the check digit through
 * toDigitArray, calculateWeightedSum and getCheckDigit. The lookup maps are public static and are
 * filled by static blocks when the class loads.
 */
package com.lorvito.wannengxiaoge.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 身份证的合法性校验
 */
public class IdCardValidator {

    /**
     * 旧的身份证号码长度(十五位)
     */
    public static final int OLD_ID_LENGTH = 15;

    /**
     * 最新的身份证号码长度(十八位)
     */
    public static final int NEW_ID_LENGTH = 18;

    /**
     * 出生年份的最小值
     */
    public static final int MIN_BIRTH_YEAR = 1930;

    /**
     * 身份证前2位代码，从11到91，前两位数字表示：所在省（直辖市、自治区）的代码。
     */
    public static final String[] PROVINCE_CODES = { "11", "12", "13", "14",
            "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65", "71", "81", "82", "91" };

    /**
     * 每位权重
     */
    public static final int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7,
            9, 10, 5, 8, 4, 2 };

    /**
     * 18位身份证中，第18位校验码的对应值
     */
    public static final String[] CHECK_CODES = { "1", "0", "X", "9", "8",
            "7", "6", "5", "4", "3", "2" };

    /** 省级编码对应省名 */
    public static Map<String, String> PROVINCE_NAMES = new HashMap<String, String>();

    /** 台湾身份首字母对应数字 */
    public static Map<String, Integer> TAIWAN_LETTER_VALUES = new HashMap<String, Integer>();

    /** 香港身份首字母对应数字 */
    public static Map<String, Integer> HK_MACAO_LETTER_VALUES = new HashMap<String, Integer>();

    static {
        // Keys are the same codes as PROVINCE_CODES; isValid15DigitId and getProvinceName test the
        // first two digits against this map, so a code missing here makes them fail or return
        // null.
        PROVINCE_NAMES.put("11", "北京");
        PROVINCE_NAMES.put("12", "天津");
        PROVINCE_NAMES.put("13", "河北");
        PROVINCE_NAMES.put("14", "山西");
        PROVINCE_NAMES.put("15", "内蒙古");
        PROVINCE_NAMES.put("21", "辽宁");
        PROVINCE_NAMES.put("22", "吉林");
        PROVINCE_NAMES.put("23", "黑龙江");
        PROVINCE_NAMES.put("31", "上海");
        PROVINCE_NAMES.put("32", "江苏");
        PROVINCE_NAMES.put("33", "浙江");
        PROVINCE_NAMES.put("34", "安徽");
        PROVINCE_NAMES.put("35", "福建");
        PROVINCE_NAMES.put("36", "江西");
        PROVINCE_NAMES.put("37", "山东");
        PROVINCE_NAMES.put("41", "河南");
        PROVINCE_NAMES.put("42", "湖北");
        PROVINCE_NAMES.put("43", "湖南");
        PROVINCE_NAMES.put("44", "广东");
        PROVINCE_NAMES.put("45", "广西");
        PROVINCE_NAMES.put("46", "海南");
        PROVINCE_NAMES.put("50", "重庆");
        PROVINCE_NAMES.put("51", "四川");
        PROVINCE_NAMES.put("52", "贵州");
        PROVINCE_NAMES.put("53", "云南");
        PROVINCE_NAMES.put("54", "西藏");
        PROVINCE_NAMES.put("61", "陕西");
        PROVINCE_NAMES.put("62", "甘肃");
        PROVINCE_NAMES.put("63", "青海");
        PROVINCE_NAMES.put("64", "宁夏");
        PROVINCE_NAMES.put("65", "新疆");
        PROVINCE_NAMES.put("71", "台湾");
        PROVINCE_NAMES.put("81", "香港");
        PROVINCE_NAMES.put("82", "澳门");
        PROVINCE_NAMES.put("91", "国外");
    }

    static { // 台湾
        // Each letter maps to a two-digit value; isValidTaiwanId adds its tens digit once and its
        // units digit nine times.
        TAIWAN_LETTER_VALUES.put("A", 10);
        TAIWAN_LETTER_VALUES.put("B", 11);
        TAIWAN_LETTER_VALUES.put("C", 12);
        TAIWAN_LETTER_VALUES.put("D", 13);
        TAIWAN_LETTER_VALUES.put("E", 14);
        TAIWAN_LETTER_VALUES.put("F", 15);
        TAIWAN_LETTER_VALUES.put("G", 16);
        TAIWAN_LETTER_VALUES.put("H", 17);
        TAIWAN_LETTER_VALUES.put("J", 18);
        TAIWAN_LETTER_VALUES.put("K", 19);
        TAIWAN_LETTER_VALUES.put("L", 20);
        TAIWAN_LETTER_VALUES.put("M", 21);
        TAIWAN_LETTER_VALUES.put("N", 22);
        TAIWAN_LETTER_VALUES.put("P", 23);
        TAIWAN_LETTER_VALUES.put("Q", 24);
        TAIWAN_LETTER_VALUES.put("R", 25);
        TAIWAN_LETTER_VALUES.put("S", 26);
        TAIWAN_LETTER_VALUES.put("T", 27);
        TAIWAN_LETTER_VALUES.put("U", 28);
        TAIWAN_LETTER_VALUES.put("V", 29);
        TAIWAN_LETTER_VALUES.put("X", 30);
        TAIWAN_LETTER_VALUES.put("Y", 31);
        TAIWAN_LETTER_VALUES.put("W", 32);
        TAIWAN_LETTER_VALUES.put("Z", 33);
        TAIWAN_LETTER_VALUES.put("I", 34);
        TAIWAN_LETTER_VALUES.put("O", 35);
    }

    static { // 香港;澳门
        HK_MACAO_LETTER_VALUES.put("A", 1);
        HK_MACAO_LETTER_VALUES.put("B", 2);
        HK_MACAO_LETTER_VALUES.put("C", 3);
        HK_MACAO_LETTER_VALUES.put("R", 18);
        HK_MACAO_LETTER_VALUES.put("U", 21);
        HK_MACAO_LETTER_VALUES.put("Z", 26);
        HK_MACAO_LETTER_VALUES.put("X", 24);
        HK_MACAO_LETTER_VALUES.put("W", 23);
        HK_MACAO_LETTER_VALUES.put("O", 15);
        HK_MACAO_LETTER_VALUES.put("N", 14);
    }

    /**
     * 十五位身份证号码转十八位
     *
     * @param idCard 十五位身份证
     * @return 十八位身份证 null:身份证格式错误
     */
    public static String upgradeTo18Digits(String idCard) {
        // Only a fully numeric 15-digit string is upgraded; anything else, including an 18-digit
        // number, returns null, and a null argument throws NullPointerException.
        if (idCard.length() != OLD_ID_LENGTH || !isAllDigits(idCard))
            return null;

        // 1.获取出生日期（yyMMdd）
        String oldBirth = idCard.substring(6, 12);

        // 2.拼接新的idCard前17位
        Date birthDate = null;
        try {
            // The 15-digit form omits the century of the birth year, which is always 19. The
            // parser is lenient, so an out-of-range month or day can shift the year instead of
            // failing.
            birthDate = new SimpleDateFormat("yyyyMMdd").parse("19" + oldBirth);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // If parsing failed, the Calendar keeps the current date, so the current year would be
        // written into the number.
        Calendar c = Calendar.getInstance();
        if (birthDate != null)
            c.setTime(birthDate);

        // The 17-digit base is the 6-digit region code, the 4-digit year and everything after the
        // old 2-digit year, e.g. 110105491231002 becomes 110105 + 1949 + 1231002 =
        // 11010519491231002.
        String birthYear = String.valueOf(c.get(Calendar.YEAR)); // 新的出生年份
        // 新的idCard前17位
        String idCardBase = idCard.substring(0, 6) + birthYear
                + idCard.substring(8);

        // 3.获取最后一位：校验码
        char[] c17 = idCardBase.toCharArray();
        String checkCode = "";
        if (c17 != null) {
            // For that base the weighted sum is 167, and 167 % 11 = 2, so the appended check code
            // is the lowercase x from getCheckDigit, giving 11010519491231002x.
            int weightedSum = calculateWeightedSum(toDigitArray(c17)); // 根据前17位计算出加权和
            checkCode = getCheckDigit(weightedSum); // 根据加权和获取第18位：校验码

            if (checkCode.length() > 0)
                idCardBase += checkCode;
            else
                return null;
        }
        return idCardBase;
    }


    /**
     * 校验(合法性判断)身份证号码是否合法
     *
     * @param idCard 身份证号，包括18位及港澳台身份证号
     * @return 合法-true 不合法-false
     */
    public static boolean isValidCertNumber(String idCard) {
        // Surrounding spaces are dropped before any length test; a null argument throws
        // NullPointerException here.
        idCard = idCard.trim();

        if (isValid18DigitId(idCard))// 检验18位的身份证号
            return true;
        else // 检验其他身份证号类型（除18位的）
        {
            // Anything that fails the 18-digit check is tried only as a Hong Kong, Macau or Taiwan
            // number, so a 15-digit number is rejected; only index 2 equal to "true" accepts it.
            String[] status = parseHmtIdNumber(idCard); // 返回：[归属地，性别，是否合法的身份证信息]

            if (status != null && "true".equals(status[2]))
                return true;
        }
        return false;
    }

    /**
     * 验证18位身份证号码的校验码是否合法
     *
     * @param idCard
     *            18位身份证号
     * @return true 合法，false 非法
     */
    public static boolean isValid18DigitId(String idCard) {
        if (idCard.length() != NEW_ID_LENGTH) // 非18位的，肯定不是大陆18位身份证
            return false;

        String code17 = idCard.substring(0, 17); // 前17位
        String code18 = idCard.substring(17, 18); // 第18位：校验码
        // Only the first 17 characters must be digits; the last may be a digit or x/X.
        if (!isAllDigits(code17))
            return false;

        char[] c17 = code17.toCharArray();
        if (c17 != null) {
            String checkCode = getCheckDigit(calculateWeightedSum(toDigitArray(c17)));
            // The comparison ignores case, so both the lowercase x that getCheckDigit gives and an
            // uppercase X are accepted.
            if (checkCode.length() > 0 && checkCode.equalsIgnoreCase(code18))
                return true;
        }
        return false;
    }

    /**
     * 验证15位身份证号码是否合法
     * @param idCard
     *            15位身份证号
     * @return 合法-true 不合法-false
     */
    public static boolean isValid15DigitId(String idCard) {
        if (idCard.length() != OLD_ID_LENGTH) // 长度判断
            return false;

        if (!isAllDigits(idCard))
            return false;

        // The region code must be a key of PROVINCE_NAMES, e.g. 11 passes and 10 fails.
        if (PROVINCE_NAMES.get(idCard.substring(0, 2)) == null) // 省级行政区域编码判断
            return false;

        String oldBirth = idCard.substring(6, 12); // 只验证年月日部分
        Date birthDate = null;
        try {
            // Only the two-digit year is parsed, prefixed with 19, so the year is always 1900 to
            // 1999; month and day are taken straight from the digits and checked by isValidDate.
            birthDate = new SimpleDateFormat("yyyy").parse("19" + oldBirth.substring(0, 2));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar c = Calendar.getInstance();
        if (birthDate != null)
            c.setTime(birthDate);

        int birthYear = c.get(Calendar.YEAR);
        int birthMonth = Integer.valueOf(oldBirth.substring(2, 4));
        int birthDay = Integer.valueOf(oldBirth.substring(4, 6));

        // isValidDate also demands a year of at least MIN_BIRTH_YEAR, so e.g. a number born in
        // 1925 fails.
        if (!isValidDate(birthYear, birthMonth, birthDay)) // 日期的验证
            return false;

        return true;
    }

    /**
     * 香港,台湾,澳门身份证格式解析
     *
     * @param idNumber
     *            身份证号
     * @return String[] 合法-[归属地，性别，是否合法的身份证信息] 不合法-null
     */
    public static String[] parseHmtIdNumber(String idNumber){
        // Slots: 0 the region name, 1 the sex M, F or N, 2 the string true or false.
        String[] resultStatusArr = new String[3];

        // 校验长度是否符合港澳台身份证号
        boolean isTxzNumber = false;

        String text = idNumber.replaceAll("[(|)]", "");
        // Lengths 8 and 9 are measured after removing '(', '|' and ')', but length 10 on the raw
        // input; e.g. A123456(3) is 10 long raw and 8 long stripped.
        if (text.length() == 8 || text.length() == 9 || idNumber.length() == 10) {
            isTxzNumber = true;
        }

        if (isTxzNumber) {
            // 如果身份证以字母开头，后跟9位数字
            if (idNumber.matches("^[a-zA-Z][0-9]{9}$")) {
                resultStatusArr[0] = "台湾";

                // 校验性别
                String sex = idNumber.substring(1, 2);
                // The second character is the sex digit; any value other than 1 or 2 ends parsing
                // at once with slot 2 set to false.
                if (sex.equals("1"))
                    resultStatusArr[1] = "M";
                else if (sex.equals("2"))
                    resultStatusArr[1] = "F";
                else {
                    resultStatusArr[1] = "N";
                    resultStatusArr[2] = "false";
                    return resultStatusArr;
                }

                // 校验位校验
                boolean validCheck = isValidTaiwanId(idNumber);
                resultStatusArr[2] = validCheck ? "true" : "false";
            }
            // 如果身份证以1或5开头
            else if (idNumber.matches("^[15][0-9]{6}\\(?[0-9A-Z]\\)?$")) {
                // A Macau-shaped number, starting with 1 or 5 and followed by six digits and a
                // check character, is accepted by its form alone, with no check-digit test.
                resultStatusArr[0] = "澳门";
                resultStatusArr[1] = "N";
                resultStatusArr[2] = "true";
            }

            // 如果身份证以A-Z开头
            else if (idNumber.matches("^[A-Z]{1,2}[0-9]{6}\\(?[0-9A]\\)?$")) {
                // Hong Kong numbers, one or two capital letters, six digits and a check digit or
                // A, go on to isValidHkMacauId.
                resultStatusArr[0] = "香港";
                resultStatusArr[1] = "N";

                // 校验位校验
                boolean validCheck = isValidHkMacauId(idNumber);
                resultStatusArr[2] = validCheck ? "true" : "false";
            } else
                return null;

            // Index 2 holds "true" or "false" (a Macau number is checked by its form alone);
            // callers compare it with "true".
            return resultStatusArr;
        }
        // Inputs failing the length test return null, as do those that match none of the patterns
        // above.
        return null;
    }

    /**
     * 验证台湾身份证校验位是否正确
     *
     * @param idNumber
     * @return true 正确，false 不正确
     */
    public static boolean isValidTaiwanId(String idNumber) {
        // Expects the letter-plus-nine-digits form that parseHmtIdNumber has already matched;
        // shorter input throws StringIndexOutOfBoundsException.
        String headCharset = idNumber.substring(0, 1); // 首位英文字母
        String fixFollow = idNumber.substring(1, 9); // 中间数字
        String endFlag = idNumber.substring(9, 10); // 尾部标识位

        // The first letter is looked up in upper case in TAIWAN_LETTER_VALUES. A character that
        // is not a key there makes unboxing the null lookup throw NullPointerException.
        int headVal = TAIWAN_LETTER_VALUES.get(headCharset.toUpperCase());
        // Example A123456789: A is 10, giving 1 + 0 × 9 = 1; the eight middle digits, weighted 8
        // down to 1, add 120, so the sum is 121.
        int sum = headVal / 10 + (headVal % 10) * 9; // 加上其对应9倍值

        char[] fixFollowChars = fixFollow.toCharArray();
        Integer weight = 8;
        for (char c : fixFollowChars) {
            sum += Integer.valueOf("" + c) * weight;
            weight--;
        }

        // The check value is what lifts the sum to a multiple of 10: 121 % 10 = 1 gives 9, which
        // matches the final 9 of A123456789.
        int checkVal = sum % 10 == 0 ? 0 : 10 - (sum % 10);

        return checkVal == Integer.valueOf(endFlag) ? true : false;
    }

    /**
     * 验证香港身份证校验位是否正确
     * 英文字母的值=(英文字母ASCII值-55)，加权和除以11的余数为0时校验通过
     *
     * @param idNumber
     * @return true 正确 false 不正确
     */
    public static boolean isValidHkMacauId(String idNumber) {
        idNumber = idNumber.replaceAll("[(|)]", ""); // 去掉括号

        Integer sum = 0; // 加权和
        // Nine characters after stripping means two letters; a letter's value is its uppercase
        // ASCII code minus 55, so A is 10 and Z is 35.
        if (idNumber.length() == 9) {
            // 1.前两位英文字母分别乘以权数9、8
            Integer week1 = Integer.valueOf(idNumber.substring(0, 1)
                    .toUpperCase().toCharArray()[0]) - 55;
            Integer week2 = Integer.valueOf(idNumber.substring(1, 2)
                    .toUpperCase().toCharArray()[0]) - 55;

            sum = week1 * 9 + week2 * 8;

            // Dropping the first letter shifts the string so that, in both branches, the last
            // letter sits at index 0, the six digits at 1 to 6 and the check character at 7.
            idNumber = idNumber.substring(1, 9);

        } else {
            // 1.把第1位英文字母的值乘以相应的权数8
            Integer week1 = Integer.valueOf(idNumber.substring(0, 1)
                    .toUpperCase().toCharArray()[0]) - 55;
            // A single-letter number gets letter × 8 plus a fixed 522 in place of a first letter's
            // share.
            sum = week1 * 8 + 522;
        }

        // 2.第1位英文字母后面的数字乘以相应的权数（7至2)
        String fixFollow = idNumber.substring(1, 7);

        char[] fixFollowChars = fixFollow.toCharArray();
        Integer weight = 7;
        for (char c : fixFollowChars) {
            sum += Integer.valueOf("" + c) * weight;
            weight--;
        }

        // 3.验证校验位(第8个字符)
        String checkVal = idNumber.substring(7, 8);

        // A check character A counts as 10. Example A123456(3): 10 × 8 + 522 = 602, digits 1 to 6
        // weighted 7 to 2 add 77 to make 679, and 679 + 3 = 682 = 11 × 62 passes.
        if ((checkVal.toUpperCase().equals("A") ? sum + 10 : sum + Integer.valueOf(checkVal))
                % 11 == 0)
            return true;
        else
            return false;
    }

    /**
     * 根据身份证号码获取年龄
     *
     * @param idCard 身份证号码
     * @return 年龄
     */
    public static int getAge(String idCard) {
        // Age is the current calendar year minus the birth year, ignoring month and day; the input
        // must be a numeric 15-digit number or at least 10 characters, since a null upgrade result
        // makes substring throw NullPointerException.
        String newIdCard = idCard.length() == OLD_ID_LENGTH ? upgradeTo18Digits(idCard)
                : idCard;
        String birthYear = newIdCard.substring(6, 10);
        int age = Calendar.getInstance().get(Calendar.YEAR)
                - Integer.valueOf(birthYear);
        return age;
    }

    /**
     * 根据身份证号码获取出生日期
     *
     * @param idCard 身份证号码
     * @return 若idCard长度小于15，返回null，否则（yyyyMMdd）
     */
    public static String getBirthDate(String idCard) {

        // Lengths 16 and 17, and anything over 18, are not rejected; only length 15 is upgraded,
        // and other lengths are read as they are at positions 6 to 13.
        Integer cardLength = idCard.length();
        if (cardLength < 15)
            return null;

        String newIdCard = cardLength == OLD_ID_LENGTH ? upgradeTo18Digits(idCard)
                : idCard;

        int fieldLength = 8; // 出生年月日[yyyyMMdd]所占的长度
        int from = 6; // 出生年月日[yyyyMMdd]在18位身份证的开始位置
        String substring = newIdCard.substring(from, from + fieldLength);

        return substring;
    }

    /**
     * 根据身份证号码获取出生日期中的年
     *
     * @param idCard 身份证号码
     * @return 若idCard长度小于15，返回null，否则（yyyy）
     */
    public static Short getBirthYear(String idCard) {
        Integer cardLength = idCard.length();
        if (cardLength < 15)
            return null;

        // As in the other date readers, positions are those of the 18-digit form, and
        // Short.valueOf throws NumberFormatException on non-digits.
        String newIdCard = cardLength == OLD_ID_LENGTH ? upgradeTo18Digits(idCard)
                : idCard;
        String year = newIdCard.substring(6, 10);
        return Short.valueOf(year);
    }

    /**
     * 根据身份证号码获取出生日期中的月
     *
     * @param idCard 身份证号码
     * @return 若idCard长度小于15，返回null，否则（MM）
     */
    public static Short getBirthMonth(String idCard) {
        Integer cardLength = idCard.length();
        if (cardLength < 15)
            return null;

        String newIdCard = cardLength == OLD_ID_LENGTH ? upgradeTo18Digits(idCard)
                : idCard;
        String month = newIdCard.substring(10, 12);
        return Short.valueOf(month);
    }

    /**
     * 根据身份证号码获取出生日期中的日
     *
     * @param idCard 身份证号码
     * @return 若idCard长度小于15，返回null，否则（dd）
     */
    public static Short getBirthDay(String idCard) {
        Integer cardLength = idCard.length();
        if (cardLength < 15)
            return null;

        String newIdCard = cardLength == OLD_ID_LENGTH ? upgradeTo18Digits(idCard)
                : idCard;
        String day = newIdCard.substring(12, 14);
        return Short.valueOf(day);
    }

    /**
     * 根据身份证号获取对应的性别
     *
     * @param idcard 身份证号
     * @return M-男 F-女
     */
    public static String getGender(String idcard) {
        String newCard = idcard.length() == OLD_ID_LENGTH ? upgradeTo18Digits(idcard)
                : idcard;
        // The 17th character decides: odd gives M, even gives F. In a 15-digit number this is its
        // last digit, e.g. 110105491231002 ends in 2, so F.
        int sexInt = Integer.parseInt(newCard.substring(16, 17));

        return sexInt % 2 != 0 ? "M" : "F";
    }

    /**
     * 根据身份证号获取户籍归属地
     *
     * @param idcard 身份证号
     * @return 省名，未知时为null
     */
    public static String getProvinceName(String idcard) {
        Integer length = idcard.length();
        String provinceCode = "";

        // For any other length the code stays empty, which is no key of the map, so null is
        // returned.
        if (length == OLD_ID_LENGTH || length == NEW_ID_LENGTH) {
            provinceCode = idcard.substring(0, 2);
        }
        return PROVINCE_NAMES.get(provinceCode);
    }

    /**
     * 判断字符串是不是全部是数字
     *
     * @param str
     * @return 非空且全部是数字时为true
     */
    public static boolean isAllDigits(String str) {
        if (str != null) {
            if ("".equals(str))
                return false;

            // The pattern alone would accept an empty string, which is why empty is rejected
            // before it.
            String regRule = "^[0-9]*$";
            return str.matches(regRule);
        } else
            return false;
    }

    /** 将字符数组转换成数字数组 */
    public static int[] toDigitArray(char[] charArray) {
        int[] digitArray = new int[charArray.length];

        try {
            // A non-digit stops the loop at that character; its slot and all later ones stay 0,
            // and the partial array is returned.
            for (int i = 0; i < charArray.length; i++)
                digitArray[i] = Integer.parseInt(String.valueOf(charArray[i]));

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return digitArray;
    }

    /**
     * 根据权重计算身份证前17位的加权和
     *
     * @param digitArray
     * @return 加权和，长度不符时为0
     */
    public static int calculateWeightedSum(int[] digitArray) {
        int weightedSum = 0;
        // Only a 17-element array is summed, else the result is 0; the inner loop adds only where
        // i == j, so the sum is digit[i] × ID_WEIGHTS[i] over all i.
        if (ID_WEIGHTS.length == digitArray.length)
            for (int i = 0; i < digitArray.length; i++)
                for (int j = 0; j < ID_WEIGHTS.length; j++)
                    weightedSum += (i == j) ? digitArray[i] * ID_WEIGHTS[j]
                            : 0;
        return weightedSum;
    }

    /**
     * 根据18位身份证前17位的加权和，获取第18位校验码
     *
     * @param weightedSum
     *            前17位的加权和
     * @return 校验码
     */
    public static String getCheckDigit(int weightedSum) {
        String code = "";
        // A negative sum gives a negative remainder that matches no case and returns the empty
        // string, which upgradeTo18Digits and isValid18DigitId test for.
        switch (weightedSum % 11) {
            case 0:
                code = CHECK_CODES[0];
                break;
            case 1:
                code = CHECK_CODES[1];
                break;
            case 2:
                // Remainder 2 yields lowercase x, so upgradeTo18Digits appends x and
                // isValid18DigitId matches it ignoring case.
                code = CHECK_CODES[2].toLowerCase();
                break;
            case 3:
                code = CHECK_CODES[3];
                break;
            case 4:
                code = CHECK_CODES[4];
                break;
            case 5:
                code = CHECK_CODES[5];
                break;
            case 6:
                code = CHECK_CODES[6];
                break;
            case 7:
                code = CHECK_CODES[7];
                break;
            case 8:
                code = CHECK_CODES[8];
                break;
            case 9:
                code = CHECK_CODES[9];
                break;
            case 10:
                code = CHECK_CODES[10];
                break;
        }
        return code;
    }

    /**
     * 验证日期是否合法(年月日组合)
     *
     * @param year
     *            年份
     * @param month
     *            月份
     * @param day
     *            日
     * @return true-日期合法
     */
    public static boolean isValidDate(int year, int month, int day) {
        int maxDayOfMonth = 31;
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // The year must be from 1930 up to last year; the current year is rejected.
        if (year < MIN_BIRTH_YEAR || year >= nowYear || month < 1
                || month > 12)
            return false;

        switch (month) { // 每个月的最大天数
            case 4:
            case 6:
            case 9:
            case 11:
                maxDayOfMonth = 30;
                break;
            case 2:
                // Gregorian leap rule: 1996 and 2000 allow 29 days in February, 1990 allows 28.
                boolean isLeap = ((year % 4 == 0 && year % 100 != 0)
                        || (year % 400 == 0));
                if (isLeap && (year > MIN_BIRTH_YEAR && year < nowYear)) { // 闰年
                    maxDayOfMonth = 29;
                } else
                    maxDayOfMonth = 28;
        }

        if (day < 1 || day > maxDayOfMonth) // 判断是否大于当前月的最大天数
            return false;

        return true;
    }
}
