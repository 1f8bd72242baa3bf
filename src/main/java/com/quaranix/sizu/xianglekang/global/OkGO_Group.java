/*
 * Wraps the app's backend calls as static methods. Each method builds an OkGo GET or POST, copies
 * its arguments into named request fields, tags the request with the caller's object so OkGo can
 * cancel it by tag, and passes the raw reply to the caller's callback. Most calls send form
 * fields. List arguments go through addUrlParams as repeated query pairs, and file arguments
 * become multipart parts. The cash-binding and profit calls serialize a map or bean to JSON and
 * send it as the body. Apart from refreshToken, which parses its reply and saves new tokens
 * through SPUtils, no method reads a response, so callers supply the token and handle the result.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp;
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback;
import com.quaranix.sizu.xianglekang.bean.withdrawal.RequestListBodyBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * Every method is static and starts an asynchronous request, then returns at once. Results arrive
 * later through the callback, so callers must not expect any state to have changed when the method
 * returns.
 */
public class OkGO_Group {
    /**
     * getProfit and getbaidu tag their requests with this shared field instead of a parameter, so
     * cancelling by tag for them depends on whatever object this field holds at call time.
     */
    private static Object tag;
    private static StringCallback callback;
    private static String token;
    private static boolean isUser;
    private static int ordersId;

    //转盘抽奖
    public static void wheelOfFortune(Object tags, String token, int reason, StringCallback callback) {
        // Only the token is sent. With CacheMode.NO_CACHE, OkGo neither reads nor writes the cache
        // entry under this cacheKey, so every spin goes to the network and a repeated call cannot
        // replay an earlier result.
        OkGo.<String>post("http://backend.example/api/prize/luckyWheel").params("token", token).tag(tags).cacheKey("/api/prize/luckyWheel")
                .cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /**
     * Banner 获取html代码
     */
    public static void getBannerContent(Object tags, int bannerContentId, StringCallback callback) {
        // The cache key ends with the banner id, so each banner is cached on its own; for bannerId
        // 7 the key is "/api/banner/getBannerContent/7". REQUEST_FAILED_READ_CACHE asks the
        // network first and falls back to that key's stored reply only when the request fails.
        OkGo.<String>post("http://backend.example/api/banner/getBannerContent").params("bannerId", bannerContentId).tag(tags).cacheKey("/api/banner/getBannerContent/" + bannerContentId).cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).execute(callback);

    }

    /**
     * 医生 我的页面 药店 推荐
     *
     * @param tags
     * @param page
     * @param callback
     */
    public static void PharmacyGetPush(Object tags, int page, StringCallback callback) {
        // Sends no token, so the pharmacy recommendations are requested anonymously and depend
        // only on the page number.
        OkGo.<String>post("http://backend.example/api/pharmacy/getPush").params("page", page).tag(tags).execute(callback);
    }

    /**
     * 获取国药价格 list
     */
    public static void MoreWaresFlag(Object tags, int pages, StringCallback callback) {
        // Same paging pattern as PharmacyGetPush: the caller's page number goes under "page" and
        // no user token is attached.
        OkGo.<String>post("http://backend.example/api/main/moreWaresFlag").params("page", pages).tag(tags).execute(callback);
    }

    /**
     * ME 抽奖记录
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void History(Object tags, String token, int pages, StringCallback callback) {
        // The cache key leaves out the page, but NO_CACHE keeps OkGo from using it, so pages never
        // overwrite one another's cached reply.
        OkGo.<String>post("http://backend.example/api/prizeHistory/getListByPage").params("token", token).params("page", pages).tag(tags).cacheKey("/api/prizeHistory/getListByPage").cacheMode(CacheMode.NO_CACHE).execute(callback);
    }

    /**
     * 支付宝支付
     *
     * @param tags
     * @param token
     * @param count
     * @param callback
     */
    public static void payment(Object tags, String token, int count, int type, StringCallback callback) {
        // count and type are forwarded as given; the method does not read the payment reply, so
        // the callback must parse whatever order data the server returns.
        OkGo.<String>post("http://backend.example/api/recharge/aliPay").params("token", token).params("count", count).params("type", type).tag(tags).execute(callback);
    }

    /**
     * 获取医院 医生 List
     * 首页
     */
    public static void doctorSearch(Object tags, String name, int page, StringCallback callback) {
        // Uses GET, so name and page are appended to the URL query string by OkGo, which
        // percent-encodes the search text.
        OkGo.<String>get("http://backend.example/api/doctor/search").params("name", name).params("page", page).tag(tags).execute(callback);
    }

    /**
     * 获取医院 医生 List
     * 首页
     */
    public static void ConsultGetDoctorsMenuId(Object tags, int menuid, int page, int form, StringCallback callback) {
        // The form argument travels under the field "role", which the server uses alongside menuId
        // and page to filter doctors.
        OkGo.<String>post("http://backend.example/api/consult/getDoctors").params("menuId", menuid).params("page", page).params("role", form).tag(tags).execute(callback);
    }

    /**
     * Hits the same endpoint as ConsultGetDoctorsMenuId but without "role". The int arguments come
     * as (page, menuId) here but as (menuid, page, form) there, so swapping callers between the
     * two is easy to get wrong.
     */
    public static void ConsultGetDoctors(Object tags, int page, int menuId, StringCallback callback) {
        OkGo.<String>post("http://backend.example/api/consult/getDoctors").tag(tags).params("page", page).params("menuId", menuId).execute(callback);
    }

    /**
     * 获取医生列表
     */
    public static void DoctorGetByMenuOfPage(Object tags, int menuId, int page, StringCallback callback) {
        // menuId and page are posted as form fields; no token is sent, so the list does not depend
        // on who is logged in.
        OkGo.<String>post("http://backend.example/api/doctor/getByMenuOfPage").params("menuId", menuId).params("page", page).tag(tags).execute(callback);
    }

    /**
     * 删除就档案列表数据
     *
     * @param tags
     * @param token        用户token
     * @param healthFileId 档案ID
     * @param callback
     */
    public static void healthfileDelete(Object tags, String token, int healthFileId, StringCallback callback) {
        // Deletes one health file identified by healthFileId; the token tells the server whose
        // file it is.
        OkGo.<String>post("http://backend.example/api/healthfile/delete").params("token", token).params("healthFileId", healthFileId).tag(tags).execute
                (callback);
    }

    /**
     * 历史档案列表 结束问诊
     *
     * @param tags
     * @param token
     * @param healthFileHistoryId
     * @param callback
     */
    public static void healthfileHistoryshutDown(Object tags, String token, int healthFileHistoryId, StringCallback callback) {
        // healthFileHistoryId names the consultation record the server should close for this
        // token's user.
        OkGo.<String>post("http://backend.example/api/healthfileHistory/shutDown").params("token", token).params("healthFileHistoryId",
                healthFileHistoryId).tag(tags).execute(callback);
    }

    /**
     * user addFocus 关注医生和另一个用户取消关注
     *
     * @param tags
     * @param token
     * @param toUser
     * @param add_change
     * @param callback
     */
    public static void addFocus(Object tags, String token, int toUser, boolean add_change, StringCallback callback) {
        // OkGo turns the boolean into the text "true" or "false" for the add_change field, which
        // tells the server whether to follow or unfollow toUser. This call uses HTTPS, unlike most
        // calls here.
        OkGo.<String>post("https://backend.example/api/user/addFocus").params("token", token).params("toUser", toUser).params("add_change", add_change).tag(tags).execute(callback);
    }

    /**
     * Department all 获取所有 科室
     *
     * @param tags
     * @param callback
     */
    public static void AllDepartment(Object tags, StringCallback callback) {
        // Sends no fields at all; the reply holds the full department list.
        OkGo.<String>post("http://backend.example/api/department/all").tag(tags).execute(callback);
    }

    /**
     * 设置登录密码
     */
    public static void setPsw(Object tags, String token, String newpsw, StringCallback callback) {
        // The new password is posted as the field "newPsw" exactly as the caller passes it; the
        // method does not transform it.
        OkGo.<String>post("https://backend.example/api/user/setPsw").params("token", token).params("newPsw", newpsw).tag(tags).execute(callback);
    }

    /**
     * 处方信息 List
     *
     * @param tags
     * @param pages
     * @param callback
     */
    public static void Ordonnances(Object tags, String token, int pages, StringCallback callback) {
        // The pages argument is sent under "page"; each call fetches one page of prescriptions for
        // this token.
        OkGo.<String>post("http://backend.example/api/chart/getOrdonnances").params("token", token).params("page", pages).tag(tags).execute(callback);
    }

    /**
     * 获取处方详情
     */
    public static void OrdonnanceInfo(Object tags, String token, int healthFileHistoryIds, StringCallback callback) {
        // The argument named healthFileHistoryIds is a single int and travels under the field
        // "id".
        OkGo.<String>post("http://backend.example/api/healthfileHistory/getOrdonnanceInfo").params("token", token).params("id", healthFileHistoryIds).tag(tags).execute(callback);
    }

    /**
     * 设置支付密码
     */
    public static void UserSetPayPsw(Object tags, String token, String smsToken, String newPsw, StringCallback callback) {
        // Needs both the login token and an smsToken from an earlier SMS step; the new payment
        // password goes under "newPsw".
        OkGo.<String>post("https://backend.example/api/user/setPayPsw").params("token", token).params("smsToken", smsToken).params("newPsw", newPsw).tag(tags).execute(callback);
    }

    /**
     * 赠送礼物
     */
    public static void SendGiftNetWork(Object tags, String token, int giftId, int giftNum, int dynamicHealthId, StringCallback callback) {
        // giftNum is sent as "sendCount" and dynamicHealthId names the post the gift is attached
        // to.
        OkGo.<String>post("https://backend.example/api/gift/sendGift").params("token", token).params("giftId", giftId).params("sendCount", giftNum).params("dynamicHealthId", dynamicHealthId).tag(tags).execute(callback);
    }

    /**
     * 获取礼物
     */
    public static void GetGifts(Object tags, String token, StringCallback callback) {
        // Posts only the token; the reply lists the gifts available to this user.
        OkGo.<String>post("https://backend.example/api/gift/getGifts").params("token", token).tag(tags).execute(callback);
    }

    /**
     * healthPlan progress
     *
     * @param tags
     * @param progress
     * @param callback
     */
    public static void healthPlanProgress(Object tags, String token, int healthPlanId, int progress, StringCallback callback) {
        // healthPlanId travels as "id" and progress as "index", so the server receives the
        // position reached, not a percentage computed here.
        OkGo.<String>post("http://backend.example/api/healthPlan/progress").params("token", token).params("id", healthPlanId).params("index", progress).tag(tags).execute(callback);
    }

    /**
     * 评价医生
     */
    public static void Appraise(Object tags, String token, int healthFileHistoryId, String context, int score, StringCallback callback) {
        // The review text goes under "context" and score as an int. The method does not check the
        // score's range, so any int reaches the server.
        OkGo.<String>post("http://backend.example/api/doctor/appraise").params("token", token).params("healthFileHistoryId", healthFileHistoryId).params("context", context).params("score", score).tag(tags).execute(callback);
    }

    /**
     * 分享成功 奖励
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void shareAwardShare(Object tags, String token, StringCallback callback) {
        // Reports a completed share for this token so the server can grant its reward; the reply
        // is passed back unread.
        OkGo.<String>post("http://backend.example/api/shareAwards/share").params("token", token).tag(tags).execute(callback);
    }

    /**
     * healthfileHistory_addveaving 提交
     */
    public static void HealthfileHistoryAdd(Object tags, String token, int healthfileId, int doctorId, int departmentId, int exchangeFlag, String problems, StringCallback callback) {
        // Field names differ from argument names: departmentId is sent as "menuId", exchangeFlag
        // as "type" and problems as "problem".
        OkGo.<String>post("http://backend.example/api/healthfileHistory/add").params("token", token).params("healthFileId", healthfileId).params("doctorId", doctorId).params("menuId", departmentId).params("type", exchangeFlag).params("problem", problems).tag(tags).execute(callback);
    }


    /**
     * healthInformation share 健康资讯分享
     */
    public static void HealthInformationShare(Object tags, int id, StringCallback callback) {
        // Only the article id is sent, with no token, so the share is recorded without a user.
        OkGo.<String>post("http://backend.example/api/healthInformation/share").params("id", id).tag(tags).execute(callback);
    }

    /**
     * commodity share 福利商品分享
     */
    public static void CommodityShare(Object tags, int id, StringCallback callback) {
        // Same shape as HealthInformationShare, but for welfare goods under
        // "/api/commodity/share".
        OkGo.<String>post("http://backend.example/api/commodity/share").params("id", id).tag(tags).execute(callback);
    }

    /**
     * wares share 国药商品分享
     */
    public static void WaresShare(Object tags, int id, StringCallback callback) {
        // The id argument goes under the field "waresId".
        OkGo.<String>post("http://backend.example/api/wares/share").tag(tags).params("waresId", id).execute(callback);
    }

    /**
     * ordersIds
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void OrdersIds(Object tags, String token, StringCallback callback) {
        // Posts only the token; the reply is handed back unread.
        OkGo.<String>post("http://backend.example/api/orders/ordersIds").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 啪啪啦 删除
     */
    public static void deleteDynamicHealth(Object tags, String token, int id, StringCallback callback) {
        // The id argument identifies the post and is sent as "dynamicHealthId".
        OkGo.<String>post("https://backend.example/api/dynamicHealth/deleteDynamicHealth").params("token", token).params("dynamicHealthId", id).tag(tags).execute(callback);
    }

    /**
     * 啪啪啦 评论删除
     */
    public static void DeleteComments(Object tags, String token, int id, StringCallback callback) {
        // The same id parameter here is sent as "commentId", so callers must pass a comment id,
        // not a post id.
        OkGo.<String>post("https://backend.example/api/dynamicHealth/deleteComment").params("token", token).params("commentId", id).tag(tags).execute(callback);
    }

    /**
     * me 处方单 跳转
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void ChartGetLists(Object tags, String token, StringCallback callback) {
        // Returns the cart list for this token.
        OkGo.<String>post("https://backend.example/api/chart/getList").params("token", token).tag(tags).execute(callback);
    }

    /**
     * me 查看是否 商家邀请
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void HasPharmacyUsers(Object tags, String token, StringCallback callback) {
        // Asks whether this token's user is linked to a pharmacy.
        OkGo.<String>post("http://backend.example/api/pharmacy/hasPharmacyUser").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 抽奖接口
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void DoLottery(Object tags, String token, StringCallback callback) {
        // Posts only the token; the draw result comes back in the reply and is not examined here.
        OkGo.<String>post("http://backend.example/api/prize/doLottery").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 通过id获取医生信息 doctor getbyid
     *
     * @param tags
     * @param id
     * @param callback
     */
    public static void doctorGetbyid(Object tags, int id, String token, StringCallback callback) {
        // Sends the token with the doctor id, so the server can include user-specific details in
        // the reply.
        OkGo.<String>post("http://backend.example/api/doctor/getbyid").params("id", id).params("token", token).tag(tags).execute(callback);
    }

    /**
     * newsAndSaleNoticesList
     *
     * @param tags
     * @param type
     * @param limit
     * @param offset
     * @param callback
     */
    public static void newsAndSaleNoticesList(Object tags, int type, int limit, int offset, StringCallback callback) {
        // limit is sent as "page" and offset as "position", so a caller passing (type 1, limit 2,
        // offset 0) asks for page 2 at position 0.
        OkGo.<String>post("http://backend.example/api/main/newsAndSaleNoticesList").params("type", type).params("page", limit).params("position", offset).tag(tags).execute(callback);
    }

    /**
     * Marks pharmacy orders as shipped; ordersIds is one string, and code is sent as the courier
     * "waybillCode".
     */
    public static void confirmShipment(Object tags, String ordersIds, String token, String code, StringCallback callback) {
        // The order id string is passed through as "ordersId"; any joining of several ids must
        // already be done by the caller.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/confirmShipments").params("ordersId", ordersIds).params("token", token).params("waybillCode", code).tag(tags).execute(callback);
    }

    /**
     * Loads the shipping page for the given order ids, with the same ordersId and token fields as
     * confirmShipment.
     */
    public static void OrdersSendPage(Object tags, String ordersIds, String token, StringCallback callback) {
        // Sends no waybill; it only fetches the page data, and confirmShipment performs the actual
        // shipment.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/pharmacyOrdersSendPage").params("ordersId", ordersIds).params("token", token).tag(tags).execute(callback);
    }

    /**
     * 订单详情
     */
    public static void OrdersGetOrderInfos(Object tags, String token, String ordersId, StringCallback callback) {
        // Buyer-side order details; ordersId is a string id.
        OkGo.<String>post("http://backend.example/api/orders/getOrderInfo").params("token", token).params("ordersId", ordersId).tag(tags).execute(callback);
    }

    /**
     * 药店订单详情
     */
    public static void pharmacyOrdersGetOrderInfo(Object tags, String token, String ordersId, StringCallback callback) {
        // Same fields as OrdersGetOrderInfos but under the pharmacyOrders path, giving the
        // seller's view of the order.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/getOrderInfo").params("token", token).params("ordersId", ordersId).tag(tags).execute(callback);
    }

    /**
     * healthInformation getInfo page 健康资讯
     *
     * @param tags
     * @param healthInformationId
     * @param page
     * @param token
     * @param callback
     */
    public static void healthInformationGetInfoPage(Object tags, int healthInformationId, int page, String token, StringCallback callback) {
        // page here pages through the article's comments; the token lets the reply carry this
        // user's like state.
        OkGo.<String>post("http://backend.example/api/healthInformation/getInfo").params("healthInformationId", healthInformationId).params("page", page).params("token", token).tag(tags).execute(callback);
    }

    /**
     * 药店搜索
     */
    public static void pharmacyBrandMains(Object tags, String name, int type, StringCallback callback) {
        // name is sent as "cityName" and type as "brandId".
        OkGo.<String>post("http://backend.example/api/pharmacy/brandMain").params("cityName", name).params("brandId", type).tag(tags).execute(callback);
    }

    /**
     * Submits the cart as an order. The list arguments carry per-item values, and the scalars
     * describe the whole order.
     */
    public static void chartCommits(Object tags, String token, int addreessId, ArrayList<String> chartIds, ArrayList<String> toShops, ArrayList<String> cash, ArrayList<String> ids, ArrayList<String> historyIds, ArrayList<String> specificationIds, ArrayList<String> counts, double totalAmount, int healthFileHistoryId, int healthId, StringCallback callback) {
        // Each list goes through addUrlParams, so every element becomes one repeated query pair.
        // chartIds ["3","5"] adds chartIds=3&chartIds=5 to the URL, and an empty list adds none.
        // The scalar fields go in the form body, and healthFileHistoryId is sent twice, as
        // "healthFileHistoryId" and as "wenZhenId".
        OkGo.<String>post("http://backend.example/api/chart/commit").params("token", token).params("addressId", addreessId)
                .addUrlParams("chartIds", chartIds).addUrlParams("toShopList", toShops).addUrlParams("cashOnDeliveryList", cash)
                .addUrlParams("healthFileHistory_pharmacy", ids).addUrlParams("healthFileHistory_ids", historyIds)
                .addUrlParams("specificationIds", specificationIds).addUrlParams("counts", counts)
                .params("totalAmount", totalAmount).params("healthFileHistoryId", healthFileHistoryId).params("wenZhenId", healthFileHistoryId).params("healthId", healthId).tag(tags).execute(callback);
    }

    /**
     * 医生的 评论列表 page
     */
    public static void doctorGetScores(Object tags, int doctorId, int page, StringCallback callback) {
        // Public review list for a doctor, paged; no token is sent.
        OkGo.<String>post("http://backend.example/api/doctor/getScore").params("doctorId", doctorId).params("page", page).tag(tags).execute(callback);
    }

    /**
     * me 获取档案详情;
     */
    public static void archives(Object tags, String token, int healthFileId, StringCallback callback) {
        // Fetches one health file by id for this token's user.
        OkGo.<String>post("http://backend.example/api/healthfile/getInfo").params("token", token).params("healthFileId", healthFileId).tag(tags).execute(callback);
    }

    /**
     * 模糊搜索 福利商品
     */
    public static void SearchCommoditys(Object tags, String name, int page, StringCallback callback) {
        // The search text travels as "keywords".
        OkGo.<String>post("http://backend.example/api/commodity/searchCommodity").params("keywords", name).params("page", page).tag(tags).execute(callback);
    }

    /**
     * me 档案 新增或更新
     */
    public static void addOrUpdate(Object tags, String token, int healthFileId, StringCallback callback) {
        // Sends only the token and healthFileId; no file contents go in this request.
        OkGo.<String>post("http://backend.example/api/healthfile/addOrUpdate").params("token", token).params("healthFileId", healthFileId).tag(tags).execute(callback);
    }

    /**
     * 获取 二维码
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void getQrCode(Object tags, String token, StringCallback callback) {
        // Returns this user's QR code data in the reply.
        OkGo.<String>post("http://backend.example/api/user/getQrCode").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 获取我的药店主页 this
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void myPharmacy(Object tags, String token, StringCallback callback) {
        // Loads the home page data for the pharmacy owned by this token's user.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/myPharmacy").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 获取商品列表
     *
     * @param tags
     * @param token
     * @param page
     * @param callback
     */
    public static void pharmacyOrdersWaresList(Object tags, String token, int page, boolean up, StringCallback callback) {
        // The boolean up is sent as "true"/"false" and selects whether the page lists wares that
        // are on or off the shelf.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/getWaresList").params("page", page).params("up", up).params("token", token).tag(tags).execute(callback);
    }

    /**
     * 药品上下架 op
     */
    public static void pharmacyOrders(Object tags, String token, List<String> ids, boolean option, StringCallback callback) {
        // Every ware id becomes a repeated "waresIds" query pair, and option decides the direction
        // of the shelf change as "upAndDown".
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/upAndDown").params("token", token).addUrlParams("waresIds", ids).params("upAndDown", option).tag(tags).execute(callback);
    }

    /**
     * 药品移除
     */
    public static void OrdersDeleteWares(Object tags, String token, List<String> waresIds, StringCallback callback) {
        // Removes the listed wares in one request, each id sent as a repeated "waresIds" query
        // pair.
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/deleteWares").params("token", token).addUrlParams("waresIds", waresIds).tag(tags).execute(callback);
    }

    /**
     * 药店侧 订单发货页面 to ListModle_03
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void OrdersList(Object tags, String token, int stateValue, int pageSize, StringCallback callback) {
        // stateValue filters by order status under "status", and the argument named pageSize is
        // sent as "page".
        OkGo.<String>post("http://backend.example/api/pharmacyOrders/pharmacyOrders").params("token", token).params("status", stateValue).params("page", pageSize).tag(tags).execute(callback);
    }

    /**
     * me 历史 问诊 To this 获取 问诊列表
     *
     * @param tags
     * @param callback
     */
    public static void GetByHealthFile(Object tags, String token, int healthFileId, StringCallback callback) {
        // Lists consultations under one health file for this token, over HTTPS.
        OkGo.<String>post("https://backend.example/api/healthfileHistory/getByHealthFile").params("token", token).params("healthFileId", healthFileId).tag(tags).execute(callback);
    }

    /**
     * propert smstoken me tixian
     *
     * @param tags
     * @param token
     * @param callback
     */
    public static void propertSmstoken(Object tags, String token, StringCallback callback) {
        // Unlike most calls here, the token goes under the field "userToken".
        OkGo.<String>post("http://backend.example/api/property/smstoken").params("userToken", token).tag(tags).execute(callback);
    }

    public static void Smstoken(Object tags, String token, StringCallback callback) {
        // Requests an SMS token for this user, with the token under the usual "token" field.
        OkGo.<String>post("http://backend.example/api/smsToken").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 支持的 express 快递服务
     */
    public static void pharmacyExpresses(Object tags, StringCallback callback) {
        // Plain GET with no fields; the reply is the list of supported couriers.
        OkGo.<String>get("http://backend.example/api/pharmacyOrders/getExpresses").tag(tags).execute(callback);
    }

    /**
     * 提交 提现申请
     *
     * @param tags
     * @param token
     * @param channel
     * @param memberid
     * @param code
     * @param money
     * @param orderId
     * @param callback
     */
    public static void applyForWithdraws(Object tags, String token, String channel, String memberid, String code, double money, String orderId, StringCallback callback) {
        // The double amount is cast to int before being sent as text, so the fraction is cut
        // toward zero: 12.99 becomes "12" and -7.5 becomes "-7". Values above Integer.MAX_VALUE
        // become 2147483647. The SMS code goes under "smsCode" and the order id under "orderNo".
        OkGo.<String>post("http://backend.example/api/withdrawals/withdrawal")
                .params("token", token).params("smsCode", code).params("count", (int) money + "")
                .params("orderNo", orderId).tag(tags).execute(callback);
    }

    /**
     * GET with the consultation record id under "hfhId".
     */
    public static void certificate(Object tags, int id, StringCallback callback) {
        OkGo.<String>get("http://backend.example/api/test/getHealthFileHistoryTwo").params("hfhId", id).tag(tags).execute(callback);
    }

    /**
     * Posts diagnosis, proposal and uniquire text for the record identified by hfhId.
     */
    public static void certificateCommit(Object tags, int id, String diagnosis, String proposal, String uniquire, StringCallback callback) {
        // All four fields are form fields; no token is attached.
        OkGo.<String>post("http://backend.example/api/test/savaDiagnoseCertification").params("hfhId", id).params("diagnosis", diagnosis).params("proposal", proposal).params("uniquire", uniquire).tag(tags).execute(callback);

    }

    /**
     * 获取店铺设置（经营者详情）
     */
    public static void PharmacyForSet(Object tags, String token, StringCallback callback) {
        // Fetches the current shop settings that Setpharmacys later writes back.
        OkGo.<String>post("http://backend.example/api/pharmacy/pharmacyForSet").params("token", token).tag(tags).execute(callback);
    }

    /**
     * 设置 药店信息
     *
     * @param tags
     * @param token
     * @param name
     * @param callback
     */
    public static void Setpharmacys(Object tags, String token, String name, ArrayList<File> logo, ArrayList<File> congrat,
                                    ArrayList<File> certificate, boolean cashOnDelivery, boolean isOpen,
                                    double shipmentPrice, int options, int reserved,
                                    String introduce, double lng, double lat,
                                    int areaId, String positionDetail, StringCallback callback) {

        // Built as a variable, not one chain, because the three image groups are attached only
        // when present. Names are mapped: isOpen to "toShop", shipmentPrice to "freight", options
        // to "expressId", reserved to "freightFree" and introduce to "introduces".
        PostRequest request = OkGo.<String>post("http://backend.example/api/pharmacy/pharmacySet")
                .params("token", token)
                .params("name", name)
                .params("cashOnDelivery", cashOnDelivery)
                .params("toShop", isOpen)
                .params("freight", shipmentPrice)
                .params("expressId", options)
                .params("freightFree", reserved)
                .params("introduces", introduce)
                .params("longitude", lng)
                .params("latitude", lat)
                .params("areaId", areaId)
                .params("positionDetail", positionDetail);
        // size() is called on each list, so none of logo, congrat or certificate may be null.
        // Adding files makes OkGo send the request as multipart, and every file in a list goes
        // under the same key.
        if (logo.size() > 0) request.addFileParams("logo2", logo);
        // congrat files are sent under "qualification2" when the list is not empty.
        if (congrat.size() > 0) request.addFileParams("qualification2", congrat);
        // certificate files are sent under "images2" when the list is not empty.
        if (certificate.size() > 0) request.addFileParams("images2", certificate);
        // Tag and execute come last, so the single request carries every field and any file parts
        // added above.
        request.tag(tags).execute(callback);
    }


    /**
     * Paged order list for the buyer, optionally filtered by state.
     */
    public static void ordersGetOrders(Object tags, String token, int page, int status, StringCallback callback) {
        // Token and page are always sent; the state filter is added below only when one is chosen.
        PostRequest request = OkGo.<String>post("http://backend.example/api/orders/getOrders")
                .params("token", token).params("page", page);
        // -1 means "all states": the "state" field is then left out entirely. With status 2 the
        // body gets state=2, and with -1 it holds only token and page.
        if (status != -1)
            request.params("state", status);
        request.tag(tags).execute(callback);
    }

    /**
     * The isUser parameter hides the static field of the same name, so the value sent is always
     * the argument.
     */
    public static void Logistics(Object tags, String token, String orderId, boolean isUser, StringCallback callback) {
        // isUser goes out as "true"/"false", telling the server whether the buyer or the pharmacy
        // is asking for the tracking data.
        OkGo.<String>post("http://backend.example/api/orders/getLogistics")
                .params("token", token)
                .params("ordersId", orderId)
                .params("isUser", isUser)
                .tag(tags).execute(callback);
    }

    /**
     * Deletes one order for this token.
     */
    public static void CommentdeleteOrders(Object tags, String token, String orderId, StringCallback callback) {
        // Split over two statements, but the request ends up with the same token and ordersId
        // fields as a single chain.
        PostRequest request = OkGo.<String>post("http://backend.example/api/orders/deleteOrders").params("token", token);
        request.params("ordersId", orderId);
        request.tag(tags).execute(callback);
    }

    /**
     * Cancels one order; same fields as CommentdeleteOrders but on "/api/orders/cancelOrders".
     */
    public static void ordersCancel(Object tags, String token, String orderId, StringCallback callback) {
        OkGo.<String>post("http://backend.example/api/orders/cancelOrders").params("token", token).params("ordersId", orderId).tag(tags).execute(callback);
    }

    //健康档案列表
    public static void healthfileList(Object tags, String token, StringCallback callback) {
        // Lists this token's health files in one request, with no paging field.
        OkGo.<String>post("http://backend.example/api/healthfile/lists").params("token", token).tag(tags).execute(callback);
    }

    //动态点赞
    public static void HealthgetlikeTheDynamic(Object tags, String token, int dynamicHealthId, StringCallback callback) {
        // Uses the same path as dynamicHealthgetlikeTheDynamic below but over plain HTTP and
        // without "add_change", so the server gets no like-or-unlike flag from this call.
        OkGo.<String>post("http://backend.example/api/dynamicHealth/likeTheDynamic").params("token", token).params("dynamicHealthId", dynamicHealthId).tag(tags).execute(callback);
    }

    //动态评论点赞
    public static void HealthgethaddlikeTheComment(Object tags, String token, int commentId, boolean add_change, StringCallback callback) {
        // add_change is sent as "true"/"false" to choose between liking and unliking the comment.
        OkGo.<String>post("https://backend.example/api/dynamicHealth/likeTheComment").params("token", token).params("commentId", commentId).params("add_change", add_change).tag(tags).execute(callback);
    }

    //动态 个人主页
    public static void dynamicHealthPersonalPage(Object tags, String token, int ownerId, int pages, StringCallback callback) {
        // ownerId travels as "userId"; the token identifies the viewer, separate from the owner.
        OkGo.<String>post("http://backend.example/api/dynamicHealth/personalPage").params("userId", ownerId).params("token", token).params("page", pages).tag(tags).execute(callback);
    }

    /**
     * 动态点赞 / 取消点赞
     */
    public static void dynamicHealthgetlikeTheDynamic(Object tags, String token, int dynamicHealthId, boolean add_change, StringCallback callback) {
        // Same like endpoint as above over HTTPS, with add_change deciding between like and
        // unlike.
        OkGo.<String>post("https://backend.example/api/dynamicHealth/likeTheDynamic").params("token", token).params("dynamicHealthId", dynamicHealthId).params("add_change", add_change).tag(tags).execute(callback);
    }

    //确认收货
    public static void ordersConfirmReceipt(Object tags, String token, String orderId, StringCallback callback) {
        // Confirms receipt of one order for this token.
        OkGo.<String>post("http://backend.example/api/orders/confirmReceipt").params("token", token).params("ordersId", orderId).tag(tags).execute(callback);
    }

    //申请退货
    public static void ordersReturns(Object tags, String token, String orderId, String content, int reason, List<File>
            files, StringCallback callback) {
        // isMultipart(true) forces multipart encoding even when files is empty, so the body format
        // does not change with the number of photos. Each file is sent under "images_".
        OkGo.<String>post("http://backend.example/api/orders/returns").isMultipart(true).params("token", token).params("ordersId", orderId)
                .params("describes", content).params("reason", reason).addFileParams("images_", files)
                .tag(tags).execute(callback);
    }

    //关注列表
    public static void dynamicHealthGetFocusLists(Object tags, int page, String token, int ownerId, boolean equals, StringCallback callback) {
        // The boolean equals is sent as the field "be", and ownerId as "userId".
        OkGo.<String>post("http://backend.example/api/dynamicHealth/getFocusList").params("page",page).params("token",token)
                .params("userId",ownerId).params("be",equals).tag(tags).execute(callback);
    }

   /* 健康资讯详情
    * 文章评论接口 */
    public static void healthInformationCommentHealthInfos(Object tags, String token, String comment, int healthInfoId, StringCallback callback) {
        // The comment text is sent as "content" and the article id as "healthInfoId".
        OkGo.<String>post("http://backend.example/api/healthInformation/commentHealthInfo").params("token", token).params("content", comment).params("healthInfoId", healthInfoId).tag(tags).execute(callback);
    }

    /*   资讯点赞 */
    public static void healthInformationlikeTheInfos(Object tags, String token, int infoId, boolean add_change, StringCallback callback) {
        // infoId travels as "id"; add_change chooses between like and unlike.
        OkGo.<String>post("http://backend.example/api/healthInformation/likeTheInfo").params("token", token).params("id", infoId).params("add_change", add_change).tag(tags).execute(callback);
    }

    //评论点赞
    public static void likeTheComment(Object tags, String token, int commentId, boolean add_change, StringCallback callback) {
        // Same fields as HealthgethaddlikeTheComment but under the healthInformation path, so it
        // targets article comments, not post comments.
        OkGo.<String>post("http://backend.example/api/healthInformation/likeTheComment").params("token", token).params("commentId", commentId).params("add_change", add_change).tag(tags).execute(callback);
    }

    /*
    扫码之后 提交 parentId
    * */
    public static void afterQrScanned(Object tags, String token, String pharmacyId, StringCallback callback)
    {
        // The scanned pharmacy id is sent as "parentId".
        OkGo.<String>post("http://backend.example/api/user/afterQrScanned").params("token",token).params("parentId",pharmacyId).tag(tags).execute(callback);
    }
    /*
    *
    * 加入购物车
    * 参数
token 必填
specificationId 必填
number 必填
changeNumber 必填
buttonValue 必填
exchangeFlag 必填
    * */
    public static void ChartAdds(Object tags,String token,int version,int id,int count,boolean selectUnSelect,int tag,StringCallback callback)
    {
        // Argument names differ from field names: id is sent as "specificationId", count as
        // "number", selectUnSelect as "changeNumber", the int tag as "buttonValue" and version as
        // "exchangeFlag". The int tag here hides the static tag field; the request itself is
        // tagged with tags.
        OkGo.<String>post("http://backend.example/api/chart/add").params("token",token).params("specificationId",id)
                .params("number",count).params("changeNumber",selectUnSelect).params("buttonValue",tag)
                .params("exchangeFlag",version).tag(tags).execute(callback);
    }

    /*PharmacyGetMains 获取 主页信息*/
    public static void PharmacyGetMains(Object tags,int pharmacyId,String token,StringCallback callback)
    {
        // Loads a pharmacy's home page; the token lets the reply reflect this user.
        OkGo.<String>post("http://backend.example/api/pharmacy/getMain").params("pharmacyId",pharmacyId).params("token",token).tag(tags).execute(callback);
    }
    /*PharmacygetAlls 针对搜索 检索显示列表*/
    public static void PharmacygetAlls(Object tags, int id, int type, int page, boolean select,boolean slelected,StringCallback callback){
        // type is sent as "menuId", select as "isFlag" and slelected as "isCut".
        OkGo.<String>post("http://backend.example/api/pharmacy/getAll").params("pharmacyId",id).params("page",page).params("menuId",type)
                .params("isFlag",select).params("isCut",slelected).tag(tags).execute(callback);
    }
    /*VXPayPres*/
    public static void VXPayPres(Object tags, String token, int avaving, int version, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/recharge/VXPayPre").params("token",token).params("count",avaving).params("type", version).tag(tags).execute(callback); }
    /**
     * 获取附近的的 药店信息
     * @param tags
     * @param longitude
     * @param latitude
     * @param page
     * @param callback
     */
    public static void GetNearByPosition(Object tags,double longitude,double latitude,int page,StringCallback callback){
        // GET, so longitude, latitude and page are added to the query string as decimal text.
        OkGo.<String>get("http://backend.example/api/pharmacy/getNearbyDrugstore").params("longitude",longitude).params("latitude",latitude).params("page",page).tag(tags).execute(callback);
    }
    /*getNearbyDrugstore*/
    public static void getNearbyDrugstore(Object tag, double longitude,double latitude,int page,String getAll,StringCallback callback){
        // The parameter named tag hides the static field, so the request is tagged with the
        // argument. getAll is sent as "type".
        OkGo.<String>get("http://backend.example/api/pharmacy/nearPharmacyAndMedicalOrganizationByPosition").params("longitude",longitude).params("latitude",latitude).params("page",page).params("type",getAll).tag(tag).execute(callback);
    }
    /*chartchartAdds 单个加一*/
    public static void ChartchartAdds(Object tags,String token,int id,StringCallback callback)
    { OkGo.<String>post("https://backend.example/api/chart/chartAdd").params("token",token).params("chartId",id).tag(tags).execute(callback); }
    /*Chartchartcuts single delete*/
    public static void Chartchartcuts(Object tags,String token,int id,int flag,StringCallback callback)
    { OkGo.<String>post("https://backend.example/api/chart/cut").params("token",token).params("chartIds",id).params("deleteType",flag).tag(tags).execute(callback); }
    /*orderCommentCommentPage  订单评价列表*/
    public static void orderCommentCommentPage(Object tags,String token,String id,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/orderComment/commentPage").params("token",token).params("ordersId",id).tag(tags).execute(callback); }
    /*OrderCommentCommentConfirm commit*/
    public static void OrderCommentCommentConfirm(Object tags,String token, String id,List<String> scores,List<String> contents,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/orderComment/commentConfirm") .params("token",token).params("ordersId",id)
            .addUrlParams("scores",scores).addUrlParams("contents",contents).tag(tags).execute(callback);
    }
    /*CollectionGetShangPins*/
    public static void CollectionGetShangPins(Object tags,String token,int type,int page,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/collection/get").params("token",token).params("type",type).params("page",page).tag(tags).execute(callback); }
    /*Collectiondeletes*/
    public static void Collectiondeletes(Object tags,String token,ArrayList<String> list,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/collection/delete").tag(tags).params("token",token).addUrlParams("collectionIds",list).execute(callback); }
    /*DeletePharmacyCollection 删除 商家收藏*/
    public static void DeletePharmacyCollection(Object tags,String token,ArrayList<String> list,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/collection/deletePharmacyCollection").tag(tags).params("token",token).addUrlParams("pharmacyCollectionIds",list).execute(callback); }
    /*DeleteChartCut 删除 购物车*/
    public static void DeleteChartCut(Context tags,String token,ArrayList<String> list, int flag, StringCallback
            callback)
    { OkGo.<String>post("https://backend.example/api/chart/cut").tag(tags).params("token",token).addUrlParams("chartIds",list) .params
            ("deleteType",flag).execute(callback); }
    /*ChangePhone*/
    public static void ChangePhone(Context tags,String token, String proToken, String newNo, String newPwd, StringCallback
            callback)
    { OkGo.<String>post("https://backend.example/api/user/changePhone").tag(tags).params("token",token).params("smsToken",proToken)
            .params("newPhone",newNo).params("psw",newPwd).execute(callback); }
    /*CommodityLists*/
    public static void CommodityLists(Context tags,int page, int id,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/commodity/getListForCut").tag(tags).params("page",page).params("sortBy",id).execute(callback); }
    /**AddressDelAddress 删除地址*/
    public static void AddressDelAddress(Context tags,int address, String token, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/address/delAddress").tag(tags).params("id",address).params("token",token).execute(callback); }
    /*OrdersConfirmPays 确认 支付*/
    public static void OrdersConfirmPays(Context tags,String token,boolean isAvaving, ArrayList<String> ordersIds, ArrayList<String> specificationIds, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/orders/confirmPay").tag(tags).params("token",token).addUrlParams("ordersIds",ordersIds)
            .addUrlParams("detailIds",specificationIds).params("exchangeFlag",isAvaving)
            .execute(callback); }
    /**-----------------------payType---------------------*/
    public static void OrdersConfirmPaysNew(Context tags,String usertoken,boolean
            isVaroom,ArrayList<String>ordersIdss,ArrayList<String>detailIds,StringCallback callback,String
                                                    payType)
    {
        // Same endpoint and list fields as OrdersConfirmPays, plus a "payType" string. callback
        // comes before payType in this parameter list.
        OkGo.<String>post("http://backend.example/api/orders/confirmPay").tag(tags).params("token",usertoken).addUrlParams("ordersIds",ordersIdss).addUrlParams("detailIds",detailIds)
                .params("exchangeFlag",isVaroom).params("payType",payType)
                .execute(callback);
    }
    /**OrdersPays*/
    public static void OrdersPays(Context tags, String usertoken, boolean isVarooms, ArrayList<String> ordersIdss, ArrayList<String> detailIds, String PayPassword, int payType, StringCallback callback)
    {
        // Sent over HTTPS; the payment password goes as the "password" form field and payType as
        // an int. The order and detail ids are repeated query pairs.
        OkGo.<String>post("https://backend.example/api/orders/pay").tag(tags).params("token",usertoken).params("password",PayPassword)
                .params("exchangeFlag",isVarooms).params("payType",payType).addUrlParams("ordersIds",ordersIdss)
                .addUrlParams("detailIds",detailIds)
                .execute(callback);
    }
    /*Share*/
    public static void Share(Context tags,int id,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/dynamicHealth/share").tag(tags).params("dynamicHealthId",id).execute(callback); }
    /*SecondaryClassification*/
    public static void SecondaryClassification(Context tags,int parentID, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/main/getClassifyByParentId").tag(tags).params("parentId",parentID).execute(callback); }
    /*OpointmentHospitals*/
    public static void OpointmentHospitals(Context tags,int page,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/oppointment/hospitals") .tag(tags).params("page",page).execute(callback); }
    /*OppointmentHospitalMenus*/
    public static void OppointmentHospitalMenus(Context tags,int id,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/oppointment/hospitalMenus").tag(tags).params("hospitalId",id).execute(callback); }
    /*OppointmentGetDoctors*/
    public static void OppointmentGetDoctors(Context tags,int id,int menuId,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/oppointment/getDoctors").tag(tags) .params("hospitalId",id).params("menuId",menuId).execute(callback); }
    /*RealNameReal*/
    public static void RealNameReal(Context tags,String token, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/realName/real").tag(tags).params("token",token).execute(callback); }
    /**DepartmentSearch*/
    public static void DepartmentSearch(Context tags,String keyWord,int Level,int position,StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/department/search").tag(tags).params("key",keyWord).params("type",Level).params("page",position) .execute(callback); }
    /*RealNameVerify*/
    public static void RealNameVerify(Context tags, String token, String personName, String personWord, File positivePhoto,File OppositePhoto, StringCallback callback){

        // Passing File objects to params adds them as file parts, so the request goes out as
        // multipart with the two ID photos under "ID_photo_front_" and "ID_photo_back_".
        OkGo.<String>post("http://backend.example/api/realName/verify").tag(tags).params("token",token).params("name",personName)
                .params("person_ID",personWord).params("ID_photo_front_",positivePhoto)
                .params("ID_photo_back_",OppositePhoto)
                .execute(callback);
    }
    /**------------new-----------*/

    /*获取认证类型*/
    public static void getDoctorAuth(Object tags, String token, int doctor, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/doctor/getDoctorAuth").params("token",token).params("doctorId",doctor) .tag(tags) .execute(callback);
    }
    /**获取账户余额*/
    public static void getAccountBalance(Object tags, String token, StringCallback callback)
    {
        // Posts only the token; the balance comes back in the reply.
        OkGo.<String>post("http://backend.example/api/user/getBalance").params("token",token).tag(tags).execute(callback);
    }

    /**提现*/
    public static void getCashBind(final Object tags, String memberId, String caption,StringCallback callback){
        // The map is turned into JSON by JsonUtil. Key order in a HashMap is not fixed, which does
        // not matter for a JSON object.
        Map<String, Object> params=new HashMap<>();
        // The member id goes under the JSON key "memberid".
        params.put("memberid",memberId);
        // The caption argument is stored under the JSON key "category".
        params.put("category",caption);
        // JsonUtil converts the map into the JSON text that becomes the request body.
        String json= JsonUtil.parseMapToJson(params);

        // upJson sends the text as an application/json body instead of form fields, to the
        // separate host on port 8000.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/getCashBind").tag(tags).upJson(json).execute(callback);
    }

    /**
     * chargeType is sent as "payType" and chargeId as "discount"; paySilver is the amount field.
     */
    public static void inquiryOrderPay(Object tag, String token, int inquiryOrderId, int paySilver, int chargeType, int chargeId, StringCallback callback)
    { OkGo.<String>post("http://backend.example/api/inquiryOrder/pay").tag(tag) .params("token",token) .params("inquiryOrderId",inquiryOrderId) .params("paySilver",paySilver)
            .params("payType",chargeType) .params("discount",chargeId) .params("inputPayPsw","") .execute(callback); }
    //微信公共账号 登录拉取用户信息
    public static void wxUserInfo(Object tag, String openid, String token, StringCallback callback)
    {
        // Collects the openid and access token into a map before the request is built.
        Map<String, Object> params = new HashMap<>();
        params.put("openid",openid);
        params.put("access_token",token);
        String json= JsonUtil.parseMapToJson(params);

        // The request carries openid and access_token as GET query parameters.
        OkGo.<String>get("http://mc.backend.example:8000/api/i/pass/wx/subscription/user/info").tag(tag)
                .params("openid",openid)
                .params("access_token",token).execute(callback);
    }

    /**
     * Reads the cash rules from the port 8000 host.
     */
    public static void cashInfo(Object tag, StringCallback callback){
        // GET with a fixed type value and no caller input apart from the tag.
        OkGo.<String>get("http://mc.backend.example:8000/api/r/pass/rule/get/cashInfo").tag(tag)
                .params("type","C")
                .execute(callback);
    }

    /**
     * Binds a cash account for a member by posting a JSON body.
     */
    public static void addCashBind(Object tag, String memberId, String caption, int category, StringCallback callback){
        // Unlike getCashBind, caption goes under "caption" and the int category under "category",
        // so category becomes a JSON number.
        Map<String, Object> params=new HashMap<>();
        params.put("memberid",memberId);
        params.put("caption",caption);
        params.put("category",category);

        // The map is turned into JSON just before the request is built.
        String json= JsonUtil.parseMapToJson(params);
        // Posts the JSON body to the addCashBind path on the port 8000 host.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/addCashBind").tag(tag).upJson
                (json).execute(callback);

    }

    /**
     * Overload that adds username and headphoto and takes a JsonCallback; a JsonCallback argument
     * picks this version.
     */
    public static void addCashBind(Object tag, String memberId, String caption, int category, String username,String headphoto, JsonCallback callback){
        // Same keys as the four-argument addCashBind plus "username" and "headphoto".
        Map<String, Object> params=new HashMap<>();
        params.put("memberid",memberId);
        params.put("caption",caption);
        params.put("username",username);
        params.put("headphoto",headphoto);
        params.put("category",category);

        // The map is turned into JSON just before the request is built.
        String json= JsonUtil.parseMapToJson(params);
        // Same path and JSON body style as the shorter overload.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/addCashBind").tag(tag).upJson
                (json).execute(callback);

    }

    /**
     * Updates a bound account identified by gid; code is sent in the JSON body next to caption.
     */
    public static void updateCashBind(Object tag, String gid, String caption, String code, StringCallback callback){
        // The map holds the three keys "gid", "caption" and "code".
        Map<String, Object> params=new HashMap<>();
        params.put("gid",gid);
        params.put("caption",caption);
        params.put("code",code);

        // The map is turned into JSON just before the request is built.
        String json= JsonUtil.parseMapToJson(params);
        // Posts the JSON body to the updateCashBind path on the port 8000 host.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/updateCashBind").tag(tag).upJson(json).execute(callback);

    }

    /**
     * Overload with username and headPhoto and a JsonCallback. headPhoto is stored under the
     * lower-case key "headphoto", matching addCashBind.
     */
    public static void updateCashBind(Object tag, String gid, String caption, String code,String username,String headPhoto, JsonCallback callback){
        // Same keys as the shorter updateCashBind, plus the two profile fields.
        Map<String, Object> params=new HashMap<>();
        params.put("gid",gid);
        params.put("caption",caption);
        params.put("code",code);
        params.put("username",username);
        params.put("headphoto",headPhoto);

        // The map is turned into JSON just before the request is built.
        String json= JsonUtil.parseMapToJson(params);
        // Same path and JSON body style as the shorter updateCashBind.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashBind/updateCashBind").tag(tag).upJson(json).execute(callback);

    }

    //微信公共账号 拉取微信授权
    public static void getOpenId(Object tag, String code, final JsonCallback callback){
        // Writes an info line to Logcat each time this overload runs.
        Log.i("aaaaaaaaaaaaaaaaaa","拉取微信授权");
        Map<String, Object> params=new HashMap<>();
        params.put("code",code);

        String json=JsonUtil.parseMapToJson(params);
        // Sends code as a GET query parameter. Java picks between the two getOpenId overloads by
        // callback type: a JsonCallback argument selects this GET version, and a plain
        // StringCallback selects the POST one below.
        OkGo.<String>get("http://mc.backend.example:8000/api/i/pass/wx/subscription/access/token").tag(tag)
                .params("code",code)
                .execute(callback);
    }

    /**
     * Has no tag parameter; the request is tagged with the static tag field.
     */
    public static void getProfit(String userId, Integer category, final String extrainfo, final StringCallback
            callback)
    {
        // memberid, category and extrainfo go into a JSON body.
        Map<String, Object> params=new HashMap<>();
        params.put("memberid",userId);
        params.put("category",category);
        params.put("extrainfo",extrainfo);

        // The map is turned into JSON just before the request is built.
        String json= JsonUtil.parseMapToJson(params);
        // Posts the JSON to the count path on the g.backend.example host.
        OkGo.<String>post("http://g.backend.example/api/k/pass/adlink/order/get/count").tag(tag).upJson(json) .execute(callback);

    }

    /**
     * Sends a fixed set of query values to the callback endpoint over HTTPS, tagged with the
     * static field.
     */
    public static void getbaidu(final String userId, final String extra, final String appid, final String pid,
                                StringCallback callback)
    {
        // A new random UUID is made for each call.
        UUID
                uuid=UUID.randomUUID();
        // The same UUID text is sent as both "trans_id" and "sig", so the two match within a call
        // and differ between calls.
        OkGo.<String>get("https://g.backend.example/api/k/pass/adlink/order/baidu/callback").tag(tag).params("user_id",userId)
                .params("trans_id",uuid.toString()).params("appid",appid) .params("extra",extra)
                .params("sig",uuid.toString()).params("pid",pid) .execute(callback);

    }

    //微信公共账号 获取 openid
    public static void getOpenId(Object tag, String code, StringCallback callback){
        // Builds a map of fixed values and the code before the request is made.
        Map<String, Object> params=new HashMap<>();
        params.put("code","100");
        params.put("flag","1");
        params.put("access","示例应用");
        params.put("data",code);

        // POST, so code goes as a form field; the reply goes to the StringCallback.
        OkGo.<String>post("http://mc.backend.example:8000/api/i/pass/wx/subscription/access/token").tag(tag)
                .params("code",code)
                .execute(callback);
    }

    /**
     * Loads the cash record list, paged by offset and limit, for one member.
     */
    public static void getCashList(Context tag, int offset, int limit, String memberId, int type, String code, StringCallback callback){
        // The bean's fields become the JSON keys, so limit, offset, memberid, type and accountprj
        // are sent.
        RequestListBodyBean bean=new RequestListBodyBean();
        bean.limit=limit;
        bean.offset=offset;
        bean.memberid=memberId;
        bean.type=type;
        bean.accountprj = code;
        // JsonUtil turns the bean into the JSON text sent below.
        String json= JsonUtil.parseBeanToJson(bean);
        // Wraps the same JSON text in an OkHttp body with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // upJson and requestBody both carry the same JSON text, so the body sent is the serialized
        // bean whichever of the two OkGo uses.
        OkGo.<String>post("http://mc.backend.example:8000/api/m/pass/member/cash/cashList").tag(tag).upJson(json).requestBody(requestBody)
                .execute(callback);

    }

    /**
     * Requests a cash withdrawal through the main backend.
     */
    public static void addCash(Context tag, String token,String cashType,String coinType,int money,String code,String memberid, StringCallback callback){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sent as form fields: token, cashType, coinType, the int money, code and memberid.
        OkGo.<String>post("http://backend.example/api/user/addCash").tag(tag)
                .params("token",token )
                .params("cashType",cashType)
                .params("coinType",coinType)
                .params("money",money)
                .params("code",code)
                .params("memberid",memberid)
                .execute(callback);
    }

    /**
     * Calls the public WeChat user-info API directly, not the app backend.
     */
    public static void getWXUserInfo(Object tag, String accessToken, String openID, final JsonCallback callback){
        // accessToken and openID are joined into the URL as given, so they must already be
        // URL-safe text. lang is fixed to zh_CN.
        OkGo.<String>get("https://api.weixin.qq.com/cgi-bin/user/info?access_token="+accessToken+"&openid="+openID+"&lang=zh_CN")
                .tag(tag).execute(callback);

    }

    /**
     * The only method here that reads its own reply: on success it replaces both stored tokens.
     */
    public static void refreshToken(Context context){
        // The stored refresh token goes in the "Access-Token" header. With no stored value SPUtils
        // returns the default, which toString turns into the header text.
        OkGo.<String>post("https://mc.backend.example:8000/api/refresh").tag(context)
                .headers("Access-Token",SPUtils.get(App.context, "refreshToken", "").toString())
                .execute(new StringCallback() {
                    // Runs when a reply arrives and turns it into the two new tokens.
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parses the reply into the access and refresh token pair.
                        RefreshTokenResp resp = JsonUtil.parseJsonToBean(s, RefreshTokenResp.class);
                        // When the reply cannot be parsed, the user is told to log in again and
                        // the stored tokens stay as they were.
                        if (resp == null) {
                            // Shows the re-login message when the reply could not be parsed.
                            ToastUtil.showToast("请退出重新登录！");
                            // Returns before the saves below, so a bad reply never clears or
                            // overwrites the tokens.
                            return;
                        }
                        // Saves the new access token under "access", where later reads of that key
                        // pick it up.
                        SPUtils.put(App.context, "access", resp.getAccess());
                        // The refresh token is rotated too, so the next refreshToken call sends
                        // this new value.
                        SPUtils.put(App.context, "refreshToken", resp.getRefresh());
                    }

                    // Handles network or server failure without touching the stored tokens.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Only the default StringCallback handling runs: no toast and no token
                        // change.
                        super.onError(call, response, e);
                    }
                });

    }

}
