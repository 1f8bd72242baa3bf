/*
 * Drives a share promotion screen. initView sets a white status bar, builds the loading dialog,
 * reads the stored token and wires three text views to share, to open ShareDetailActivity or to
 * finish. Sharing posts the token through OkGO_Group.shareAwardShare. On code 200 the callback
 * passes the title, an absolute link, the content and the cover to ShareUtils.setOnekeyShare.
 */
package com.quaranix.sizu.xianglekang.activity.share

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.request.BaseRequest
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.ShareDetailActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean
import com.quaranix.sizu.xianglekang.global.OkGO_Group
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog
import com.quaranix.sizu.xianglekang.global.ShareUtils
import com.quaranix.sizu.xianglekang.utils.CommonUtil
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import okhttp3.Call
import okhttp3.Response

import org.zennora.utils.SPUtils

/**
 *desc   : 分享header
 */
public class ShareBannerActivity: BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ShareBannerActivity::class.java))
        }
    }
    override fun setCountlayout() {
        setContentView(R.layout.activity_share_banner)
    }

    override fun AfterViewLogic() {

    }
    /**
     * Created in initView; the request callbacks reach it through safe calls because it is
     * nullable.
     */
    private var mShapeLoadingDialog: ShapeLoadingDialog?=null
    var mToken="";

    override fun initView() {
        setStatusBar()
        mShapeLoadingDialog = ShapeLoadingDialog(context)
        mShapeLoadingDialog?.setCanceledOnTouchOutside(false)
        // Read once here, so a token saved later is not seen by this instance; a missing key
        // yields the empty default.
        mToken = SPUtils.get(context, "token", "") as String
        findViewById<TextView>(R.id.tvShare2).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                showShare()
            }
        })
        findViewById<TextView>(R.id.tv_to_detail).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent(this@ShareBannerActivity,
                    ShareDetailActivity::class.java)
                startActivity(intent)
            }
        })
        findViewById<TextView>(R.id.tv_return).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }


    /**
     * Each tap sends a fresh request, and outside touches do not close the loading dialog while it
     * runs.
     */
    private fun showShare(){
        OkGO_Group.shareAwardShare(context, mToken, object :
            StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val bean: HealthInformationShareBean =
                    JsonUtil.parseJsonToBean(s, HealthInformationShareBean::class.java)!!
                // Any other code ends with no share and no message, though onAfter still closes
                // the dialog.
                if (bean.code == 200) {
                    val data: HealthInformationShareBean.DataBean= bean.data;
                    // A value containing "http" is used as is; anything else gets the fixed media
                    // host prepended. For example, "share/1.html" becomes that host followed by
                    // "share/1.html". The cover follows the same rule.
                    val url = if (data.url != null && data.url.contains("http")) data.url else "http://media.example/" + data.url
                    val cover = if (data.cover != null && data.cover.contains("http")) data.cover else "http://media.example/" + data.cover
                    ShareUtils.setOnekeyShare(context,data.title,url,data.content,cover)
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                // Failures reported by the library show a generic load-error message, and the
                // dialog is closed in onAfter.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error))
            }

            override fun onAfter(s: String?, e: Exception?) {
                super.onAfter(s, e)
                // OkGo calls this after success or error, so closing the dialog here covers both
                // paths.
                mShapeLoadingDialog?.dismiss()
            }

            override fun onBefore(request: BaseRequest<*>?) {
                super.onBefore(request)
                mShapeLoadingDialog?.setLoadingText("分享中...")
                mShapeLoadingDialog?.show()
            }
        })
    }

    /**
     * 设置白色状态栏，内容延伸到状态栏下方，状态栏图标为深色
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0以后可以对状态栏文字颜色和图标进行修改
            // Unlike the transparent bar on the payment-success screen, this bar is white, and the
            // light-status-bar flag keeps its icons dark.
            window.statusBarColor = resources.getColor(R.color.white)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
