/*
 * Loads a list of activity categories and generates a link for a given activity tag, publishing
 * results into category and mtLink. Each request carries the token stored under "access" as its
 * Access-Token header and is tagged with this view model. Both requests send a 401 to
 * refreshToken, which saves the returned tokens and then always reruns getCategory_2. As a result,
 * a 401 from getMtLink is followed by a category reload, not a new link request.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.shop.MtLinkBean
import com.quaranix.sizu.xianglekang.bean.shop.MtLinkResp
import com.quaranix.sizu.xianglekang.bean.shop.PddActivityResponBean
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import java.util.HashMap

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class MTViewModel : ViewModel() {
    var category = MutableLiveData<List<PddActivityResponBean.DataBean>>()
    var mtLink = MutableLiveData<MtLinkBean>()

    fun getCategory_2() {
        // The category request uses http while refreshToken uses https on the same host and port.
        OkGo.post("http://shop.example:8000/api/mu/mugger/mt/activity/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val homeBean = JsonUtil.parseJsonToBean<PddActivityResponBean>(s, PddActivityResponBean::class.java)
                        if (homeBean == null) {
                            ToastUtil.showToast("暂无数据!")
                        } else if (homeBean.code == 200) {
                            category.value = homeBean.data
                        } else {
                            ToastUtil.showToast(homeBean.message)
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        // 401: the access token has expired, refresh it and reload
                        if (response?.code() == 401) {
                            refreshToken()
                        } else {
                            ToastUtil.showToast("加载失败！")
                        }
                    }
                })
    }

    /**
     * The body is a JSON object with two keys: activity_tags, and linkType, which carries the link
     * argument.
     */
    fun getMtLink(activity_tags: String, link: String) {
        val map = HashMap<String, String>()
        map.put("activity_tags", activity_tags)
        map.put("linkType", link)
        OkGo.post("http://shop.example:8000/api/mu/mugger/mt/good/generate/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .upJson(JsonUtil.parseMapToJson(map))
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        // The response is parsed in two steps. First the MtLinkResp envelope,
                        // whose code and message decide the branch.
                        val homeBean = JsonUtil.parseJsonToBean<MtLinkResp>(s, MtLinkResp::class.java)
                        if (homeBean == null) {
                            ToastUtil.showToast("获取链接失败!")
                        } else if (homeBean.code == 200) {
                            // data is itself a JSON string and is parsed a second time into
                            // MtLinkBean. That result is published without a null check.
                            val bean = JsonUtil.parseJsonToBean<MtLinkBean>(homeBean.data, MtLinkBean::class.java)
                            mtLink.value = bean
                        } else {
                            ToastUtil.showToast(homeBean.message)
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        // Unlike the JD detail and search requests, a 401 here also triggers a
                        // token refresh.
                        if (response?.code() == 401) {
                            refreshToken()
                        } else {
                            ToastUtil.showToast("获取链接失败！")
                        }
                    }
                })
    }

    /**
     * This method matches the refresh in JDViewModel. It sends the stored refresh token as
     * Access-Token, saves the new access and refresh tokens in that order, and then reloads
     * categories. A refresh response that does not parse, or a failed refresh, ends with a toast
     * asking the user to log in again.
     */
    fun refreshToken() {
        OkGo.post("https://shop.example:8000/api/refresh")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "refreshToken", "").toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val refreshTokenResp = JsonUtil.parseJsonToBean<RefreshTokenResp>(s, RefreshTokenResp::class.java)
                        if (refreshTokenResp == null) {
                            ToastUtil.showToast("请退出重新登录！")
                            return
                        }
                        // The tokens are saved before getCategory_2 is called, so the reload's
                        // header uses the new access token.
                        SPUtils.put(App.context, "access", refreshTokenResp.access)
                        SPUtils.put(App.context, "refreshToken", refreshTokenResp.refresh)
                        getCategory_2()
                    }

                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("请退出重新登录！")
                    }
                })
    }

}
