/*
 * Gathers the app's shared constants in one class: string keys for stored and passed values, small
 * integers and numeric strings used as flags or modes, option letters, fixed text and two
 * date-time bounds. It holds no state and runs no code. Every value except the letter array is a
 * compile-time constant, so callers compiled against it embed the value itself and need
 * recompiling if it changes. Many names share one value; they are equal only because of that
 * value.
 */
package com.lorvito.wannengxiaoge.utils;

public class AppConstants {
    /** 第一次进入app */
    public static final int FIRST_LAUNCH_FLAG = 1;
    /**
     * Its stored value is separate from FIRST_LAUNCH_FLAG above; this class does not tie the key
     * to the flag.
     */
    public static final String FIRST_LAUNCH_KEY = "first_launch";

    /** 未读消息标志存储键值 */
    public static final String UNREAD_KEY = "unread";

    /** 存放个人信息的map标志 */
    public static final String PERSON_INFO_KEY = "personInfo";

    /** 存放其它公共信息的Map标志 */
    public static final String COMMON_INFO_KEY = "commonInfo";

    /**
     * 订单号标识键
     */
    public static final String ORDER_ID_KEY = "orderId";
    /**
     * A separate key from ORDER_ID_KEY, since "orderNum" and "orderId" are different strings, so
     * the two can hold different values in the same map or bundle.
     */
    public static final String ORDER_NUM_KEY = "orderNum";
    /**
     * 未读消息标志键 unread
     */
    public static final String UNREAD_FLAG_KEY = "unread";

    /*===============================共享参数存储所需要的键===========================================*/
    /** 用户名存储所需键 */
    public static final String USERNAME_KEY = "username";
    /** 密码存储所需键 */
    public static final String USER_PASS_KEY = "userpass";
    /** 纬度 */
    public static final String LATITUDE_KEY = "latitude";
    /** 经度 */
    public static final String LONGITUDE_KEY = "longitude";

    /*===============================共享参数存储所需要的键===========================================*/

    public static final String[] OPTION_LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * These ints are compared by value, so VALUE_ONE_D, VALUE_ONE_A and the other constants equal
     * to 1 match one another. Changing one of them leaves the rest as they are.
     */
    public static final int VALUE_ONE_D = 1;
    public static final int VALUE_TWO_E = 2;
    public static final int VALUE_THREE_D = 3;
    public static final int VALUE_FOUR_B = 4;
    public static final int VALUE_FIVE_B = 5;
    public static final int VALUE_ONE_A = 1;

    public static final String SKU_NAME_KEY = "skuName";
    public static final String APPOINT_TIME_KEY = "appointTime";
    public static final String DEFAULT_DESCRIPTION = "暂无描述";

    /**
     * Both equal VALUE_FIVE_B and VALUE_FIVE, so any of the four matches the number 5.
     */
    public static final int VALUE_FIVE_C = 5;
    public static final int VALUE_FIVE_D = 5;

    public static final String TOTAL_MONEY_KEY = "totalMoney";
    /**
     * The key text "orderOrign" is not spelled like the constant's name. Whatever reads or writes
     * this entry must use the exact string, not the name.
     */
    public static final String ORDER_ORIGIN_KEY = "orderOrign";
    public static final String ORDER_STATE_KEY = "orderState";

    /** 微信的AppID */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final int VALUE_SEVEN_B = 7;
    public static final int VALUE_EIGHT = 8;
    public static final int VALUE_NINE = 9;
    public static final int VALUE_TWO_C = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_SIX = 6;

    /**
     * Both bounds use a year-month-day hour:minute:second layout. The start is at midnight and the
     * end is at the last second of its day, so a range built from them covers both end days in
     * full.
     */
    public static final String START_DATE = "2018-06-30 00:00:00";
    public static final String END_DATE = "2018-07-30 23:59:59";

    public static final String SERVICE_PHONE = "4000000000";

    public static final String IS_SAAS_KEY = "isSaas";
    public static final String TOOL_NEWS_KEY = "toolNews";

    /** 名片活动名称 */
    public static final String CARD_ACTIVITY_NAME = "名片活动";

    public static final int VALUE_TEN = 10;
    public static final int VALUE_ELEVEN = 11;
    public static final int VALUE_TWELVE = 12;

    public static final String IS_TIP_KEY = "isTip";
    public static final String NEED_PAY_KEY = "needpay";
    public static final String QR_URL_KEY = "QRURL";
    /**
     * These are the string forms of 1 and 2, for comparing against values that arrive as text
     * rather than as ints.
     */
    public static final String VALUE_STR_ONE = "1";
    public static final String VALUE_STR_TWO = "2";
    public static final int VALUE_THREE_B = 3;
    public static final String IMG_KEY = "imgKey";
    public static final String POINT_IMG_KEY = "pointImg";
    public static final int VALUE_ONE_B = 1;
    public static final int VALUE_TWO_D = 2;
    public static final int VALUE_THREE_C = 3;
    public static final String NAVIGATION_KEY = "navigation";
    /**
     * "latKey" and "lngKey" differ from LATITUDE_KEY and LONGITUDE_KEY, so they name separate
     * entries even though they describe the same kind of value.
     */
    public static final String LAT_KEY = "latKey";
    public static final String LNG_KEY = "lngKey";
    public static final String SELECT_CITY_KEY = "selectCity";
    public static final String SHOCK_KEY = "shock";
    public static final String RING_KEY = "ring";
    public static final String RING_TYPE_KEY = "ringType";
    public static final String UNUSUAL_KEY = "unusual";
    public static final String ID_KEY = "id";
    public static final String WEB_TITLE_KEY = "webTitle";
    public static final String WEB_URL_KEY = "webUrl";
    public static final int VALUE_SEVEN = 7;

    public static final String XG_STATUS_KEY = "xgStatus";
    public static final String WEB_ACTIVITY_TYPE_KEY = "webActivityType";
    public static final int VALUE_ONE_C = 1;
    public static final int VALUE_ZERO = 0;
    public static final String WX_PAY_APP_ID = "YOUR_WX_PAY_APP_ID";
    public static final String TYPE_KEY = "TYPE";

    /** 定位服务类名称 */
    public static final String LOCATION_SERVICE_CLASS = "com.lorvito.wannengxiaoge.service.LocationService";

    /**
     * These values are distinct and leave out 5, so a check on any one of them matches only that
     * mode.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;

    public static final String PHONE_KEY = "phone";
    public static final String PASSWORD_KEY = "password";

    /**
     * CODE_8_A and CODE_8_B hold the same text, as do CODE_5_A and CODE_5_B. Each pair is equal
     * under equals and is also interned as a literal.
     */
    public static final String CODE_8_A = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_8_B = "8";
    public static final String CODE_6 = "6";
    public static final String CODE_5_A = "5";
    public static final String CODE_5_B = "5";

    public static final String IS_LOGIN_KEY = "isLogin";
    public static final String TOKEN_KEY = "token";
    /**
     * The stored key is "merchatId", spelled as written here, so lookups must use this constant
     * and not a retyped name.
     */
    public static final String MERCHANT_ID_KEY = "merchatId";

    public static final int PHONE_LENGTH = 11;

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_TWO_B = 2;
    /**
     * Keys are case-sensitive, so "KILLS", like "TYPE" above, matches only in upper case.
     */
    public static final String KILLS_KEY = "KILLS";
}
