/*
 * Collects the server endpoints the client uses: a base address passed through ApiUrls.server, and
 * many relative action paths for orders, registration, balance, messages and notices. The relative
 * paths carry no host, so the caller must join them to a base. A few entries are already full
 * addresses built from baseUrl, and others come straight from ApiUrls.server with their own host.
 */
package com.lorvito.wannengxiaoge.util;

import com.lorvito.wannengxiaoge.api.ApiUrls;

public class UrlConstants {
/**
 * 功能：请求地址的前半部分定义
 *
 **/

		public static final String baseUrl=ApiUrls.server("http://203.0.113.10:8080/");//正式版 url
	
	/**
	 * Fields set from a plain literal are compile-time constants, so Java copies their text into
	 * each class that reads them, and those classes need recompiling when one changes.
	 */
	public static final String ORDER_REX = "order/getCaptcha.action";
	public static final String ORDER_CANCLE = "order/cancelOrder.action";
	public static final String ORDER_TRANSFER = "order/transferOrder.action";
	public static final String ORDER_GO = "order/startOff.action";
	public static final String ORDER_SELLER = "order/isAcc.action";
	public static final String ORDER_COMMUNICATE = "order/comSmooth.action";
	public static final String ORDER_AGREECANCLE = "order/agreeRefound.action";
	public static final String ORDER_AGREETRANFER = "order/agreeReplace.action";
	public static final String ORDER_DISAGREECANCLE = "order/refuseRefound.action";
	public static final String ORDER_DISAGREETRANFER = "order/refuseReplace.action";
	public static final String ORDER_ENDREPAIR="order/maintenance.action";
	public static final String ORDER_GETPJOLIST="repair/childPage.action";
	/**
	 * Starting the repair and submitting the fee are two separate actions under order/, and each
	 * is called on its own.
	 */
	public static final String ORDER_STARTREPAIR="order/startRepair.action";//接收返回的维修项目参数
	public static final String ORDER_SUBMITFEE="order/referMaintanace.action";//工费提交
	public static final String ORDER_REGEXQUAN="coupon/findByJnum.action"; //检查优惠券
	public static final String ORDER_TOTALFEE="stordCard/getExpenseByStordCard.action";//计算工费额度
	public static final String ORDER_CHUZHIKA="stordCard/qrLoadstordCard.action"; //充值二维卡
	public static final String ORDER_STATUS = "order/validatePayType.action"; // 判断工单状态
	public static final String ORDER_QRCODE = "order/vxPayUrl.action"; //获取二维码
	public static final String ORDER_BILL = "Bill/save.action"; //提交发票信息
	public static final String ORDER_TAILAFTER = "order/dataOrder.action"; //尾款支付或者取消工单
	public static final String ORDER_CARD = "userXg/selectXgByoid.action"; //享哥公司卡
	public static final String ORDER_HASREAD="order/signOrder.action";
	/**
	 * ORDER_LIST, GET_ORDER_LIST and GRAB_ORDER all sit under order/ but map to different actions
	 * (pageList, queryOrder, grabOrder), so choose by path and not by field name.
	 */
	public static final String ORDER_LIST = "order/pageList.action";
	public static final String GRAB_ORDERLABEL="order/platNum.action";//获取抢单的标签
	public static final String GRAB_ORDER="order/grabOrder.action";//抢单
	public static final String GET_ORDER_LIST="order/queryOrder.action";
	public static final String ORDER_GETERWEIMA="qrPay/qrPay.action";//二维卡支付
	/**
	 * ORDER_GETPJOS and ORDER_GETPJOLIST both live under repair/ but call different actions
	 * (initRepairList and childPage).
	 */
	public static final String ORDER_GETPJOS="repair/initRepairList.action";
	public static final String GET_TYPE_LIST="repair/listPar.action";//获取维修类目
	public static final String GET_ADDRESS_LIST="address/listAll.action";//获取工程商的地址列表
	public static final String BAOXIAN="userXg/checkInsured.action";//判断是否有保险
	public static final String INSURANCE="insurance/pageList.action";//保险
	public static final String TEL_CAN_USE="userXg/hasTel.action";//判断此手机号能否使用
	public static final String FORGETPSW="userXg/editPWD.action";//忘记密码
	public static final String GET_CITY_LIST="baseXG/getOpenCity.action";//获取已开通的城市
	public static final String GETORDERID="balanceData/saveOredit.action";//获取订单
	public static final String UPDATE_APP="appVersion/findBylaster.action"; //获取最新版本
	/**
	 * The two SMS entries share a comment but go to different controllers: sendsms/ for
	 * GET_REGEX_PSW and userXg/ for GET_REGEX.
	 */
	public static final String GET_REGEX_PSW = "sendsms/sendPINSms.action"; //发送短信接口
	public static final String GET_REGEX="userXg/hasTelSendSms.action"; //发送短信接口
	/**
	 * Login and logout share the anLogin/ prefix.
	 */
	public static final String LOGIN = "anLogin/login.action";//登录接口
	public static final String HELP_LIST="instruct/pageList.action";//常见问题列表
	/**
	 * The registration flow uses three userXg/ actions: the first step, the second step, and the
	 * one in REGISTER.
	 */
	public static final String REGISTER_FRIST="userXg/saveXgAndroid.action";//工程师注册第一步
	public static final String REGISTER_TWO="userXg/updateAndroid.action";//注册第二步
	public static final String REGISTER="userXg/saOrEd4Android.action";//工程师注册
	public static final String REGISTER_JOB_LIST="vocation/listAll.action";//获取工种列表
	public static final String UP_EX="userXg/updateExamImg.action";//审核失败时修改的上传地址
	public static final String AD_TITLE="Notice/pageList.action";//广告标题
	public static final String AD_CONTENT="Notice/getNoticeList.action";//标题对应内容
	/**
	 * LABLE and LABLE_LIST both end in findByPdId.action, but under Bond/ and userXg/, so they
	 * reach different controllers.
	 */
	public static final String LABLE_DEAL="Bond/saveOredit.action";//保证金缴纳处理
	public static final String LABLE="Bond/findByPdId.action";//保证金信息获取
	public static final String LABLE_LIST="userXg/findByPdId.action";//标签信息
	public static final String LOOK="balanceData/pageList.action";//流水列表分页显示
	public static final String MY_INFO="userXg/userXgById.action"; //点击我的进入后调用此方法  返回用户个人信息
	public static final String LOGIN_OUT="anLogin/loginOut.action";//登出
	public static final String MY_ACOUNTLIST="balanceData/listOid.action";//流水列表
	public static final String MY_BONDLIST="balanceData/depositList.action";//保证金流水列表
	public static final String SYS_TIME="sys/getTime.action"; //获取服务器当前时间
	public static final String RECHARGE="balanceData/recharge.action"; //充值
	public static final String SELECT_TYPE="userXg/findByriduid.action";//获取不同审核类型时的编号
	public static final String ORDER_TIXIAN="balanceData/getCash.action"; //提现
	public static final String UP_POSITION="userXg/updateLoLa.action";//上传个人经纬度
	public static final String RECEIVE_MGS="baseXG/getMessage.action"; //任务消息栏
	/**
	 * Unlike the other relative paths, these three message paths begin with a slash.
	 */
	public static final String MSG="/message/pageList.action";//消息列表
	public static final String MSG_NUM="/message/selectCount.action";//消息总条数
	public static final String MSG_ITEM="/message/isRead.action";//消息是否已读

	/**
	 * EXAM and STUDY stay relative like the entries above, unlike the upload addresses below.
	 */
	public static final String EXAM="getURL/getExamUrl.action";//跳转模拟考试
	public static final String STUDY="getURL/getStudyUrl.action";//跳转基础学习
	/**
	 * baseUrl comes from a method call, so it is not a compile-time constant and these sums are
	 * worked out during class setup in text order; baseUrl must stay declared above them or they
	 * would read null.
	 */
	public static final String EX_URL=baseUrl+"WNXG/picture/doExamUpload.action";//教材考试图片上传
	public static final String IMAGE_URL=baseUrl+"WNXG/picture/doIdcardUpload.action";//图片上传
	public static final String SKILL_URL=baseUrl+"WNXG/picture/doSkillUpload.action";//资质图片上传
	/**
	 * These image hosts go through ApiUrls.server on their own, so a change to baseUrl does not
	 * move them.
	 */
	public static final String IMAGE_ORDER=ApiUrls.server("http://www.service-host.example/wnxg2/"); //订单详情-用户头像域名
	public static final String IMAGE_CARD=ApiUrls.server("http://event.service-host.example:8080/usrimg/acclogo/");  //client 二维码域名
	public static final String IMAGE_XIAOGE=ApiUrls.server("http://www.service-host.example/test/"); //线上注册时头像域名
	/**
	 * Each of these joins baseUrl directly to a WNXG/ path, so the base address must end with a
	 * slash for the result to be a valid address.
	 */
	public static final String notifyUrl = baseUrl+"WNXG/aliyPay/pay.action";  //购买成功后异步通知路径
	public static final String aboutUs = baseUrl+"WNXG/aboutUs.html";//关于我们
	public static final String acountcontent=baseUrl+"WNXG/xg_balance_xxsm.html";//流水说明
	public static final String labelcontent=baseUrl+"WNXG/sign.html";//标签内容
	/**
	 * agrement and appurl also skip baseUrl; appurl repeats the base address text as its own
	 * literal, so it has to be changed separately.
	 */
	public static final String agrement=ApiUrls.server("http://www.service-host.example/500452.html");
	public static final String appurl=ApiUrls.server("http://203.0.113.10:8080/app/WanNengXiaoGe_xg.apk");
}
