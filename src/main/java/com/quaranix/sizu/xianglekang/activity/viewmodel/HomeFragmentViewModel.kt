/*
 * Fetches the home screen's data (department tabs, main-view news, a people count and mutual-help
 * summary data) and builds a fixed list of 17 navigation entries, publishing each result to its
 * own LiveData field. The network methods are independent and may be called in any order, and each
 * is tagged with this instance. Most callbacks publish only when the server code is 200 and show
 * the server message otherwise. getTotalPeopleCount works differently: it captures the raw body in
 * the shared error field during conversion and reads that field in both onSuccess and onError.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.convert.StringConvert
import com.lzy.okgo.request.BaseRequest
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean
import com.quaranix.sizu.xianglekang.bean.home.NavigationIndexResponse
import com.quaranix.sizu.xianglekang.bean.peoplecount.HomeBXPepoleCountBean
import com.quaranix.sizu.xianglekang.bean.request.RequestBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.mybean.DepartmentBean
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.zennora.utils.SPUtils

class HomeFragmentViewModel : ViewModel() {


    /**
     * Department tabs from getDepartmentList; unset until a 200 response arrives.
     */
    var doctorTabList: MutableLiveData<List<DepartmentBean.DataBean>> = MutableLiveData()
    var basicDataHomeBean: MutableLiveData<BasicDataHomeBean> = MutableLiveData()
    var yiHuZhuHomeBean: MutableLiveData<YiHuZhuHomeBean> = MutableLiveData()
    /**
     * Holds helpStat from the people-count response, already turned into a string.
     */
    var peopleCount:MutableLiveData<String> = MutableLiveData()
    /**
     * Raw body written by getTotalPeopleCount's convertSuccess and read by its onSuccess and
     * onError. It starts empty, and a single field serves every call, so it always holds the body
     * converted last.
     */
    var error:String = ""
    /**
     * Filled only by getBannerAction_2 with locally built entries; no network call writes it.
     */
    var bannerAction:MutableLiveData<ArrayList<NavigationIndexResponse.DataBean.HeadBean>> = MutableLiveData()


    /**
     * A null parse result or a non-200 code produces a toast and leaves doctorTabList unchanged.
     */
    fun getDepartmentList() {
        OkGo.get("http://health-portal.example/api/department/all")
            .tag(this)
            .params("token", "")
            .execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    val responseBean = JsonUtil.parseJsonToBean(s, DepartmentBean::class.java)
                    if (responseBean != null) {
                        if (responseBean.code == 200) {
                            doctorTabList.value = responseBean.data
                        } else {
                            ToastUtil.showToast(responseBean.message)
                        }
                    } else {
                        ToastUtil.showToast("暂无数据!")
                    }
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    // Every HTTP or network error gets the same toast whatever the status, and no
                    // token refresh is attempted.
                    ToastUtil.showToast("加载失败！")
                }
            })
    }

    /**
     * Posts the stored token as a form parameter and, on code 200, publishes the whole
     * BasicDataHomeBean rather than only its data.
     */
    fun getNews() {
        val token = SPUtils.get(App.context, "token", "") as String
        OkGo.post("http://health-portal.example/api/main/mainView")
            .params("token", token)
            .tag(this)
            .execute(object : StringCallback() {
                override fun onSuccess(s: String?, call: Call?, response: Response?) {
                    val responseBean = JsonUtil.parseJsonToBean(
                        s,
                        BasicDataHomeBean::class.java
                    )
                    // A body that cannot be parsed is ignored, and with no onError override a
                    // failed request shows nothing beyond the base callback's handling.
                    if (responseBean != null) {
                        if (responseBean.code == 200) {
                            basicDataHomeBean.value = responseBean
                        } else {
                            ToastUtil.showToast(
                                responseBean.message
                            )
                        }
                    }
                }
            })
    }

    fun getTotalPeopleCount() {
        val token = SPUtils.get(App.context, "token", "") as String
        // The JSON body is built from a RequestBean holding the fixed value "12".
        var requestBean = RequestBean("12")
        val upJsonStr = JsonUtil.parseBeanToJson(requestBean)
        OkGo.post("http://api.health-portal.example:8000/api/m/pass/help/member/stat/html")
            .tag(this)
            .upJson(upJsonStr)
            .execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {
                    // The raw body captured in convertSuccess is parsed here
                    if (error.isNotEmpty()) {
                        // An empty body skips all handling, so no toast appears. The bean is
                        // parsed from error rather than s; both hold the same text because
                        // convertSuccess returns the value it stores.
                        val responseBean =
                            JsonUtil.parseJsonToBean(error, HomeBXPepoleCountBean::class.java)
                        if (responseBean != null && responseBean.code==200) {
                            if (responseBean.code==200) {
                                // helpStat is published through toString, so a numeric 1520
                                // becomes "1520".
                                peopleCount.value = responseBean.data.helpStat.toString()
                            } else {
                                ToastUtil.showToast(responseBean.message)
                            }
                        } else {
                            // A parsed bean with a non-200 code shows the server message; an
                            // unparsable body shows a fixed message.
                            if (responseBean!=null) {
                                ToastUtil.showToast(responseBean.message)
                            }else{
                                ToastUtil.showToast("系统意外错误！")
                            }

                        }
                    }
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    // Reads the last captured body as a JSON object and shows its "error" string.
                    // An empty field shows nothing. A body that is not JSON, or that lacks an
                    // "error" key, throws JSONException, which is only printed.
                    try {
                        if (error.isNotEmpty()) {
                            val jsonObject: JSONObject =
                                JSONObject(error)
                            ToastUtil.showToast(jsonObject.getString("error"))
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }
                }

                // Runs before onSuccess. It converts the body with OkGo's StringConvert and stores
                // it in error before returning it, so the text stays reachable from onError as
                // well.
                override fun convertSuccess(response: Response): String {
                    error = StringConvert.create().convertSuccess(response)
                    return error
                }

                override fun onBefore(request: BaseRequest<*>?) {
                    super.onBefore(request)
                }

                override fun onAfter(s: String?, e: Exception?) {
                    super.onAfter(s, e)
                }
            })
    }

    /**
     * The request is made only when a stored token exists; otherwise the method returns without
     * touching yiHuZhuHomeBean.
     */
    fun getYihuzhuMessage() {
        val token = SPUtils.get(App.context, "token", "") as String
        if (token.isNotEmpty()) {
            OkGo.get("https://health-portal.example/api/mutual-help/main/data")
                .tag(this)
                .params("token", token)
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        try {
                            val jsonObject = JSONObject(s)
                            // getInt and getString throw JSONException when the key is missing or
                            // cannot be converted, and the catch below only prints it.
                            if (jsonObject.getInt("code") == 200) {
                                // getString on an org.json object returns a nested object as its
                                // JSON text, which is then parsed into YiHuZhuHomeBean.
                                if (jsonObject.getString("data") != null && jsonObject.getString("data").isNotEmpty()) {
                                    val beagToDo = JsonUtil.parseJsonToBean(
                                        jsonObject.getString("data"),
                                        YiHuZhuHomeBean::class.java
                                    )
                                    yiHuZhuHomeBean.value = beagToDo
                                }
                            } else {
                                ToastUtil.showToast(jsonObject.getString("message"))
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    // Failures produce no toast and leave yiHuZhuHomeBean unchanged.
                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)

                    }
                })
        }
    }
    /**
     * Builds 17 entries for i from 0 through 16 inclusive, so each entry's list position equals i.
     * It sets value directly, so it must be called on the main thread.
     */
    fun getBannerAction_2(){
        val datas :ArrayList<NavigationIndexResponse.DataBean.HeadBean> = ArrayList()
        for (i in 0..16){
            val headBean = NavigationIndexResponse.DataBean.HeadBean()
            // Every entry first gets a default icon, and each when branch then replaces it;
            // indices 0 to 16 all have a branch.
            headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_jswz)
            when(i){
                0 ->{
                    headBean.name = "极速问诊"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_jswz)
                }
                1 ->{
                    headBean.name = "找医生"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_zys)
                }
                2 ->{
                    headBean.name = "名医专家"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_myzj)
                }
                3 ->{
                    headBean.name = "体检"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_tj)
                }
                4 ->{
                    headBean.name = "健康百科"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_jkbk)
                }
                5 ->{
                    headBean.name = "服务网点"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_fwwd)
                }
                6 ->{
                    headBean.name = "预约挂号"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_yygh)
                }
                7 ->{
                    headBean.name = "我要买药"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_wwmy)
                }
                8 ->{
                    headBean.name = "用药指导"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icon_new_home_yyzd)
                }
                9 ->{
                    headBean.name = "健康保险"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.jkbx)
                }
                10 ->{
                    headBean.name = "家庭医生"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_jtys)
                }
                11 ->{
                    headBean.name = "健康评估"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_jkpg)
                }
                12 ->{
                    headBean.name = "健康管理"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_jkgl)
                }
                13 ->{
                    headBean.name = "运动赚钱"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_ydzq)
                }
                14 ->{
                    headBean.name = "康乐直播"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_klzb)
                }
                15->{
                    headBean.name = "康乐社区"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.icom_new_home_klsq)
                }
                16->{
                    // Index 16, the last entry, uses test_web_icon.
                    headBean.name = "测试"
                    headBean.iconLocal = App.context.getDrawable(R.drawable.test_web_icon)
                }
            }
            // Entries are appended in index order and published as one list only after the loop
            // ends.
            datas.add(headBean)
        }
        bannerAction.value = datas
    }

}
