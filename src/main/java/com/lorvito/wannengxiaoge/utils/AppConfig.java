package com.lorvito.wannengxiaoge.utils;

/**
 * 全局配置
 */
public class AppConfig {
    public static String sessionId = "";//会话id
    public static String appVersion = "";//应用版本
    public static String channelName = "";//下载源名称
    public static String imei = "";//手机imei，国际移动设备识别码
    public static String phoneModel = "";//手机型号
    public static String osVersion = "";//操作系统版本

    public static final int CODE_FAILURE = -1;//返回码-失败
    public static final int CODE_SUCCESS = 2;//返回码-成功


    public static final String HOME_ACTION_KEY = "key_home_action"; //首页launch 启动类型

    public static double latitude = 0;//纬度
    public static double longitude = 0; //经度
    public static int requestCode = 111;
    public static int pendingRequestCode = -1;//等待登录成功时执行的操作
    public static boolean  enableLogging = true;// 是否显示调试日志
    public static String addressText = ""; //地址
    public static String cityName = "";
    public static String districtName = "";

    public static String ENCODING_TYPE_KEY = "encodingType";//加密类型key
    public static String ENCODING_TYPE_VALUE = "1";//加密类型
    public static String ORIGIN_KEY = "origin";//来源key
    public static String ORIGIN_VALUE = "2";//来源
    public static String SIGN_TYPE_KEY = "signType"; //参数名-签名类型
    public static String SIGN_TYPE_VALUE = "1"; //签名类型
    public static String SIGN_DATA_KEY = "signData";//参数名-签名内容
    /**
     * Built once when the class loads, from the fields above. Reassigning those fields later does
     * not change this string. With the shown values it is encodingType=1&origin=2&signType=1.
     */
    public static String BASE_SIGN_PARAMS =
            ENCODING_TYPE_KEY + "=" + ENCODING_TYPE_VALUE + "&" +
            ORIGIN_KEY + "=" + ORIGIN_VALUE + "&" + SIGN_TYPE_KEY + "=" + SIGN_TYPE_VALUE;
    public static String SIGN_KEY_NAME = "signKey";//签名key名称
    public static String SIGN_SECRET = "YOUR_SIGN_KEY_16";//签名密钥
    /**
     * Same prefix with a trailing "&", so further key=value pairs can be appended directly.
     */
    public static String BASE_SIGN_PARAMS_WITH_SEP = BASE_SIGN_PARAMS + "&";

    /**用户登陆后返回的令牌*/
    public static String currentUserToken = null;
    public static String TOKEN_KEY = "token";//用户后台信息 key
    public static String userName = ""; //登陆界面手机号栏目要显示默认的用户名

    public static int selectedIndex = -1;//选中的行;若是修改了列表中某行的数据；刷新后使用此变量回到原停留的索引位置
    public static int lastIndex = -1;//记录跳转详情页面的列表行

    public static String searchKeyword = "";//首页搜索关键词

    public static int pageIndex = 1;//统计上一次获取数据页码

    public static String defaultTabType = "2";  //首页默认加载的窗口类型

    public static String lastQuery = "";//我的搜索历史记录；记录关键字；重新打开后从输入框回填；以便二次修改；

    // ---- fields the screens of the newer versions read (added with the build) ----
    /** Name of the request header that carries the login token. The screens of several versions
     *  call it by these names; all of them name the same header. */
    public static final String tokenKey = "token";
    public static final String tokenHeader = "token";
    public static final String headerKey = "token";
    public static final String headerName = "token";
    public static final String tokenHeaderName = "token";
    public static final String TOKEN_HEADER = "token";
    public static final String HEADER_KEY = "token";
    public static final String userId = "token";
    public static final String appKey = "token";
    public static final String APP_KEY = "token";
    public static final String account = "token";

    /** The login token (set at login and from the stored user at start); every request sends it. */
    public static String token = "";

    /** The worker's merchant id (from login or the stored user). */
    public static String merchantId = "";
    public static String MERCHANT_ID = "";

    /** Signing: prefix "encodingType=1&origin=2&signType=1&" and the key part "&signKey=...". */
    public static String signPrefix = BASE_SIGN_PARAMS_WITH_SEP;
    public static String signKey = "&" + SIGN_KEY_NAME + "=" + SIGN_SECRET;

    // location (LocationService and the map screens)
    public static String city = "";
    public static String cityCode = "";
    public static String adcode = "";
    public static String district = "";
    public static String cityDistrict = "";
    public static String province = "";
    public static String provinceName = "";
    public static String cityAreaName = "";
    public static String address = "";
    public static String locationDetail = "";
    public static String locationArea = "";
    public static Object cityInfo;
    public static int locationErrorCode = -1;
    public static int locationStatus = 0;
    public static int locationState = 0;
    public static int entryFlag = 0;
    public static int defaultPosition = 0;
    public static int selectedProvincePosition = -1;
    public static int selectedProvinceIndex = -1;
    public static int selectedCityIndex = -1;

    // worker, task and card
    public static String isShow = "";
    public static String isInternal = "";
    public static String internalFlag = "";
    public static int examType = 0;
    public static String userType = "2";
    public static int userRole = 1;
    public static String cardOrderUrl = "";
    public static String cardName = "";
    public static String cardBusinessScope = "";
    public static String businessScope = "";
    public static String cardQrCodeUrl = "";
    public static String qrcodeUrl = "";
    public static String cardPreviewUrl = "";
    public static String cardUserName = "";
    public static String cardUrl = "";
    public static String cardShareUrl = "";
    public static String cardDescription = "";
}
