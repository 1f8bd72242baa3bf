/*
 * Shows the payment-success screen. The companion starts it from any Context. initView makes the
 * status bar transparent with dark icons, locks the refresh layout and wires the return text to
 * open MainActivity.
 */
package com.quaranix.sizu.xianglekang.activity.order

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.MainActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity

public class PaySuccessActivity : BaseActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PaySuccessActivity::class.java))
        }
    }

    override fun setCountlayout() {
        setContentView(R.layout.activity_pay_success_layout)
    }

    override fun AfterViewLogic() {

    }

    override fun initView() {
        setStatusBar()
        // Both pull directions are switched off, so the page cannot be pulled to refresh or to
        // load more.
        findViewById<TwinklingRefreshLayout>(R.id.TwinklingRefresh).setEnableRefresh(false)
        findViewById<TwinklingRefreshLayout>(R.id.TwinklingRefresh).setEnableLoadmore(false)
        findViewById<TextView>(R.id.tvReturn).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                var intent = Intent()
                intent.setClass(this@PaySuccessActivity,MainActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * 设置透明状态栏，内容延伸到状态栏下方，状态栏图标为深色
     */
    protected fun setStatusBar() {
        // Below API 23 nothing here runs, and the status bar keeps the look given by the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0以后可以对状态栏文字颜色和图标进行修改
            window.statusBarColor = resources.getColor(R.color.transparent)
            // Assigning rather than or-ing replaces any system UI flags set earlier on the decor
            // view.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
