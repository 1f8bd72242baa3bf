/*
 * Holds the account screen's state in LiveData and drives network calls through OkGO_Group
 * callbacks. refresh empties the current list and fetches balances, turning each even-indexed
 * entry into an AccountListBean that is published on resultList. Binding runs as a chain:
 * getOpenId exchanges a code for an openid and access token, getWxUserId loads the WX profile,
 * then addCashBind binds it to the mainMemberId of mCurrentAccount. mCurrentAccount therefore has
 * to be set before the chain starts. Failures and non-success codes reach the user only as toasts.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal.kt

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.bean.CodeBean
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountListBean
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashBindBean
import com.quaranix.sizu.xianglekang.bean.withdrawal.GetAccountBalance
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback
import com.quaranix.sizu.xianglekang.bean.withdrawal.OpenIdResp
import com.quaranix.sizu.xianglekang.bean.withdrawal.WXUserInfo
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.global.OkGO_Group
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import java.math.BigDecimal
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Response
import org.zennora.utils.SPUtils

class MyAccountViewModel : ViewModel() {

    var resultList = MutableLiveData<ArrayList<AccountListBean>>()
    var index = MutableLiveData<Int>()
    /**
     * Its mainMemberId is the member that getWxUserId binds the WX account to.
     */
    var mCurrentAccount: MutableLiveData<AccountListBean> = MutableLiveData()
    var title = "我的账户"
    val tabs = arrayListOf("账户明细", "提现进度")
    /**
     * Read once when the ViewModel is built, defaulting to an empty string, so a token saved later
     * is not seen by this instance.
     */
    val mToken = SPUtils.get(App.context, "token", "") as String?
    var cashBindBean = MutableLiveData<CashBindBean>()

    private fun getData() {
        OkGO_Group.getAccountBalance(this@MyAccountViewModel, mToken, object :

            StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val getAccountBalance = JsonUtil.parseJsonToBean(s, GetAccountBalance::class.java)
                    ?: throw NullPointerException()
                // GetAccountBalance carries its code as a number; 200 is the only value treated as
                // success.
                if (getAccountBalance.code == 200) {
                    val data = getAccountBalance.data
                    val list = data.list
                    val strings = ArrayList<AccountListBean>()
                    // Only every second entry of the list is shown as an account
                    for (i in list.indices) {
                        // With five entries, indices 0, 2 and 4 pass, giving three accounts.
                        if (i % 2 == 0) {
                            val balanceListBean = AccountListBean()
                            balanceListBean.username = list[i].username
                            balanceListBean.memberid = list[i].memberid
                            // The top-level memberId from the response is copied onto every
                            // account, so whichever account becomes current can supply it to
                            // addCashBind.
                            balanceListBean.mainMemberId = getAccountBalance.data?.memberId
                            strings.add(balanceListBean)
                        }
                    }

                    // A new list replaces the old one, so observers are notified even when the
                    // result is empty.
                    this@MyAccountViewModel.resultList.value = strings
                } else {
                    ToastUtil.showToast(getAccountBalance.message)
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast(e!!.message)
            }
        })
    }

    fun refresh() {
        // Clearing mutates the list in place and does not notify observers; the screen changes
        // only when getData posts the new list.
        resultList.value?.clear()
        getData()
    }

    private fun calcMoneyResult(money: String): String {
        // The amount is in hundredths and is rounded half-up to two places: "12345" gives "123.45"
        // and "5" gives "0.05". Text that is not a number throws NumberFormatException.
        return BigDecimal(money).divide(BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toString()
    }

    fun getCashBind(memberid: String, category: String) {
        OkGO_Group.getCashBind(this, memberid, category, object : StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val bean = JsonUtil.parseJsonToBean(s, CashBindBean::class.java)
                // The parsed bean is posted as is, with no check of its code.
                cashBindBean.value = bean
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast("获取数据异常，请检查网络")
            }
        })
    }

    fun getOpenId(code: String) {
        OkGO_Group.getOpenId(this, code, object : JsonCallback<OpenIdResp>() {
            override fun onSuccess(t: OpenIdResp?, call: Call, response: Response) {
                if (t != null) {
                    // When openid is missing, nothing further happens and no toast is shown.
                    t.openid?.let {
                        getWxUserId(it, t.access_token)
                    }
                } else {
                    ToastUtil.showToast("未获取到用户信息")
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast(e!!.message)
            }
        })
    }

    fun getWxUserId(openId: String, access_token: String) {
        OkGO_Group.wxUserInfo(this, openId, access_token, object : StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val wxUserInfo = JsonUtil.parseJsonToBean(s, WXUserInfo::class.java)
                OkGO_Group.addCashBind(this, mCurrentAccount.value?.mainMemberId, openId, 0, wxUserInfo!!.nickname,
                    wxUserInfo.headimgurl, object : JsonCallback<CodeBean>() {
                    override fun onSuccess(codeBean: CodeBean, call: Call, response: Response) {
                        // CodeBean holds its code as text, so success here is the string "200",
                        // unlike the numeric check in getData.
                        if (codeBean.code == "200") {
                            ToastUtil.showToast("绑定成功")
                        } else {
                            ToastUtil.showToast(codeBean.message)
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast(e!!.message)
                    }
                })
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast(e!!.message)
            }
        })
    }

    suspend fun request(address: String): String? {
        return suspendCoroutine { }
    }

    fun test() {
    }

}
