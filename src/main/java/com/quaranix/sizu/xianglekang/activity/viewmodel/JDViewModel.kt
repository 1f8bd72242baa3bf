/*
 * Fetches a category list, a page of goods search results and one goods detail from the shop
 * server, and publishes each parsed result into a LiveData field for observers. Every request
 * sends the access token stored under "access" as the Access-Token header and is tagged with this
 * view model. Each success callback parses the body with JsonUtil, publishes the data on code 200,
 * and otherwise shows a toast. Only a 401 on the category request goes to refreshToken, which
 * saves new tokens and then reissues the category request; the other two requests just toast on
 * error.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.request.ShoppingRequestPage
import com.quaranix.sizu.xianglekang.bean.shop.PddCategoryBean
import com.quaranix.sizu.xianglekang.bean.shop.ShopGoodsDetailsBean
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import java.util.HashMap

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class JDViewModel : ViewModel() {
    /**
     * Each of these fields is replaced whole through value, so observers get the latest response
     * and not an accumulation of earlier ones.
     */
    var goodsList = MutableLiveData<List<ShoppingResponseBean.DataBean.ListBean>>()
    var category = MutableLiveData<List<PddCategoryBean.DataBean>>()
    var goodsDetails = MutableLiveData<ShopGoodsDetailsBean.DataBean>()

    fun getCategory_2() {
        OkGo.post("https://shop.example:8000/api/mu/mugger/jd/opt/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        // A null bean is treated as no data.
                        val homeBean = JsonUtil.parseJsonToBean<PddCategoryBean>(s, PddCategoryBean::class.java)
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
     * limit, offset and optId are copied unchanged into ShoppingRequestPage, which is serialised
     * as the JSON body.
     */
    fun pddGoodsList(limit: Int, offset: Int, optId: String) {
        val page = ShoppingRequestPage().apply {
            this.limit = limit
            this.offset = offset
            opt_id = optId
        }

        OkGo.post("https://shop.example:8000/api/mu/mugger/jd/good/search/get")
                .tag(this)
                .upJson(JsonUtil.parseBeanToJson(page))
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        // The raw response body is logged before parsing.
                        Log.i("aaaaaaa", s)
                        val homeBean = JsonUtil.parseJsonToBean<ShoppingResponseBean>(s, ShoppingResponseBean::class.java)
                        if (homeBean == null) {
                            ToastUtil.showToast("暂无数据!")
                        } else if (homeBean.code == 200) {
                            // Only data.list is published. A second page replaces the first in
                            // goodsList, so any appending of pages is left to the observer.
                            goodsList.value = homeBean.data.list
                        } else {
                            ToastUtil.showToast(homeBean.message)
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                    }
                })
    }

    /**
     * Posts a goods detail request, not a category request. The map keys differ from the parameter
     * names: goodsSign is sent as goodSign, and goodsId is sent as goodId.
     */
    fun getActivityCategory(goodsSign: String, goodsId: String, memberId: String) {
        val map = HashMap<String, String>()
        map["goodSign"] = goodsSign
        map["memberId"] = memberId
        map["goodId"] = goodsId
        OkGo.post("https://shop.example:8000/api/mu/mugger/jd/good/detail/get")
                .tag(this)
                .upJson(JsonUtil.parseMapToJson(map))
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        Log.i("aaaaaaa", s)
                        val homeBean = JsonUtil.parseJsonToBean<ShopGoodsDetailsBean>(s, ShopGoodsDetailsBean::class.java)
                        if (homeBean == null) {
                            ToastUtil.showToast("暂无数据!")
                        } else if (homeBean.code == 200) {
                            goodsDetails.value = homeBean.data
                        } else {
                            ToastUtil.showToast(homeBean.message)
                        }
                    }

                    // A 401 here gets the same toast as any other failure, so no token refresh is
                    // attempted.
                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                    }
                })
    }

    /**
     * The stored refresh token, not the access token, goes in the Access-Token header. The
     * response's code field is not checked: any body that parses is taken as new tokens.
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
                        // Both tokens are saved before getCategory_2 runs, because that method
                        // reads "access" from SPUtils when it builds its header.
                        SPUtils.put(App.context, "access", refreshTokenResp.access)
                        SPUtils.put(App.context, "refreshToken", refreshTokenResp.refresh)
                        getCategory_2()
                    }

                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        // Any failure of the refresh request itself ends the chain with a toast,
                        // so no further request is made.
                        ToastUtil.showToast("请退出重新登录！")
                    }
                })
    }
}
