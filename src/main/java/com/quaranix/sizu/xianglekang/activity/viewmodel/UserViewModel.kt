/*
 * Refreshes the session tokens on demand and publishes the new access token through token for
 * observers. refreshToken sends the stored refresh token, and on a parsed reply first updates
 * token and then saves both tokens under the same keys the shop requests read, so later requests
 * carry the new value. Unlike TBViewModel, it retries no other request and does not extend
 * ViewModel.
 */
package com.quaranix.sizu.xianglekang.activity.viewmodel

import android.arch.lifecycle.MutableLiveData

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

class UserViewModel {
    var token = MutableLiveData<String>()


    fun refreshToken() {

        OkGo.post("https://api.shop.example:8000/api/refresh").tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "refreshToken", "")
                        .toString()).execute(object : StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val resp = JsonUtil.parseJsonToBean(s, RefreshTokenResp::class.java)
                // An unparseable reply is handled like a failed refresh: token keeps its old value
                // and nothing is saved.
                if (resp == null) {
                    ToastUtil.showToast("请退出重新登录！")
                    return
                }
                token.value = resp.access
                SPUtils.put(App.context, "access", resp.access)
                SPUtils.put(App.context, "refreshToken", resp.refresh)
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast("请退出重新登录！")


            }
        })
    }
}
