/*
 * Posts a JSON body to a fixed cash-info endpoint over HttpURLConnection and parses the reply into
 * a CashInfo wrapped in Result.Success. Result.Error is returned only when the opened connection
 * is not an HttpURLConnection. Exceptions from writing or reading propagate to the caller. The
 * call blocks on network I/O.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal.kt

import com.blankj.utilcode.util.ConvertUtils
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashInfo
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import java.net.HttpURLConnection
import java.net.URL
import kotlin.text.Charsets

class MyAccountRepository {
    private val cashInfoUrl = "http://test.example:18000/api/r/pass/rule/get/cashInfo?type=c"

    fun requestCashInfo(jsonBody: String): Result<CashInfo> {
        // Posts the JSON body and parses the response as CashInfo
        val url = URL(cashInfoUrl)
        val con = url.openConnection() as? HttpURLConnection

        return con?.run {
            requestMethod = "POST"
            setRequestProperty("Content-Type", "application/json; utf-8")
            setRequestProperty("Accept", "application/json")
            // doOutput must be true before outputStream is used, or getOutputStream refuses to
            // open a request body.
            doOutput = true

            val jsonInputBytes = jsonBody.toByteArray(Charsets.UTF_8)
            outputStream.write(jsonInputBytes, 0, jsonInputBytes.size)

            // Reading inputStream sends the request and waits for the reply, so the body has to be
            // written above first.
            Result.Success(
                JsonUtil.parseJsonToBean(
                    ConvertUtils.inputStream2String(inputStream, "utf-8"),
                    CashInfo::class.java
                )
            )

        } ?: Result.Error(Exception("Cannot open HttpURLConnection"))

    }
}
