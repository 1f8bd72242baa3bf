/*
 * Loads shop data for observing screens: each public fetch posts to the server with the access
 * token from shared preferences, parses the JSON reply and, when its code is 200, publishes the
 * payload to one of the LiveData fields; any other code shows the server's message as a toast.
 * Callers start a fetch and observe the matching field, with no return value. The two goods
 * searches share one endpoint and both write goodsList, so whichever reply arrives last wins. Only
 * the category fetch handles an HTTP 401, by refreshing the stored tokens and then loading
 * categories again.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.request.ShoppingRequestPage
import com.quaranix.sizu.xianglekang.bean.shop.PddActivityResponBean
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

class PDDViewModel : ViewModel() {

    //商品列表数据
    var goodsList: MutableLiveData<List<ShoppingResponseBean.DataBean.ListBean>> = MutableLiveData()

    //分类数据
    var category: MutableLiveData<List<PddCategoryBean.DataBean>> = MutableLiveData()

    //商品详情数据
    var goodsDetails: MutableLiveData<ShopGoodsDetailsBean.DataBean?> = MutableLiveData()

    var pddActivity : MutableLiveData<List<PddActivityResponBean.DataBean>> = MutableLiveData()

    internal var mErrorMsg: String? = null

    /**
     * Fetches the category list into category. A reply that fails to parse shows a no-data toast,
     * and an HTTP 401 hands over to refreshToken, which calls this method again once new tokens
     * are stored.
     */
    fun getCategory_2(){
        // Tagging with the ViewModel lets OkGo cancel its requests by that tag; the token is read
        // from shared preferences on each call, so a refreshed token is used by the next request.
        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/opt/get").tag(this).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object: StringCallback(){
            override fun onSuccess(json: String, call: Call, response: Response) {
                val bean= JsonUtil.parseJsonToBean(json,PddCategoryBean::class.java)
                if (bean!=null){
                    when(bean.code){
                        200->{
                            category.setValue(bean.data)
                        }
                        else->{
                            ToastUtil.showToast(bean.message)
                        }
                    }
                }else{
                    ToastUtil.showToast("暂无数据!")
                }
            }

            // Any other error status or network failure only shows a toast, and category keeps its
            // previous value.
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                //令牌过期时先刷新令牌再重新加载
                if (response?.code()==401){
                    refreshToken()
                }else{
                    ToastUtil.showToast("加载失败！")
                }

            }

        })
    }
    /**
     * Searches goods by opt_id with limit and offset for paging, and taskid is sent even when it
     * is left at its default. Unlike getCategory_2, a 401 here is not refreshed; every error just
     * shows a toast.
     */
    fun pddGoodsList(limit:Int,offset:Int,optId:String,taskid:String=""){
        val page=ShoppingRequestPage()
        page.limit=limit
        page.offset=offset
        page.opt_id=optId
        page.taskid=taskid
        val request=JsonUtil.parseBeanToJson(page)
        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/good/search/get").tag(this).upJson(request).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback() {
            override fun onSuccess(json: String, call: Call, response: Response) {
                val bean= JsonUtil.parseJsonToBean(json,ShoppingResponseBean::class.java)
                if (bean!=null){
                    when(bean.code){
                        200->{
                            goodsList.setValue(bean.data.list)
                        }
                        else->{
                            ToastUtil.showToast(bean.message)
                        }
                    }
                }else{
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
     * Uses the same endpoint and result field as pddGoodsList but filters by activity_tags and an
     * optional keyword, leaving opt_id unset on the request.
     */
    fun pddActivityGoodsList(limit:Int,offset:Int,activity_tags:String,keyWords:String="",taskid:String=""){
        val page=ShoppingRequestPage()
        page.limit=limit
        page.offset=offset
        page.activity_tags=activity_tags
        page.keyword=keyWords
        page.taskid=taskid
        val request=JsonUtil.parseBeanToJson(page)
        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/good/search/get").tag(this).upJson(request).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback() {
            override fun onSuccess(json: String, call: Call, response: Response) {
                val bean= JsonUtil.parseJsonToBean(json,ShoppingResponseBean::class.java)
                if (bean!=null){
                    when(bean.code){
                        200->{
                           goodsList.setValue(bean.data.list)
                        }
                        else->{
                            ToastUtil.showToast(bean.message)
                        }
                    }
                }else{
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
     * This overload loads one product's details into goodsDetails, not activity data.
     */
    fun getActivityCategory(goodsSign:String,memberId:String,taskid:String) {
        val map =HashMap<String,String>()
        map["goodSign"] = goodsSign
        map["memberId"] = memberId
        // goodsSign is sent under both goodSign and goodId, so the server receives the same value
        // under either key.
        map["goodId"] = goodsSign
        map["taskid"] = taskid
        val json = JsonUtil.parseMapToJson(map)
        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/good/detail/get").tag(this).upJson(json).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback() {
            override fun onSuccess(data: String, call: Call, response: Response) {
                val bean: ShopGoodsDetailsBean? = JsonUtil.parseJsonToBean(data, ShopGoodsDetailsBean::class.java)
                if (null != bean) {
                    when (bean.code) {
                        200 -> {
                            goodsDetails.setValue(bean.data)
                        }
                        else -> {
                            ToastUtil.showToast(bean.message)
                        }
                    }
                } else {
                    ToastUtil.showToast("暂无数据!")
                }
            }

            // On failure null is posted so observers learn the load ended, and the toast shows the
            // exception's own message instead of a fixed text; no 401 refresh is tried here.
            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                goodsDetails.setValue(null)
                ToastUtil.showToast(e?.message)
            }
        })

    }


    /**
     * Loads the activity list into pddActivity; it sends no body, only the access-token header.
     */
    fun getActivityCategory() {

        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/activity/get").tag(this).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback() {
            override fun onSuccess(data: String, call: Call, response: Response) {
                val bean = JsonUtil.parseJsonToBean(data, PddActivityResponBean::class.java)
                if (bean != null) {
                    when (bean.code) {
                        200 -> {
                            pddActivity.setValue(bean.data)
                        }
                        else -> {
                            ToastUtil.showToast(bean.message)
                        }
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
     * Sends the stored refresh token as the Access-Token header. Both new tokens are saved before
     * getCategory_2 runs, so the repeated request reads the new access token; whichever request
     * led to the refresh, only the category load is repeated.
     */
    fun refreshToken() {
        OkGo.post<String>("https://shop.example:8000/api/refresh").tag(this).headers("Access-Token", SPUtils.get(App.context,"refreshToken","").toString()).execute(object : StringCallback() {
            override fun onSuccess(json: String, call: Call, response: Response) {
                val resp = JsonUtil.parseJsonToBean(json, RefreshTokenResp::class.java)
                if (resp != null) {
                    SPUtils.put(App.context,"access",resp.access)
                    SPUtils.put(App.context,"refreshToken",resp.refresh)
                    getCategory_2()
                } else {
                    // An unparseable reply or any error leaves the stored tokens unchanged and
                    // only asks the user, by toast, to log in again.
                    ToastUtil.showToast("请退出重新登录！")
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast("请退出重新登录！")
            }

        })
    }

}
