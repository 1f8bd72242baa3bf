/*
 * Declares the server endpoints as Retrofit methods; each returns an RxJava2 Observable that sends
 * its request when subscribed and emits the reply parsed by Gson, in most cases wrapped in
 * BaseResponse. Plain GETs put arguments in the query string, @FormUrlEncoded POSTs send them as
 * form fields, and the two @Multipart uploads put text in the query string and images in the body.
 * Calls taking a Map send its entries under their own keys, so the caller must supply the exact
 * names the server expects.
 */
package com.quaranix.sizu.xianglekang.utils;

import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.AiXinPaiHangBangBean;
import com.quaranix.sizu.xianglekang.bean.Balance;
import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.bean.BuYuGongShiListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.bean.ChufangdanList;
import com.quaranix.sizu.xianglekang.bean.ClinicDetialBean;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.bean.HuZhuHuoDongListBena;
import com.quaranix.sizu.xianglekang.bean.HuZhuJiJinBean;
import com.quaranix.sizu.xianglekang.bean.HuodongDetial;
import com.quaranix.sizu.xianglekang.bean.JoinYihuzhuJihua;
import com.quaranix.sizu.xianglekang.bean.KangLeCircleBean;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.bean.MyFamilyBean;
import com.quaranix.sizu.xianglekang.bean.QuanyiJihuaBean;
import com.quaranix.sizu.xianglekang.bean.TuiJianListBean;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.bean.YiLiaoZiXunDetialBean;
import com.quaranix.sizu.xianglekang.bean.YiLiaoZiXunListBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The server calls made through HttpClient.api (互助, 筹助, 报销, 资产 ...). Each reply is a
 * BaseResponse; the legacy token goes as the field or query parameter "token".
 */
public interface ApiService {

    /** 规则、协议等文本 (html) by its id. */
    @GET("api/system/getText")
    Observable<BaseResponse<String>> getTxetData(@Query("id") int id);

    @GET("api/property/myAssets")
    Observable<BaseResponse<WodeZichan>> getWoDeZiChan(@Query("token") String token);

    /**
     * Only the token is sent, and the reply data is kept as a raw String for the caller to parse.
     */
    @FormUrlEncoded
    @POST("api/doctor/getAllDoctorsByArgs")
    Observable<BaseResponse<String>> getAllDoctorsByArgs(@Field("token") String token);

    /**
     * Both code and token are query parameters; the reply data is a single Integer id.
     */
    @GET("api/commodity/getTuijianId")
    Observable<BaseResponse<Integer>> getTuijianId(@Query("code") String code, @Query("token") String token);

    /**
     * The ints id, type and time are sent as their decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/promotion/add")
    Observable<BaseResponse<String>> getTuiGuang(@Field("token") String token, @Field("id") int id,
                                                 @Field("type") int type, @Field("time") int time);

    /**
     * id is sent as text; the reply data is a list of strings.
     */
    @FormUrlEncoded
    @POST("api/property/getLeBi")
    Observable<BaseResponse<List<String>>> getLeBi(@Field("token") String token, @Field("id") String id);

    /**
     * Form fields come from the map as key=value pairs; Retrofit fails the call before anything is
     * sent if the map is null or holds a null key or value.
     */
    @FormUrlEncoded
    @POST("api/inquiryOrder/offlinePay")
    Observable<BaseResponse<String>> xianxiaOrderPayment(@FieldMap Map<String, Object> map);

    /**
     * Same map rules as the offline payment call.
     */
    @FormUrlEncoded
    @POST("api/inquire/offlineAdd")
    Observable<BaseResponse<String>> sendLineOffWenZhen(@FieldMap Map<String, Object> map);

    /**
     * Sends name and idCard with the token; the reply data is a Boolean.
     */
    @FormUrlEncoded
    @POST("api/realName/checkIdCardNoAndName")
    Observable<BaseResponse<Boolean>> checkIdCardNoAndName(@Field("token") String token, @Field("name") String name,
                                                           @Field("idCard") String idCard);

    @FormUrlEncoded
    @POST("api/healthfileHistory/getChuFangDan")
    Observable<BaseResponse<ChuFangDan>> getChuFangDan(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/doctor/createRxOrder")
    Observable<BaseResponse<DoctorOrderBean>> getDoctorOrder(@FieldMap Map<String, Object> params);

    /**
     * Unlike the others this reply is not wrapped in BaseResponse; Gson maps the whole body onto
     * AddressGetAddressbytokenBean.
     */
    @FormUrlEncoded
    @POST("api/address/getAddressbytoken")
    Observable<AddressGetAddressbytokenBean> getAddress(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/property/getBalance")
    Observable<BaseResponse<Balance>> getBalance(@Field("token") String token);

    /**
     * Coordinates are doubles sent as text in the query; the reply data is a list, not a page
     * bean.
     */
    @GET("api/commodity/tuijianList")
    Observable<BaseResponse<List<TuiJianListBean>>> tuiJianList(@Query("longitude") double longitude,
                                                               @Query("latitude") double latitude, @Query("id") int id);

    /**
     * Arguments run page, longitude, latitude, while tuiJianList takes longitude, latitude, id.
     */
    @GET("api/medicalOrganization/nearList")
    Observable<BaseResponse<XunYiWenZhenListBean>> getDepartmentList(@Query("page") int page,
                                                                    @Query("longitude") double longitude,
                                                                    @Query("latitude") double latitude);

    @GET("api/medicalOrganization/clinicDetail")
    Observable<BaseResponse<ClinicDetialBean>> getClinicDetial(@Query("clinicId") int clinicId, @Query("token") String token);

    /**
     * row and departmentId are Strings while houseId and deptId are ints; the reply data is the
     * nested ConsultGetDoctorsNewBean.DataBean.
     */
    @GET("api/consult/searchDoctor")
    Observable<BaseResponse<ConsultGetDoctorsNewBean.DataBean>> searchDoctor(@Query("page") int page, @Query("row") String row,
                                                                             @Query("houseId") int houseId, @Query("deptId") int deptId,
                                                                             @Query("departmentId") String departmentId);

    @GET("api/inquire/offlineList")
    Observable<BaseResponse<WenZhenBean>> getXianXiaWenZhenList(@QueryMap Map<String, Object> params);

    @GET("api/healthInformation/medicalList")
    Observable<BaseResponse<YiLiaoZiXunListBean>> getYiliaoZixunList(@Query("page") int page);

    @GET("api/healthInformation/medicalDetail")
    Observable<BaseResponse<YiLiaoZiXunDetialBean>> getYiLiaoZiXunDetial(@Query("id") int id);

    // 医互葆 (mutual aid)

    @FormUrlEncoded
    @POST("api/mutual-help/member/join")
    Observable<BaseResponse<String>> joinHuiYuan(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/mutual-help/member/addcheck")
    Observable<BaseResponse<String>> addcheckMutualhelp(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/mutual-help/member/myFamily")
    Observable<BaseResponse<List<MyFamilyBean>>> getMyFamily(@Field("token") String token);

    /**
     * Reply data is a list of lists of strings.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/member/familyNames")
    Observable<BaseResponse<List<List<String>>>> getFamily(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/mutual-help/member/checkBalances")
    Observable<BaseResponse<String>> getCheckBalances(@Field("token") String token);

    /**
     * Sends the token and the reason text as form fields.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/member/exitPlan")
    Observable<BaseResponse<String>> getExitPlan(@Field("token") String token, @Field("reason") String reason);

    @GET("api/mutual-help/member/rightsPlan")
    Observable<BaseResponse<QuanyiJihuaBean>> getQuanyiJihua(@Query("token") String token);

    /**
     * wives is sent as a query parameter next to the token.
     */
    @GET("api/mutual-help/member/myAccount")
    Observable<BaseResponse<MyAccountBean>> getMyAccount(@Query("token") String token, @Query("wives") String wives);

    @GET("api/mutual-help/eachHelp/detail")
    Observable<BaseResponse<ChouZhuProjectDetialBean>> getChouZhuProjectDetial(@Query("projectId") int projectId,
                                                                              @Query("token") String token);

    /**
     * The reply data of a payment is an Integer.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/eachHelp/pay")
    Observable<BaseResponse<Integer>> getPayment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/mutual-help/eachHelp/prove")
    Observable<BaseResponse<String>> getProve(@FieldMap Map<String, Object> map);

    /**
     * Text parameters from the map go into the URL query, each as its value's toString, while
     * every image part goes in the multipart body; the list needs at least one part, since OkHttp
     * refuses to build a multipart body with none.
     */
    @Multipart
    @POST("api/mutual-help/eachHelp/release")
    Observable<BaseResponse<String>> releaseYiHuZhu(@QueryMap Map<String, Object> map,
                                                   @Part List<MultipartBody.Part> imgParts);

    @FormUrlEncoded
    @POST("api/mutual-help/activity/join")
    Observable<BaseResponse<String>> getJoinHuodong(@Field("token") String token, @Field("id") int id);

    /**
     * An empty image list would leave this multipart body with no parts; shenQingBaoXiaoNoImgParts
     * sends the same path as a form instead.
     */
    @Multipart
    @POST("api/mutual-help/reimburse/apply")
    Observable<BaseResponse<String>> shenQingBaoXiao(@QueryMap Map<String, Object> params,
                                                    @Part List<MultipartBody.Part> imgParts);

    /**
     * Same endpoint without images: the map's entries go as form fields in the body rather than in
     * the query as in the multipart form.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/reimburse/apply")
    Observable<BaseResponse<String>> shenQingBaoXiaoNoImgParts(@FieldMap Map<String, Object> params);

    /**
     * The advance id goes under the lower-case field name advanceid.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/reimburse/advanceDetail")
    Observable<BaseResponse<BaoxiaoShenheDetialBean>> getBaoxiaoShenhe(@Field("token") String token,
                                                                      @Field("advanceid") int advanceid);

    /**
     * The query name is reimbursemenId exactly as written.
     */
    @GET("api/mutual-help/publicity/reimburseDetail")
    Observable<BaseResponse<GongshiDetialsBean>> getGongshiDetials(@Query("reimbursemenId") int reimbursemenId);

    @GET("api/mutual-help/member/home")
    Observable<BaseResponse<YiHuZhuHomeBean>> getYiHuZhu(@Query("token") String token);

    @GET("api/mutual-help/member/joinPlan")
    Observable<BaseResponse<JoinYihuzhuJihua>> getYihuzhuJihua(@Query("token") String token);

    /**
     * rows and createTime go with the token as query parameters; createTime is passed as text.
     */
    @GET("api/mutual-help/member/diary")
    Observable<BaseResponse<YiHuZhuRiJiBean>> getYiHuZhuRiJi(@Query("token") String token, @Query("rows") int rows,
                                                            @Query("createTime") String createTime);

    @GET("api/mutual-help/eachHelp/launchData")
    Observable<BaseResponse<FaqiYihuZhuBean>> getFaqiYihuZhuData(@Query("token") String token,
                                                                @Query("page") int page);

    @GET("api/mutual-help/eachHelp/recordList")
    Observable<BaseResponse<ChouZhuJiLuListBean>> getChouZhuJiLuList(@Query("projectId") int projectId, @Query("page") int page);

    @GET("api/mutual-help/eachHelp/helperList")
    Observable<BaseResponse<HelperListBean>> getHelperList(@Query("projectId") int projectId, @Query("page") int page);

    @GET("api/mutual-help/eachHelp/myProjects")
    Observable<BaseResponse<WoCanyudeProject>> getWoCanyuDeProject(@Query("token") String token, @Query("page") int page,
                                                                  @Query("type") int type);

    /**
     * The boolean is sent as true or false in the query.
     */
    @GET("api/mutual-help/donation/loveRank")
    Observable<BaseResponse<List<AiXinPaiHangBangBean>>> getAixinPaihangBang(@Query("isTotalRank") boolean isTotalRank);

    @GET("api/mutual-help/activity/hotList")
    Observable<BaseResponse<HuZhuHuoDongListBena>> getHotHuoDongList(@Query("page") int page);

    /**
     * The Java parameter huoDongId is sent under the query name id.
     */
    @GET("api/mutual-help/activity/detail")
    Observable<BaseResponse<HuodongDetial>> getHuodongDetial(@Query("id") int huoDongId);

    @GET("api/mutual-help/fund/home")
    Observable<BaseResponse<HuZhuJiJinBean>> getHuZhuJiJinHome(@Query("token") String token, @Query("page") int page);

    @GET("api/mutual-help/fund/circle")
    Observable<BaseResponse<KangLeCircleBean>> getKangLeCircle(@Query("token") String token, @Query("page") int page);

    /**
     * All query parameters come from the map.
     */
    @GET("api/mutual-help/publicity/list")
    Observable<BaseResponse<HuZhuBaoXiaoGongShiBean>> getHuzhuBaoxiaoGongshi(@QueryMap Map<String, Object> params);

    @GET("api/mutual-help/publicity/refuseList")
    Observable<BaseResponse<BuYuGongShiListBean>> getBuYuGongShiList(@Query("page") int page);

    /**
     * Sends only the token; the reply data is a list of ChufangdanList beans.
     */
    @FormUrlEncoded
    @POST("api/mutual-help/reimburse/rxList")
    Observable<BaseResponse<List<ChufangdanList>>> getChufangdan(@Field("token") String token);
}
