/*
 * Shows a guide screen under a transparent status bar, where a title bar fades in as the user
 * scrolls and an apply button unlocks after a countdown. initView sets up the status bar and hooks
 * the title fade once layout is known. It also starts the countdown and makes tv_return close the
 * screen. The CountDownTimer is kept in a field so that onDestroy can cancel it, after which its
 * callbacks no longer touch the views.
 */
package com.quaranix.sizu.xianglekang.activity.guid

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity
import kotlinx.android.synthetic.main.activity_baoxiao_guid_layout.*

class BaoxiaoGuidActivity : BaseActivity() {

    // Height in pixels of Relatite_set_background, read once after the first layout. It stays 0
    // until then, and the scroll listener is only attached after it is set.
    var titleHeight: Int = 0

    private var countDownTimer: CountDownTimer? = null

    override fun setCountlayout() {
        setContentView(R.layout.activity_baoxiao_guid_layout)
    }

    override fun initView() {
        setStatusBar()
        initListeners()
        initBtn()
        tv_return.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }

        })
    }

    protected fun setStatusBar() {
        // On API 23 and up, content is drawn behind a transparent status bar, and the
        // light-status-bar flag gives it dark icons. Older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun AfterViewLogic() {

    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * 获取组件的监听器
     */
    private fun initListeners() {
        Relatite_set_background.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first means the height is read and the scroll listener
                // attached only once, not on every later layout pass.
                Relatite_set_background.viewTreeObserver.removeGlobalOnLayoutListener(this)
                titleHeight = Relatite_set_background.height
                scrollView.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
                    override fun onScrollChanged(
                        view: ObservableScrollView?,
                        x: Int,
                        y: Int,
                        oldX: Int,
                        oldY: Int
                    ) {
                        if (y <= 0) {   //设置标题的背景颜色
                            Relatite_set_background.setBackgroundColor(Color.argb(0, 255, 255, 255))
                        } else if (y > 0 && y <= titleHeight) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
                            // Alpha grows linearly with scroll. With titleHeight 200 and y 50,
                            // scale is 0.25 and alpha is 63, so the white background is a quarter
                            // opaque. Past titleHeight, a fixed opaque colour takes over.
                            val scale = (y / titleHeight.toFloat())
                            val alpha = (255 * scale).toInt()
                            Relatite_set_background.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                        } else {
                            Relatite_set_background.setBackgroundColor(Color.parseColor("#FF74EBB6"))
                        }

                    }

                })
            }

        });

    }

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, BaoxiaoGuidActivity::class.java)
            context.startActivity(intent)
        }
    }


    private fun initBtn() {
        // Runs for 6000 ms with a tick every 300 ms, so the label updates about three times a
        // second but shows only whole seconds. With 5700 ms left it reads 5.
        val timer = object : CountDownTimer((1000 * 6).toLong(), 300L) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                val minutes = second / 60 //取整
                val hours = minutes / 60 //取整
                val minute = minutes % 60
                val sec = second % 60
                tvApply.text = "申请互助报销（${sec}）秒"
            }

            override fun onFinish() {
                tvApply.text = "申请互助报销"
                tvApply.setBackgroundDrawable(resources.getDrawable(R.drawable.btn_green_gradient_left_right))
                // In this code tvApply gets a click listener only here, so the application screen
                // can be opened from it only once the countdown has finished.
                tvApply.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        startActivity(Intent(getContext(), ShenQingHuZhuBaoXiaoNewActivity::class.java))
                    }

                })
            }

        }
        countDownTimer = timer
        timer.start()
    }
}
