/*
 * Shows a "today's recommendations" screen whose back button finishes the activity and whose
 * search view opens SearchActivity. The companion lets any Context launch it.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.db.SearchActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import kotlinx.android.synthetic.main.activity_recommand_list_layout.*

class PDDRecommandMainActivity : BaseActivity() {
    override fun setCountlayout() {
        setContentView(R.layout.activity_recommand_list_layout)
    }

    override fun initView() {
        setStatusBar()
        tvTitle.text = "今日推荐"
        tv_return.setOnClickListener {
            goBack()
        }

        tvSearch.setOnClickListener {
            startActivity(Intent(this,SearchActivity::class.java))
        }

    }

    // Left empty, so no further logic runs once the views are set up.
    override fun AfterViewLogic() {

    }

    companion object{
        public fun startActivity(context: Context){
            context.startActivity(Intent(context,PDDRecommandMainActivity::class.java))
        }
    }

    protected fun setStatusBar() {
        // The status bar changes apply only on API 23 (M) and up; older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            // LAYOUT_FULLSCREEN lets the layout draw under the now-transparent status bar, and
            // LIGHT_STATUS_BAR turns its icons dark for a light background.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    fun goBack(){
        finish()
    }
}
