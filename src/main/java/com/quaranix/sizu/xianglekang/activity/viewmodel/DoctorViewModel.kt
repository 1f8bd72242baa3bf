/*
 * Loads doctor lists and doctor office categories from the health-portal API and publishes them
 * through two LiveData fields. Each request sends the "access" value from SPUtils as the
 * Access-Token header. It parses the body with JsonUtil and publishes data only when the response
 * code is 200; otherwise it shows a toast. An HTTP 401 on either request calls refreshToken, which
 * overwrites the stored "access" and "refreshToken" values, so requests made after the refresh
 * completes carry the new token. Every request is tagged with this instance, so all of them can be
 * cancelled together by that tag.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorCategoryResp
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorListResp
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class DoctorViewModel : ViewModel() {

    /**
     * Stays unset until the first 200 response from getDoctorList; failed or non-200 calls leave
     * the previous list in place.
     */
    var doctorList: MutableLiveData<List<DoctorListResp.DataBean>> = MutableLiveData()
    /**
     * Written only by getDoctorCategory_2 on a 200 response, and otherwise keeps its last value.
     */
    var doctorCategory: MutableLiveData<List<DoctorCategoryResp.DataBean>> = MutableLiveData()


    /**
     * count, famous_doctor and start_num are fixed strings, so only clinic_no and province vary
     * between calls; every value is sent as a JSON string.
     */
    fun getDoctorList(clinic_no: String, province: String) {
        val map = hashMapOf<String, String>()
        map["clinic_no"] = clinic_no
        map["count"] = "4"
        map["famous_doctor"] = "0"
        map["start_num"] = "1"
        map["province"] = province

        // The header falls back to an empty string when no access token has been stored, so the
        // request is still sent.
        OkGo.post("https://api.health-portal.example:8000/api/o/pass/rainDoctor/getDoctor")
            .tag(this)
            .headers(
                "Access-Token",
                SPUtils.get(
                    App.context, "access", ""
                )!!.toString()
            )
            .upJson(JsonUtil.parseMapToJson(map))
            .execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    val responseBean =
                        JsonUtil.parseJsonToBean(s, DoctorListResp::class.java)
                    if (responseBean != null) {
                        if (responseBean.code == 200) {
                            // Setting value directly instead of posting it relies on this callback
                            // running on the main thread.
                            doctorList.value = responseBean.data
                        } else {
                            ToastUtil.showToast(responseBean.message)
                        }
                    } else {
                        // A null bean means JsonUtil could not map the body to DoctorListResp.
                        ToastUtil.showToast("暂无数据!")
                    }
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    if (response != null) {
                        // Only status 401 leads to a token refresh; the list request is not
                        // reissued here, so the list loads only on a later call to getDoctorList.
                        if (response.code() == 401) {
                            refreshToken()
                        } else {
                            ToastUtil.showToast("加载失败！")
                        }
                    } else {
                        ToastUtil.showToast("加载失败！")
                    }

                }
            })
    }


    /**
     * Sends no body, only the Access-Token header, and uses the same handling for 200, other codes
     * and 401 as getDoctorList.
     */
    fun getDoctorCategory_2() {

        OkGo.post("https://api.health-portal.example:8000/api/o/pass/rainDoctor/getDocOffice")
            .tag(this)
            .headers(
                "Access-Token",
                SPUtils.get(
                    App.context, "access", ""
                )!!.toString()
            )
            .execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    val responseBean =
                        JsonUtil.parseJsonToBean(s, DoctorCategoryResp::class.java)
                    if (responseBean != null) {
                        if (responseBean.code == 200) {
                            doctorCategory.value = responseBean.data
                        } else {
                            ToastUtil.showToast(responseBean.message)
                        }
                    } else {
                        ToastUtil.showToast("获取科室失败!")
                    }
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    if (response != null) {
                        if (response.code() == 401) {
                            refreshToken()
                        } else {
                            ToastUtil.showToast("获取科室失败！")
                        }
                    } else {
                        ToastUtil.showToast("获取科室失败！")
                    }

                }
            })
    }

    /**
     * Sends the stored refreshToken, not the access token, in the Access-Token header. A parsable
     * response replaces both stored tokens. A parse failure or HTTP error only shows a
     * log-in-again toast and leaves the old tokens stored.
     */
    fun refreshToken() {
        OkGo.post("https://api.health-portal.example:8000/api/refresh")
            .tag(this)
            .headers("Access-Token",SPUtils.get(App.context,"refreshToken","")!!.toString())
            .execute(object :StringCallback(){
                override fun onSuccess(s: String, call: Call, response: Response) {
                    val refreshTokenBean: RefreshTokenResp? =JsonUtil.parseJsonToBean(s,RefreshTokenResp::class.java)
                    if (refreshTokenBean == null) {
                        ToastUtil.showToast("请退出重新登录！")
                        return
                    }
                    SPUtils.put(App.context,"access",refreshTokenBean.access)
                    SPUtils.put(App.context,"refreshToken",refreshTokenBean.refresh)
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    ToastUtil.showToast("请退出重新登录！")
                }
            })
    }

}
