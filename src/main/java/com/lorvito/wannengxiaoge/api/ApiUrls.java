/*
 * Holds the app's request addresses as static strings. Each is built at class load by joining one
 * of four base addresses with a path. The bases pass through server(), which swaps their
 * scheme-and-host prefix for the wnxg.server system property when it is set, so every address
 * built on a base follows that override; addresses written out in full do not. Java runs these
 * static initializers in source order, so a base must be declared above any field that reads it,
 * and the property must be set before the class is first used. Changing a base later does not
 * rebuild the addresses already made from it.
 */
package com.lorvito.wannengxiaoge.api;

/**
 * Keeps no instance state: every member is static and read as ApiUrls.name. Any caller can
 * reassign a non-final field at run time, and that changes only later reads of that one field.
 */
public class ApiUrls {
    /**
     * 服务器地址
     */
    public static String apiBaseUrl = server("http://203.0.113.20:8080/app-platform/");
    /**
     * The image storage, payment and OCR addresses below are built on this base, so the override
     * moves them along with the main API. The port is replaced too, because the pattern in
     * server() takes everything up to the first slash after the host.
     */
    public static String ulbBaseUrl = server("http://203.0.113.20:9001/");
    public static String mobileBaseUrl = server("https://m.service.example/");
    /**
     * The shop and campaign pages built on this base end with query keys such as xgtoken= or id=
     * that have no value, so callers must add the value to the end of the string.
     */
    public static String fiveGBaseUrl = server("http://5g.service.example/");

    /**
     * The system property wnxg.server (for example http://127.0.0.1:8090/) puts another host in
     * place of the address's own; without it the address stays as it is.
     */
    public static String server(String url) {
        // The property is read on each call. The bases call this during class initialization, so a
        // property set after ApiUrls has loaded has no effect on them.
        String host = System.getProperty("wnxg.server");
        return host == null ? url : url.replaceFirst("^https?://[^/]+/", host);
    }

    /**
     * Written as a full literal rather than through server(), so the wnxg.server override leaves
     * it on its own host.
     */
    public static final String apkDownloadUrl = "http://203.0.113.10:8081/apptest/test/to2.0/App_wnd_official.apk";

    /**
     * A trailing slash, here and on many names below, means the caller appends an id or other path
     * segment to form the final address.
     */
    public static final String grouponOrderRecordsUrl = apiBaseUrl + "ws/xg/groupon_order_records/";
    //服务城市
    public static final String wholeCitysUrl = apiBaseUrl + "ws/user/whole_citys";
    /**
     * A final field like this is still computed at run time, because apiBaseUrl is not a
     * compile-time constant. Its value is fixed once the class has loaded.
     */
    public static final String xgServerCityUrl = apiBaseUrl + "ws/xg/xg_server_city";
    //流量信息、登录礼包
    public static final String flowInfoUrl = apiBaseUrl + "ws/xg/getFlowInfo";
    public static final String payLoginGiftsUrl = apiBaseUrl + "ws/xg/payLoginGifts";
    /**
     * The login gift addresses are four separate paths under ws/xg. None ends with a slash, so
     * each is used as written.
     */
    public static final String firstLoginGiftsUrl = apiBaseUrl + "ws/xg/firstLoginGifts";
    public static final String listLoginGiftsUrl = apiBaseUrl + "ws/xg/listLoginGifts";
    public static final String loginGiftsImgUrl = apiBaseUrl + "ws/xg/loginGiftsImg";
    //分享
    public static final String shareRecordUrl = apiBaseUrl + "ws/xg/share_record";
    public static final String glanceOverUrl = apiBaseUrl + "ws/xg/glance_over/";
    //网格
    public static final String gridListAdcodesUrl = apiBaseUrl + "ws/grid_xg/grid_list_adcodes";
    public static final String gridListHomepageUrl = apiBaseUrl + "ws/grid_xg/grid_list_homepage";
    public static final String gridXgUrl = apiBaseUrl + "ws/grid_xg/grid_xg";
    /**
     * Its path starts with the same text as gridXgUrl, but it is a separate endpoint written out
     * in full, not built by appending to gridXgUrl.
     */
    public static final String gridXgPopupUrl = apiBaseUrl + "ws/grid_xg/grid_xg_popup";
    //最后登录时间
    public static final String lastLoginTimeUrl = apiBaseUrl + "ws/xginfo/last_login_time";
    //供应商
    public static final String suppliersInfoUrl = apiBaseUrl + "ws/suppliers/xg_suppliers_info";
    public static final String suppliersGridsUrl = apiBaseUrl + "ws/suppliers/xg_suppliers_grids/";
    /**
     * Unlike the supplier addresses around it, this one has no trailing slash, so it is requested
     * as written rather than with an appended segment.
     */
    public static final String invitationRecordUrl = apiBaseUrl + "ws/suppliers/xg_invitation_record";
    public static final String acceptOrRejectUrl = apiBaseUrl + "ws/suppliers/xg_accept_or_reject/";
    public static final String suppliersOutUrl = apiBaseUrl + "ws/suppliers/xg_suppliers_out/";
    //技能认证、维修技能
    public static final String certListUrl = apiBaseUrl + "ws/xg/cert_list";
    public static final String repSkillsUrl = apiBaseUrl + "ws/xg/rep_skills";
    public static final String repSkillsImageUrl = apiBaseUrl + "ws/xg/rep_skills_image";
    //修改状态
    public static final String phoneStatusUrl = apiBaseUrl + "ws/xg/phone_status";
    public static final String editStatusUrl = apiBaseUrl + "ws/xg/edit_status";
    //学习
    public static final String finishedStudyUrl = apiBaseUrl + "ws/xg/finishedStudy";
    public static final String studyVideoUrl = apiBaseUrl + "ws/xg/StudyVideo";
    /**
     * The mobileBaseUrl pages in this group are final and fixed at load. The later pages on the
     * same base are non-final and can be reassigned.
     */
    public static final String equipmentIndexTextUrl = mobileBaseUrl + "equipment/index/text";
    public static final String mentionGiftRuleUrl = mobileBaseUrl + "static/app_h5/mentionGiftRule.html";
    public static final String gridGzUrl = mobileBaseUrl + "static/app_h5/grid-gz.html";
    /**
     * 登录接口
     */
    public static String loginUrl = apiBaseUrl + "ws/xg/login";
    /**
     * From here on most addresses are non-final, so code anywhere can point one at another server
     * at run time. Addresses already built from the old value stay as they were.
     */
    public static String registerUrl = apiBaseUrl + "ws/xg/register";
    /**
     * 忘记密码
     */
    public static String passwordRetrieveUrl = apiBaseUrl + "ws/xg/password_retrieve";
    /**
     * 修改密码
     */
    public static String passwordModifyUrl = apiBaseUrl + "ws/xg/password_modify";
    /**
     * 个人完善信息
     */
    public static String infoPerfectionUrl = apiBaseUrl + "ws/xg/info_perfection";
    /**
     * 增加技能信息
     */
    public static String skillInfoPerfectionUrl = apiBaseUrl + "ws/xg/skill_info_perfection";
    /**
     * 技能分类
     */
    public static String skillsUrl = apiBaseUrl + "ws/xg/skills";
    /**
     * 技能信息
     */
    public static String skillInfoUrl = apiBaseUrl + "ws/xg/skill_info";
    /**
     * 获取地址
     */
    public static String locationUrl = apiBaseUrl + "ws/xg/location";
    /**
     * 反馈类型
     */
    public static String feedbackTypeUrl = apiBaseUrl + "ws/xg/feedback_type/";
    /**
     * 问题反馈
     */
    public static String feedbackUrl = apiBaseUrl + "ws/xg/feedback";
    /**
     * 时间预约
     */
    public static String timeAppointmentUrl = apiBaseUrl + "ws/xg/time_appointment/";

    /**
     * 我的工单
     */
    public static String ordersUrl = apiBaseUrl + "ws/xg/orders";
    //工单
    public static String homeOrdersUrl = apiBaseUrl + "ws/xg/home_orders";
    /**
     * 操作记录
     */
    public static String operateRecordsUrl = apiBaseUrl + "ws/xg/operate_records/";
    /**
     * 工单详情
     */
    public static String orderDetailUrl = apiBaseUrl + "ws/xg/order_detail/";
    /**
     * 我的/个人信息详情
     */
    public static String xgInfoUrl = apiBaseUrl + "ws/xg/xg_info";
    /**
     * Holds the same text as xgInfoUrl and xgInfoBackupUrl but is a separate field, so reassigning
     * one of the three leaves the other two unchanged.
     */
    public static String xgInfoAliasUrl = apiBaseUrl + "ws/xg/xg_info";

    /**
     * 消息列表
     */
    public static String messagesUrl = apiBaseUrl + "ws/xg/messages";
    /**
     * 公告列表
     */
    public static String noticesUrl = apiBaseUrl + "ws/xg/notices";
    /**
     * 标签列表
     */
    public static String labelsUrl = apiBaseUrl + "ws/xg/labels";
    public static String homeLabelsUrl = apiBaseUrl + "ws/xg/homeLabels";
    /***
     * 未拥有的标签
     */
    public static String labelsNotOwnedUrl = apiBaseUrl + "ws/xg/labelsNotOwned";
    /**
     * 添加标签
     */
    public static String labelUrl = apiBaseUrl + "ws/xg/label";
    /**
     * 标签详情
     */
    public static String labelDetailUrl = apiBaseUrl + "ws/xg/label/";
    /**
     * 拥有技能
     */
    public static String ownedSkillsUrl = apiBaseUrl + "ws/xg/owned_skills";
    /**
     * 账户信息变更
     */
    public static String accountInfoChangeUrl = apiBaseUrl + "ws/xg/account_info_change";
    /**
     * 账户记录
     */
    public static String accountRecordsUrl = apiBaseUrl + "ws/xg/account_records";
    /**
     * 账户明细
     */
    public static String accountDetailedUrl = apiBaseUrl + "ws/xg/account_Detailed";
    //收支明细详情（后接明细id）
    public static String INCOME_DETAIL_URL = apiBaseUrl + "ws/xg/account_detailed_info/";
    /**
     * 收益明细、记录接口
     */
    public static String detailedListBalanceUrl = apiBaseUrl + "ws/xg/detailedListBalance/";
    /**
     * 我的银行卡
     */
    public static String myBankCardsUrl = apiBaseUrl + "ws/xg/my_bank_cards";
    /**
     * 聚合/查询银行卡列表
     */
    public static String queryBankCardsUrl = apiBaseUrl + "ws/merchant/withdrawal/queryBankCards";
    /**
     * 银行卡
     */
    public static String bankCardUrl = apiBaseUrl + "ws/xg/bank_card";
    /**
     * 聚合/添加银行卡
     */
    public static String tieOnCardsUrl = apiBaseUrl + "ws/merchant/withdrawal/tieOnCards";
    /**
     * AYG提现申请
     */
    public static String aygWithdrawApplyUrl = apiBaseUrl + "ws/xg/ayg_withdraw_apply";
    /**
     * 聚合/提现接口
     */
    public static String cashsUrl = apiBaseUrl + "ws/merchant/withdrawal/cashs";
    /**
     * 申请提现
     */
    public static String withdrawMoneyUrl = apiBaseUrl + "ws/xg/withdraw_momey";
    /**
     * 申请离职
     */
    public static String quitTypesUrl = apiBaseUrl + "ws/xg/quit_types";
    public static String leaveApplyUrl = apiBaseUrl + "ws/xg/leave_apply";
    /**
     * 退出登录
     */
    public static String logoutUrl = apiBaseUrl + "ws/xg/logout";
    /**
     * 问题反馈
     */
    public static String problemTypesUrl = apiBaseUrl + "ws/xg/problem_types";
    /**
     * A different path from feedbackUrl and feedbackTypeUrl, although the comment above both
     * blocks is the same.
     */
    public static String problemFeedbackUrl = apiBaseUrl + "ws/xg/problem_feedback";
    /**
     * 消息详情
     */
    public static String messageDetailUrl = apiBaseUrl + "ws/xg/messages/";
    /**
     * 未读消息
     */
    public static String messagesCountUrl = apiBaseUrl + "ws/xg/messages_count";
    /***
     * 公告详情
     */
    public static String noticeDetailUrl = apiBaseUrl + "ws/xg/notices/";
    /**
     * 未读公告消息量
     */
    public static String noticesCountUrl = apiBaseUrl + "ws/xg/notices_count";
    /**
     * 首页公告
     */
    public static String homeNoticesUrl = apiBaseUrl + "ws/xg/home_notices";
    /**
     * 获取任务提示
     */
    public static String taskTipsUrl = apiBaseUrl + "ws/xg/task/getTaskTips";
    /**
     * 订单状态
     */
    public static String orderStatusUrl = apiBaseUrl + "ws/xg/order_status/";
    /**
     * 转单状态
     */
    public static String turnOrderStatusUrl = apiBaseUrl + "ws/xg/turn_order_status/";
    /**
     * sku服务
     */
    public static String skuServiceUrl = apiBaseUrl + "ws/user/sku/service/";
    /**
     * sku super
     */
    public static String skuSuperUrl = apiBaseUrl + "ws/user/sku/super/";
    public static String repairCompleteUrl = apiBaseUrl + "ws/xg/repair_complete";
    //拉取支付码
    public static String payCodeUrl = apiBaseUrl + "ws/xg/pay_code/";
    //指派订单状态
    public static String assignOrderStatusUrl = apiBaseUrl + "ws/xg/assign_order_status/";
    //首页信息
    public static String xgInfoBackupUrl = apiBaseUrl + "ws/xg/xg_info";
    /**
     * 拉取虚拟号接口
     */
    public static String axbUrl = apiBaseUrl + "ws/xg/axb/";
    public static String turnOutTypeUrl = apiBaseUrl + "ws/xg/turn_out_type";
    public static String repairOfferUrl = apiBaseUrl + "ws/xg/repair_offer";
    /**
     * Uses ws/shield/ instead of ws/xg/, so it is a different endpoint from repairOfferUrl even
     * though the last segment is the same.
     */
    public static String shieldRepairOfferUrl = apiBaseUrl + "ws/shield/repair_offer";
    //版本检测
    public static String versionsUrl = apiBaseUrl + "ws/xg/versions";
    /**
     * 图片存储
     */
    public static String storageImageUrl = ulbBaseUrl + "ulb/object/storage/image";
    /**
     * Copies the reference that storageImageUrl holds at load time. Reassigning storageImageUrl
     * later does not change this field.
     */
    public static String storageImageAliasUrl = storageImageUrl;
    //短信验证码
    public static String smsUrl = apiBaseUrl + "ws/user/sms";
    /**
     * 考试
     */
    public static String subjectsUrl = apiBaseUrl + "ws/xg/subjecs";
    public static String subjectAnswersUrl = apiBaseUrl + "ws/xg/subject_answers";
    public static String subjectResultUrl = apiBaseUrl + "ws/xg/subject_result";
    public static String examUrl = apiBaseUrl + "ws/xg/exam";
    /**
     * 微信统一下单
     */
    public static String wechatUnifiedOrderUrl = ulbBaseUrl + "ulb/pay/wechat/unifiedorder";
    /**
     * The absolute address of an outside service. It does not go through server(), so the override
     * never changes it.
     */
    public static String wechatUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo";
    //ALI/WX支付状态
    public static String payNotifyUrl = ulbBaseUrl + "ulb/notify/pay/1000";
    //阿里支付
    public static String alipayPaymentUrl = ulbBaseUrl + "ulb/pay/alipay/payment";
    //OCR
    public static String ocrIdCardUrl = ulbBaseUrl + "ulb/face/ocridcard";
    /**
     * Same text as labelUrl. labelDetailUrl adds a trailing slash so that a label id can be
     * appended.
     */
    public static String labelAliasUrl = apiBaseUrl + "ws/xg/label";
    //提现记录
    public static String withdrawRecordUrl = apiBaseUrl + "ws/xg/withdraw_record";
    public static String isGoShoppingUrl = apiBaseUrl + "ws/xg/is_go_shopping";
    //商户提现记录
    public static String merchantWithdrawalsRecordsUrl =
            apiBaseUrl + "ws/merchant/withdrawal/getMerchantWithdrawalsRecords";
    //保证金支付
    public static String bondPayUrl = apiBaseUrl + "ws/xg/bond_pay";
    //余额支付保证金
    public static String bondBalancePayUrl = apiBaseUrl + "ws/xg/bond_balance_pay";
    //结单验证码
    public static String endOrderCodeUrl = apiBaseUrl + "ws/xg/end_order_code/";
    //结单
    public static String endOrderUrl = apiBaseUrl + "ws/xg/end_order/";
    //消息详情alias
    public static String messageDetailAliasUrl = apiBaseUrl + "ws/xg/messages/";
    //公告详情alias
    public static String noticeDetailAliasUrl = apiBaseUrl + "ws/xg/notices/";
    //产品详情
    public static String productDetailsUrl = apiBaseUrl + "ws/xg/product_details";
    //产品购买记录
    public static String productRecordUrl = apiBaseUrl + "ws/xg/product_record";
    //APP弹窗
    public static String appPopupUrl = apiBaseUrl + "ws/user/app_popup/";
    //公众号支付
    public static String wechatPublicOrderUrl = mobileBaseUrl + "wechat/public/order?orderId=";
    //协议/帮助
    public static String agreementUrl = mobileBaseUrl + "static/agreement.html";
    public static String helpUrl = mobileBaseUrl + "static/app_h5/help.html";
    //商城
    public static String shoppingUrl = fiveGBaseUrl + "shopping?xgtoken=";
    /**
     * The value placed after id= completes the query. Nothing here encodes it, so callers must
     * pass a value that is already valid in a URL.
     */
    public static String shoppingDetailsUrl = fiveGBaseUrl + "shopping/details?id=";
    public static String shoppingSuccessUrl = fiveGBaseUrl + "shopping/success?xgtoken=";
    public static String shoppingListUrl = fiveGBaseUrl + "shopping/list?xgtoken=";

    //学习资料
    public static String studyDataUrl = mobileBaseUrl + "static/app_h5/study_data.html";
    /**
     * A full literal on its own host; the override does not touch it.
     */
    public static String zhonghebaoxianDownloadUrl = "http://man.service.example/download/zhonghebaoxian.html";
    //绑定支付宝
    public static String bindingAlipayUrl = apiBaseUrl + "ws/xg/binding_alipay";
    public static String econtractExecuteUrl = apiBaseUrl + "ws/econtract/ayg_econtractExecute";
    //爱员工
    public static String aiyuangongUrl = mobileBaseUrl + "static/aiyuangong.html";
    //任务、积分、签到、礼包
    public static String taskListUrl = apiBaseUrl + "ws/xg/task/getTaskList";
    public static String integralRecordUrl = apiBaseUrl + "ws/xg/task/getIntegralRecord";
    /**
     * A separate endpoint from integralRecordUrl: the same path with UnPage added, not a query
     * option on that address.
     */
    public static String integralRecordUnPageUrl = apiBaseUrl + "ws/xg/task/getIntegralRecordUnPage";
    public static String signInRecordUrl = apiBaseUrl + "ws/xg/task/getSignInRecord";
    public static String signInUrl = apiBaseUrl + "ws/xg/task/signIn";
    public static String showGiftMsgUrl = apiBaseUrl + "ws/xg/showGiftMsg";
    public static String receiveGiftsUrl = apiBaseUrl + "ws/xg/receiveGifts";
    /**
     * Differs from receiveGiftsUrl only by the final s, so the two fields reach two distinct
     * paths.
     */
    public static String receiveGiftUrl = apiBaseUrl + "ws/xg/receiveGift";
    //未读公告消息
    public static String noticesAllCountUrl = apiBaseUrl + "ws/xg/notices_all_count";
    //公告详情
    public static String noticesAllDetailUrl = apiBaseUrl + "ws/xg/noticesAll/";
    //我的名片
    public static String getXgCardUrl = apiBaseUrl + "ws/xg/get_xg_card";
    /** Missing from ApiUrls (WorkTableFragment.requestUserStatus): its CardDetailCallback reads the card answer (12 not made, 13 expired), so it asks get_xg_card. */
    public static String userStatusUrl = getXgCardUrl;
    /**
     * userStatusUrl and oppointUrl above took getXgCardUrl's value at load. This field is a
     * different path, creat_xg_card, and does not share that value.
     */
    public static String createXgCardUrl = apiBaseUrl + "ws/xg/creat_xg_card";
    /**
     * Ends with the pageStyle= query key, so the style value must be appended before the request
     * is sent.
     */
    public static String saveXgCardUrl = apiBaseUrl + "ws/xg/save_xg_card?pageStyle=";
    public static String getCardPostUrl = apiBaseUrl + "ws/xg/get_card_post";
    public static String payCardPostUrl = apiBaseUrl + "ws/xg/pay_card_post";
    public static String payPostUrl = apiBaseUrl + "ws/xg/pay_post";
    public static String getCardUrl = apiBaseUrl + "ws/xg/get_card_url";
    //订单数量
    public static String orderCountUrl = apiBaseUrl + "ws/xg/order_count";
    //工具列表
    public static String toolsListUrl = apiBaseUrl + "ws/xg/tools_list";
    public static String rewardStatusUrl = apiBaseUrl + "ws/xg/reward_status";

    //人脸识别失败
    public static String faceFailUrl = apiBaseUrl + "/ws/xg/face_fail";
    public static String subjectIndexUrl = mobileBaseUrl + "frontend/subject/index.html";

    //银行卡列表
    public static String bankListUrl = apiBaseUrl + "/ws/xg/bank_List";
    public static String carouselNoticesUrl = apiBaseUrl + "ws/xg/carousel_notices";
    //权益列表
    public static String productOnlineUrl = apiBaseUrl + "ws/xg/product_online";
    //首页卡片
    public static String homeCardUrl = apiBaseUrl + "ws/xg/home_card";
    /**
     * noticesAlls (no slash) is a different path from noticesAllDetailUrl (noticesAll/ plus an
     * appended id), so the two must not be swapped.
     */
    public static String noticesAllsUrl = apiBaseUrl + "ws/xg/noticesAlls";
    //首页任务
    public static String homeTaskUrl = apiBaseUrl + "ws/xg/task/home_task";
    //查询列表
    public static String queryListUrl = apiBaseUrl + "ws/xg/query_list";
    //设备信息页面
    public static String equipmentInfoUrl = mobileBaseUrl + "equipment/index/info?id=";
    //可领取礼包工具列表
    public static String productListUrl = apiBaseUrl + "ws/xg/product_list";
    public static String giftPacksListUrl = apiBaseUrl + "ws/xg/gift_packs_list";
    public static String giftToolsListUrl = apiBaseUrl + "ws/xg/giftToolsList";
    //积分申请接口
    public static String xgIntegralApplyUrl = apiBaseUrl + "ws/xg/xgIntegralApply";
    //查询是否有资格参与
    public static String findIsParticipatorUrl = apiBaseUrl + "ws/xg/findIsParticipator";
    //参与开关
    public static String participateSwitchUrl = apiBaseUrl + "ws/xg/participateSwitch";
    //收益相关基本信息查询
    public static String findByXgIdUrl = apiBaseUrl + "ws/xg/findByXgId";
    //收益转入余额接口
    public static String changeIncomeAccountUrl = apiBaseUrl + "ws/xg/changeIncomeAccount";
    //收益出款订单列表
    public static String rolloutOrderUrl = apiBaseUrl + "ws/xg/rolloutOrder/";
    public static String aliPayLoginBindingUrl = apiBaseUrl + "ws/AliPay/LoginBinding";
    //商户用户列表
    public static String merchantUserListsUrl = apiBaseUrl + "ws/merchant/user/userLists";
    //商户订单列表
    public static String merchantOrderListsUrl = apiBaseUrl + "ws/merchant/order/orderLists/";
    //商户订单详情
    public static String merchantOrderDetailsUrl = apiBaseUrl + "ws/merchant/order/orderDetails/";
    //商户工单取消
    public static String orderCancelsUrl = apiBaseUrl + "ws/merchant/order/orderCancels";
    //商户订单转接
    public static String turnOrderToPlatformsUrl = apiBaseUrl + "ws/merchant/order/turnOrderToPlatforms";
    //商户订单结单
    public static String endOrdersUrl = apiBaseUrl + "ws/merchant/order/endOrders";
    //推荐列表
    public static String recommendListUrl = apiBaseUrl + "ws/xg/recommendList";
    //推荐信息
    public static String recommendInfoUrl = apiBaseUrl + "ws/xg/recommendInfo";
    //服务类型
    public static String serviceTypeUrl = apiBaseUrl + "ws/user/service_type/";
    /**
     * Same text as skuServiceUrl, and skuSuperAliasUrl matches skuSuperUrl. Each is its own field,
     * so reassigning one pair member leaves the other as it was.
     */
    public static String skuServiceAliasUrl = apiBaseUrl + "ws/user/sku/service/";
    public static String skuSuperAliasUrl = apiBaseUrl + "ws/user/sku/super/";
    //录入订单
    public static String enteringOrderUrl = apiBaseUrl + "ws/xg/entering_order";
    //粘贴地址
    public static String getPasterUrl = apiBaseUrl + "ws/xg/get_paster";
    public static String gridContractUrl = mobileBaseUrl + "static/gridcontract.html";
    //新春CNY
    public static String newYearUrl = fiveGBaseUrl + "new_year/?";
    //查询xg等级接口
    public static String xgGradeUrl = apiBaseUrl + "ws/xg/xg_grade";
    public static String taxRateUrl = apiBaseUrl + "ws/xg/getTaxRate";
    //查询发票使用接口
    public static String invoiceOrderByXgIdUrl = apiBaseUrl + "ws/xg/getInvoiceOrderByXgId";
    public static String scoreRulesUrl = fiveGBaseUrl + "subject/agile/score_rules.html";
    //加入网格商城
    public static String gridStoreUrl = fiveGBaseUrl + "subject/gridStore.html";
    /**
     * The order id is appended straight after orderId=, as with wechatPublicOrderUrl on the mobile
     * base.
     */
    public static String quickOrderUrl = fiveGBaseUrl + "quick_order?orderId=";
    //录入、完成订单发票
    public static String enteringOrderInvoiceUrl = apiBaseUrl + "ws/xg/entering_order_invoice";
    public static String finishOrderInvoiceUrl = apiBaseUrl + "ws/xg/finish_order_invoice";
    //查询发票使用接口
    public static String invoiceOrdersByXgIdUrl = apiBaseUrl + "ws/user/invoiceOrdersByXgId";
    public static String promoterInfoUrl = apiBaseUrl + "ws/xg/promoter/info";
    public static String promoterSaveUrl = apiBaseUrl + "ws/xg/promoter/save";
    //图片打卡记录
    public static String photoSignInRecordUrl = apiBaseUrl + "ws/xg/task/getPhotoSignInRecord";
    //获取余额数据
    public static String balanceDataUrl = apiBaseUrl + "ws/xg/getBalanceData";
    // registration step 3, messages tab, phone notification setting
    public static String addSkillUrl = apiBaseUrl + "ws/xg/add_skill";
    public static String skillOptionsUrl = apiBaseUrl + "ws/xg/skill_options";
    public static String myNewsUrl = apiBaseUrl + "ws/xg/my_news";
    public static String queryIsCallUrl = apiBaseUrl + "ws/xg/query_is_call";
    public static String setIsCallUrl = apiBaseUrl + "ws/xg/set_is_call";

    // orders tab names the first commit calls but lacks (the addresses they have at this server)
    public static String baseUrl = apiBaseUrl;
    /**
     * Like baseUrl above, these take the apiBaseUrl value current at load. Reassigning apiBaseUrl
     * afterwards does not rebuild them.
     */
    public static String hangingOrderUrl = apiBaseUrl + "ws/xg/hanging_order";
    public static String badgeCountUrl = apiBaseUrl + "ws/xg/badge_count";
    public static String noticeUrl = apiBaseUrl + "ws/xg/notice";
    /**
     * Built on mobileBaseUrl, so the override moves it along with the other H5 pages.
     */
    public static String cardActivityUrl = mobileBaseUrl + "frontend/card/activity.html";
    /**
     * order_details/ differs from orderDetailUrl's order_detail/ by one letter. They are two
     * distinct paths, and each takes an appended id.
     */
    public static String orderDetailsUrl = apiBaseUrl + "ws/xg/order_details/";
    /**
     * The trailing slash means the caller appends a segment, such as an order or call id, to
     * complete the address.
     */
    public static String callRecordUrl = apiBaseUrl + "ws/xg/call_record/";
    /** ExpandOrderDetailActivity.requestOppoint (派单): a signData-only body whose answer CardDetailCallback reads as the card check, so it asks get_xg_card. */
    public static String oppointUrl = getXgCardUrl;
    // older home tab (fragment/HomeFragment): the two names it calls that no other name here covers
    public static String TOOLS_LIST = apiBaseUrl + "ws/xg/home_tools";
    /**
     * Ends with "/", so a segment is appended before sending. Despite its upper-case name, it is
     * an ordinary non-final field like TOOLS_LIST and the rest.
     */
    public static String ORDER_SUBMIT = apiBaseUrl + "ws/xg/order_submit/";

}
