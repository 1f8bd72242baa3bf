package com.quaranix.sizu.xianglekang.utils;

import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.bean.ChouZhuProjectDetialBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.bean.MyFamilyBean;
import com.quaranix.sizu.xianglekang.bean.QuanyiJihuaBean;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;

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

    @FormUrlEncoded
    @POST("api/doctor/getAllDoctorsByArgs")
    Observable<BaseResponse<String>> getAllDoctorsByArgs(@Field("token") String token);

    @GET("api/commodity/getTuijianId")
    Observable<BaseResponse<Integer>> getTuijianId(@Query("code") String code, @Query("token") String token);

    @FormUrlEncoded
    @POST("api/promotion/add")
    Observable<BaseResponse<String>> getTuiGuang(@Field("token") String token, @Field("id") int id,
                                                 @Field("type") int type, @Field("time") int time);

    @FormUrlEncoded
    @POST("api/property/getLeBi")
    Observable<BaseResponse<List<String>>> getLeBi(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/inquiryOrder/offlinePay")
    Observable<BaseResponse<String>> xianxiaOrderPayment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/inquire/offlineAdd")
    Observable<BaseResponse<String>> sendLineOffWenZhen(@FieldMap Map<String, Object> map);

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

    @FormUrlEncoded
    @POST("api/mutual-help/member/familyNames")
    Observable<BaseResponse<List<List<String>>>> getFamily(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/mutual-help/member/checkBalances")
    Observable<BaseResponse<String>> getCheckBalances(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/mutual-help/member/exitPlan")
    Observable<BaseResponse<String>> getExitPlan(@Field("token") String token, @Field("reason") String reason);

    @GET("api/mutual-help/member/rightsPlan")
    Observable<BaseResponse<QuanyiJihuaBean>> getQuanyiJihua(@Query("token") String token);

    @GET("api/mutual-help/member/myAccount")
    Observable<BaseResponse<MyAccountBean>> getMyAccount(@Query("token") String token, @Query("wives") String wives);

    @GET("api/mutual-help/eachHelp/detail")
    Observable<BaseResponse<ChouZhuProjectDetialBean>> getChouZhuProjectDetial(@Query("projectId") int projectId,
                                                                              @Query("token") String token);

    @FormUrlEncoded
    @POST("api/mutual-help/eachHelp/pay")
    Observable<BaseResponse<Integer>> getPayment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/mutual-help/eachHelp/prove")
    Observable<BaseResponse<String>> getProve(@FieldMap Map<String, Object> map);

    @Multipart
    @POST("api/mutual-help/eachHelp/release")
    Observable<BaseResponse<String>> releaseYiHuZhu(@QueryMap Map<String, Object> map,
                                                   @Part List<MultipartBody.Part> imgParts);

    @FormUrlEncoded
    @POST("api/mutual-help/activity/join")
    Observable<BaseResponse<String>> getJoinHuodong(@Field("token") String token, @Field("id") int id);

    @Multipart
    @POST("api/mutual-help/reimburse/apply")
    Observable<BaseResponse<String>> shenQingBaoXiao(@QueryMap Map<String, Object> params,
                                                    @Part List<MultipartBody.Part> imgParts);

    @FormUrlEncoded
    @POST("api/mutual-help/reimburse/apply")
    Observable<BaseResponse<String>> shenQingBaoXiaoNoImgParts(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/mutual-help/reimburse/advanceDetail")
    Observable<BaseResponse<BaoxiaoShenheDetialBean>> getBaoxiaoShenhe(@Field("token") String token,
                                                                      @Field("advanceid") int advanceid);

    @GET("api/mutual-help/publicity/reimburseDetail")
    Observable<BaseResponse<GongshiDetialsBean>> getGongshiDetials(@Query("reimbursemenId") int reimbursemenId);
}
