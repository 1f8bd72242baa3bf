/*
 * Loads shop data over HTTP with OkGo and publishes each parsed result into one of three LiveData
 * fields that observers watch: categories, a page of goods, and one item's details. Every request
 * reads the access token from SPUtils under the key "access" at send time and tags itself with
 * this view model. Only the category call handles a 401: it calls refreshToken, which stores the
 * new token pair and then calls getCategory_2 again, so the retry sends the fresh token. A non-200
 * code in the body or an unparseable reply shows a toast and leaves the LiveData unchanged.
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

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class TBViewModel : ViewModel() {
    /**
     * Each successful response replaces the whole value, so a new page overwrites the previous one
     * here instead of being appended.
     */
    var goodsList: MutableLiveData<List<ShoppingResponseBean.DataBean.ListBean>> = MutableLiveData()
    var category: MutableLiveData<List<PddCategoryBean.DataBean>> = MutableLiveData()
    var goodsDetails: MutableLiveData<ShopGoodsDetailsBean.DataBean> = MutableLiveData()

    /**
     * 获取商品分类，401 时刷新令牌后重试
     */
    fun getCategory_2() {
        // The token is read on every call rather than kept in a field, which lets the retry after
        // refreshToken pick up the newly stored value; when nothing is stored the default is used.
        OkGo.post("http://api.shop.example:8000/api/mu/mugger/tb/opt/get").tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "")
                        .toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        var bean = JsonUtil.parseJsonToBean(s, PddCategoryBean::class.java)
                        if (bean != null) {
                            // The HTTP call can succeed while the body carries an error code; only
                            // 200 publishes data, otherwise the server's own message is shown.
                            if (bean.code == 200) {
                                category.value = bean.data
                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        // Only a real 401 response starts a refresh and retry; failures with no
                        // response, such as network errors, fall through to the generic failure
                        // toast.
                        if (response != null && response.code() == 401) {
                            refreshToken()
                        } else {
                            ToastUtil.showToast("加载失败！")
                        }
                    }


                })

    }

    /**
     * Packs paging and filter values into a ShoppingRequestPage and posts it as JSON; limit and
     * offset are passed through unchanged, and an omitted keyWords sends an empty keyword.
     */
    fun tbGoodsList(limit: Int, offset: Int, optId: String, keyWords: String = "") {
        var page = ShoppingRequestPage()
        page.limit = limit
        page.offset = offset
        page.opt_id = optId
        page.keyword = keyWords
        var json = JsonUtil.parseBeanToJson(page)
        OkGo.post("http://api.shop.example:8000/api/mu/mugger/tb/good/search/get")
                .tag(this)
                .upJson(json)
                .headers("Access-Token", SPUtils.get(App.context, "access", "")
                        .toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        Log.i("aaaaaaa", s)
                        var bean = JsonUtil.parseJsonToBean(s, ShoppingResponseBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                goodsList.value = bean.data.list
                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    // Unlike getCategory_2, a 401 here is not told apart from other errors and
                    // triggers no token refresh.
                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                    }
                })

    }

    /**
     * Fetches one item's details into goodsDetails; the arguments are sent under the JSON keys
     * goodSign, goodId and memberId, whose spelling differs from the parameter names.
     */
    fun getActivityCategory(
            goodsSign: String,
            goodsId: String, memberId: String) {
        val map = HashMap<String, String>()
        map.put("goodSign", goodsSign)
        map.put("memberId", memberId)
        map.put("goodId", goodsId)

        val json = JsonUtil.parseMapToJson(map)
        OkGo.post("http://api.shop.example:8000/api/mu/mugger/tb/good/detail/get")
                .tag(this)
                .upJson(json)
                .headers("Access-Token", SPUtils.get(App.context, "access", "")
                        .toString())
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        Log.i("aaaaaaa", s)
                        var bean = JsonUtil.parseJsonToBean(s, ShopGoodsDetailsBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                // Only the data part of the response is kept; the code and message
                                // are dropped once checked.
                                goodsDetails.value = bean.data
                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                    }
                })

    }


    /**
     * Sends the stored refresh token in the Access-Token header to get a new access and refresh
     * pair.
     */
    fun refreshToken() {

        OkGo.post("https://api.shop.example:8000/api/refresh").tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "refreshToken", "")
                        .toString()).execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val resp = JsonUtil.parseJsonToBean(s, RefreshTokenResp::class.java)
                        if (resp == null) {
                            ToastUtil.showToast("请退出重新登录！")
                            return
                        }
                        // Both tokens are saved before the retry so getCategory_2 reads the new
                        // access token; the retry always requests categories.
                        SPUtils.put(App.context, "access", resp.access)
                        SPUtils.put(App.context, "refreshToken", resp.refresh)
                        getCategory_2()
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        // A failed refresh leaves the stored tokens untouched and asks the user to
                        // log in again.
                        ToastUtil.showToast("请退出重新登录！")


                    }
                })
    }
}
