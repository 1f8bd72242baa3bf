/*
 * Holds only String constants, which are implicitly public, static and final because they are
 * declared in an interface, and callers read them as Cachekey.name. The values come in three
 * forms: relative endpoint paths beginning with /api/ or api/, full http addresses with a host,
 * and bare words such as addset or departmentList that form no path. Nothing here combines or
 * checks them, so each value means only what the code using it does with it.
 */
package com.quaranix.sizu.xianglekang.global;

/**
 * 缓存地址
 */
public interface Cachekey {
    /**
     * The values from reg down to waresGetClassify are relative paths with no scheme or host, so
     * each must be joined to a base address before it can be requested.
     */
    String reg = "/api/reg";//注册
    String logins = "/api/logins";//多端登陆
    String login = "/api/login";//登录
    String setpwd = "/api/setpwd";//重置密码
    String smstoken = "/api/smstoken";//获取验证码token
    String chartAdd = "/api/chart/add";//添加购物车
    String chartGetList = "/api/chart/getList";//购物车列表或者单个商品
    String waresGetClassify = "/api/wares/getClassify";//获取商品分类
    /**
     * From here the values switch to bare identifiers without any slash, so they cannot be used as
     * request paths and serve only as distinct key strings. Keep each one unequal to every other
     * constant, because two equal strings cannot be told apart by value.
     */
    String waresGetWare = "waresGetWareCachekey";//获取商品列表
    String userAddset = "addset";//添加默认
    String userGetbytoken = "getbytoken";//获取个人信息
    String userMyPerson = "myPerson";
    /**
     * ordersgetOrders and its four variants ending 01 to 04 are five separate keys that differ
     * only in their trailing digits, so a new variant needs a suffix that none of the others uses.
     */
    String ordersGetOrders = "ordersgetOrders";//获取正常订单
    String ordersGetOrders01 = "ordersgetOrders01";
    String ordersGetOrders02 = "ordersgetOrders02";
    String ordersGetOrders03 = "ordersgetOrders03";
    String ordersGetOrders04 = "ordersgetOrders04";
    String addressAddOrUpdateAddressCachekey = "addressAddOrUpdateAddressCachekey";//地址管理－国＋省＋市＋地址
    String addressGetAddressbytokenCachekey = "addressGetAddressbytokenCachekey";//获取地址列表
    String commodityGetCachekey = "commodityGetCachekey";//首页轮播,还有推荐商品,按商品分类的一级分类（模块）显示产品

    /**
     * Unlike the /api/ paths, this value already carries a scheme and host, so no base address
     * goes in front of it.
     */
    String orderspayPage = "http://app-server.example//api/orders/payPage"; //购物车结算页面
    String commodityGetListByMenuCachekey = "commodityGetListByMenuCachekey";
    String mainMainViewCachekey = "mainMainViewCachekey";
    String commodityJianKangShangChengCachekey = "commodityJianKangShangChengCachekey";
    String mainMainSearchCachekey = "mainMainSearchCachekey";

    String addressGetInfo = "/api/address/getInfo"; //获取地址信息
    String addressDelAddress = "api/address/delAddress";//删除地址信息
    String addressSetDefault = "api/address/setDefault";//设置默认地址
    String pharmacyAddCachekey = "pharmacyAddCachekey";
    String ordersPharmacyOrders = "/api/orders/pharmacyOrders";
    String orderCommentCommentConfirm = "/api/orderComment/commentConfirm";//评论
    String doctorGetScoreCachekey = "doctorGetScoreCachekey";//医生评价
    String pharmacyGetPush = "/api/pharmacy/getPush";//获取关注收藏
    String pharmacyGetAllPush = "/api/pharmacy/getAllPush";//获取全部收藏
    String pharmacyGetMainCachekey = "pharmacyGetMainCachekey";//获取主订单信息
    String pharmacyGetInfo = "/api/pharmacy/getInfo";//获取单个主订单信息
    String doctorGetbymenu = "/api/doctor/getbymenu";//通过分类获取医生
    String doctorGetByMenuOfPage = "doctorGetByMenuOfPageCachekey";//通过分类获取医生pag
    String ordersCancelOrders = "/api/orders/cancelOrders";//取消1个订单
    String ordersGetOrderInfo = "/api/orders/getOrderInfo";//获取订单信息
    String doctorGetbyidCachekey = "doctorGetbyidCachekey";//通过id获取
    String feedbackSubmitFeedBackCachekey = "feedbackSubmitFeedBackCachekey";//提交问题反馈
    String feedbackQuestionMenuCachekey = "feedbackQuestionMenuCachekey";//获取问题反馈列表
    String feedbackSubmitComplaintCachekey = "feedbackSubmitComplaintCachekey";//提交投诉
    String ordersConfirmReceipt = "/api/orders/confirmReceipt";//确认收货
    String userSearchFans = "/api/user/searchFans";//关注
    String userMyProperty = "/api/user/myProperty";
    String userChangePsw = "/api/user/changePsw";//修改密码
    String collectionAdd = "/api/collection/add";//添加收藏
    /**
     * collectionGetShangPin and collectionGetTuiJianMa hold the identical string
     * /api/collection/get, so any map keyed or comparison made by value treats them as one entry.
     * Changing one constant leaves the other unchanged.
     */
    String collectionGetShangPin ="/api/collection/get" ;//获取个人商品收藏列表
    String collectionGetTuiJianMa = "/api/collection/get";
    String chartCut="/api/chart/cut";//从购物车领取商品
    String chartSettlementPage="/api/chart/settlementPage";//结算信息页面
    String healthfileAddOrUpdate="/api/healthfile/addOrUpdate";//新增,修改健康档案页面
    String healthfileGetInfo="/api/healthfile/getInfo";//获取健康档案
    String doctorSearch="/api/doctor/search";//查询医生
    String feedbackMyComplaint="api/feedback/myComplaint";//获取投诉记录
    String signSignCachekey="signSignCachekey";
    String signInspectCachekey="signInspectCachekey";//检查签到
    String signInspect2 = "/api/sign/inspect2";
    String signRepairCachekey="signRepairCachekey";//签到补签
    String signSignPageCachekey="signSignPageCachekey";
    String prizeLuckyWheel = "/api/prize/luckyWheel";//转盘
    String prizeHistoryGetListByPage = "/api/prizeHistory/getListByPage";//获取中奖人名单
    String dynamicHealthPublish = "/api/dynamicHealth/publish";
    /**
     * These two dynamicHealth values are full http addresses whose last segment is a key-like name
     * rather than an /api/ path, while dynamicHealthPublish just above is a relative path.
     */
    String dynamicHealthgethaddCommen = "http://app-server.example/dynamicHealthaddComment";
    String dynamicHealthgetDynamicDetail = "http://app-server.example/dynamicHealthDynamicDetail";
    String commodityGetClassify = "/api/commodity/getClassify";//商品分类
    String chartCommit="/api/chart/commit";//提交购物车
    String userGetMyFans="/api/user/getMyFans";//我的粉丝
    String getQrCode="getQrCode";//获取关注二维码
    String  userGetFansInfo="/api/user/getFansInfo";//他的粉丝
    String  healthInformationGetInfoCachekey="healthInformationGetInfoCachekey";//资讯详情
    String   healthInformationGetListOfPageCachekey="healthInformationGetListOfPageCachekey";//健康资讯分页列表
    /**
     * dynamicHealthGetList and dynamicHealthGetFocusList are bare words rather than paths, even
     * though nearby dynamicHealth constants such as dynamicHealthPersonalPage are /api/ paths.
     */
    String   dynamicHealthGetList="dynamicHealth";//动态健康列表
    String   dynamicHealthGetFocusList="getFocusList";//动态健康 关注的
    String  consultGetClassifyCahekey="consultGetClassifyCahekey";//问诊分类列表
    String   consultGetDoctorsCachekey="consultGetDoctorsCachekey";//在线问诊选择医生
    String   consultGetHealthFileCachekey="consultGetHealthFileCachekey";//问诊问题
    String  ordersReturns="/api/orders/returns";//申请退货
    String    pharmacyAdd="api/pharmacy/add";//新增收藏
    String    dynamicHealthPersonalPage="/api/dynamicHealth/personalPage";//获取个人健康动态
    String     departmentAll="departmentAll";//获取科室列表
    String      pharmacyOrdersPropertyCachekey="http://app-server.example/ pharmacyOrdersPropertyCachekey";
    String           ordersConfirmShipments="/api/orders/confirmShipments";
    String           ordersPharmacyOrdersInfo="/api/orders/pharmacyOrdersInfo";//获取主订单信息
    String           healthfileHistoryGetByHealthFile="/api/healthfileHistory/getByHealthFile";//问诊日志
    String          healthInformationlikeTheInfoCachekey="http://app-server.example/healthInformationlikeTheInfoCachekey";//添加资讯喜欢
    String         healthInformationCommentHealthInfoCachekey="http://app-server.example/healthInformationCommentHealthInfoCachekey";//添加资讯评论
    String        departmentList="departmentList";//科室下医生分页
    String       healthTestGetList="/api/healthTest/getList";//获取测试问题a列表解
    String      healthTestGetQuestionCachekey="http://app-server.example/ healthTestGetQuestionCachekey";
    String   healthTestGetAnswerCachekey="http://app-server.example/ healthTestGetAnswerCachekey";//获取测试问题答案解
    String  healthPlanList="/api/healthPlan/list";//获取健康计划
    String  healthPlanInfoCachekey="healthPlanInfoCachekey";//健康计划信息获取
    String  healthPlanJoinPlanCachekey="healthPlanJoinPlanCachekey";//参加健康计划
    String   healthfileListsCachekey="healthfileListsCachekey";//获取默认的健康档案
}
