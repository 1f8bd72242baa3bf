/*
 * Loads recommended goods and the member's order records for observing screens: each loader posts
 * a JSON body with the stored access token and, when the code is 200, publishes the payload to
 * goodsList or shoppingOrder. Both loaders record their last limit and offset in mLimit and
 * mOffset. On an HTTP 401 a loader calls refreshToken with a lambda that repeats the request, so
 * it is sent again only after new tokens are saved and then reads the fresh access token.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.util.Log

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.request.ShoppingRequestPage
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingOrderRequest
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingOrderResp
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class ShoppingViewModel : ViewModel() {

    //推荐商品数据
    var goodsList: MutableLiveData<List<ShoppingResponseBean.DataBean.ListBean>> = MutableLiveData()

    //订单数据
    var shoppingOrder: MutableLiveData<ShoppingOrderResp.DataBean> = MutableLiveData()

    /**
     * Shared by both loaders, which overwrite them on every call; getRecommand's 401 retry reads
     * them back, so it re-requests whichever page was set last by either loader.
     */
    var mLimit=10
    var mOffset=0

    fun getRecommand(limit:Int,offset:Int){
        val page=ShoppingRequestPage()
        page.limit=limit
        page.offset=offset
        mLimit=limit
        mOffset=offset
        val request=JsonUtil.parseBeanToJson(page)
        OkGo.post<String>("http://shop.example:8000/api/mu/mugger/pdd/remommend/get").tag(this).upJson(request).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback() {
            override fun onSuccess(json: String, call: Call, response: Response) {
                val bean=JsonUtil.parseJsonToBean(json,ShoppingResponseBean::class.java)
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
                // This toast shows for every error, including a 401 that is then refreshed and
                // retried.
                ToastUtil.showToast("加载失败！")
                if (response?.code()==401){
                    refreshToken { getRecommand(mLimit,mOffset) }
                }

            }

        })

    }

    /**
     * Loads the member's order records into shoppingOrder; status is optional and stays unset on
     * the request when null. Its retry lambda captures this call's own arguments instead of mLimit
     * and mOffset.
     */
    fun getOrderRecord(limit:Int,offset:Int,status:ArrayList<Int>?=null){
        val request=ShoppingOrderRequest()
        request.limit=limit
        request.offset=offset
        mLimit=limit
        mOffset=offset
        // The member id is cast to String, so a stored value of another type throws
        // ClassCastException here.
        request.memberid= SPUtils.get(App.context,"uId","") as String
        // The category filter is fixed at 3, 4, 5 and 6 on every call; callers cannot change it.
        val category = ArrayList<Int>()
        category.add(3)
        category.add(4)
        category.add(5)
        category.add(6)
        request.category = category
        if (status != null) {
            request.status = status
        }
        val json= JsonUtil.parseBeanToJson(request)
        OkGo.post<String>("http://shop.example:8000/api/m/member/get/order/record").tag(this).upJson(json).headers("Access-Token", SPUtils.get(App.context,"access","").toString()).execute(object : StringCallback(){
            override fun onSuccess(data: String, call: Call, response: Response) {
                Log.i("aaaaaaa",data)
                val resp: ShoppingOrderResp? = JsonUtil.parseJsonToBean(data, ShoppingOrderResp::class.java)
                if (resp!=null){
                    when(resp.code){
                        200->{
                            shoppingOrder.setValue(resp.data)
                        }
                        else->{
                            ToastUtil.showToast(resp.message)
                        }
                    }
                }else{
                    ToastUtil.showToast("暂无数据!")
                }

            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast("加载失败！")
                if (response?.code()==401){
                    refreshToken { getOrderRecord(limit, offset, status) }
                }
            }
        })

    }


    /**
     * Exchanges the stored refresh token for a new token pair. retry runs only after both tokens
     * are saved, so the repeated request's header carries the new access token. A reply that fails
     * to parse, or any error, skips retry, keeps the stored tokens and shows a log-in-again toast.
     */
    fun refreshToken(retry: () -> Unit) {
        OkGo.post<String>("https://shop.example:8000/api/refresh").tag(this).headers("Access-Token", SPUtils.get(App.context,"refreshToken","").toString()).execute(object : StringCallback() {
            override fun onSuccess(json: String, call: Call, response: Response) {
                val resp = JsonUtil.parseJsonToBean(json, RefreshTokenResp::class.java)
                if (resp == null) {
                    ToastUtil.showToast("请退出重新登录！")
                    return
                }
                SPUtils.put(App.context, "access", resp.access)
                SPUtils.put(App.context, "refreshToken", resp.refresh)
                retry()
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast("请退出重新登录！")
            }

        })
    }


}
