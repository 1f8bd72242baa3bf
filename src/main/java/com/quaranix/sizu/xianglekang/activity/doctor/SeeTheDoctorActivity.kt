/*
 * Shows a hub screen whose tiles open web pages, a services purchase page or a login prompt, plus
 * a top banner fed by HomeFragmentViewModel and a ViewFlipper holding twenty rows. initView wires
 * the clicks, registers the banner observer and fills the flipper. AfterViewLogic then asks the
 * view model to load, and each basicDataHomeBean update rebuilds the banner. The caller gets
 * result code 100 with a type string and a tab3 flag, set at start, by the ll3 tile and again in
 * onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity.doctor

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.LandActivity
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.HomeFragmentViewModel
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewBuyServicesActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.im.Constant
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.youth.banner.Banner

import kotlinx.android.synthetic.main.activity_see_the_doctor_layout.*
import org.zennora.utils.SPUtils

class SeeTheDoctorActivity : BaseActivity() {

    lateinit var homeViewModel: HomeFragmentViewModel
    /**
     * Read once in initView, where an empty string means not logged in; it is not read again after
     * the user comes back from the login screen.
     */
    private var mToken: String? = null

    override fun setCountlayout() {
        setContentView(R.layout.activity_see_the_doctor_layout)
    }

    override fun initView() {
        setStatusBar()
        // Sets a default result right away, so a caller that started this screen for a result gets
        // code 100 with type "1,2,3,4,5" even if the user just leaves; the ll3 tile replaces it.
        val resultIntent = Intent()
        resultIntent.putExtra("type", "1,2,3,4,5")
        resultIntent.putExtra("tab3", true)
        setResult(100, resultIntent)
        mToken = SPUtils.get(getContext(), "token", "") as String
        findViewById<TextView>(R.id.tv_return).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            // The empty string is the default passed to SPUtils.get, so this branch also covers
            // the case where no token was ever stored.
            if (mToken == "") {
                ToastUtil.showToast("请先登录")
                val intent = Intent(getContext(), LandActivity::class.java)
                startActivity(intent)
            } else {
                ShareBannerActivity.startActivity(this@SeeTheDoctorActivity)
            }
        }

        findViewById<LinearLayout>(R.id.ll1).setOnClickListener {
            val zys = Constant.getInstance().zys
            X5WebViewActivity.startActivity(this@SeeTheDoctorActivity, zys)
        }

        findViewById<LinearLayout>(R.id.ll2).setOnClickListener {
            val jswz = Constant.getInstance().jswz
            X5WebViewActivity.startActivity(this@SeeTheDoctorActivity, jswz)
        }

        // Opens no page but returns to the caller with a type list that leaves out 5, unlike the
        // default result.
        findViewById<LinearLayout>(R.id.ll3).setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", "1,2,3,4")
            intent.putExtra("tab3", true)
            setResult(100, intent)
            finish()
        }

        findViewById<LinearLayout>(R.id.ll4).setOnClickListener {
            val myzj = Constant.getInstance().myzj
            X5WebViewActivity.startActivity(this@SeeTheDoctorActivity, myzj)
        }

        // Unlike the other URL tiles, this one opens X5WebViewBuyServicesActivity instead of
        // X5WebViewActivity.
        findViewById<LinearLayout>(R.id.ll5).setOnClickListener {
            val jkfw = Constant.getInstance().jkfw
            X5WebViewBuyServicesActivity.startActivity(this@SeeTheDoctorActivity, jkfw)
        }

        // Scoped to this activity, so the view model outlives configuration changes, and its
        // LiveData is observed with this activity as the lifecycle owner.
        homeViewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)

        homeViewModel.basicDataHomeBean.observe(this, Observer {
            // This reads the LiveData value again rather than the observer argument. A reply with
            // no data or no top banner list leaves the banner as it is.
            val topBanner = homeViewModel.basicDataHomeBean.value?.getData()?.getTopBanner()

            if (topBanner != null) {
                // Force-unwraps the view, so the layout must contain R.id.banner.
                setBannerNumber(topBanner, findViewById<Banner>(R.id.banner)!!)
            }
        })

        initViewFlipper()
    }

    /**
     * Depends on initView having run first, because homeViewModel is lateinit and is only assigned
     * there; otherwise this throws UninitializedPropertyAccessException.
     */
    override fun AfterViewLogic() {
        homeViewModel.getNews()
    }

    /**
     * Acts only on API 23 and above, where it makes the status bar transparent, asks for dark
     * status icons and lets the layout draw under the bar. Older versions keep the default bar.
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            //set status text dark
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Builds one full image address per entry by prefixing the image host to imageUrl, in the same
     * order as topBanner so that banner positions line up with the entries; for example, imageUrl
     * "a.jpg" becomes the host followed by "a.jpg".
     */
    private fun setBannerNumber(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: Banner) {
        val list = ArrayList<String>()
        list.clear()
        var i = 0
        while (i < topBanner.size) {
            val aBoolean = topBanner.get(i).imageUrl
            //图片地址集合
            list.add("http://app-images.example/" + aBoolean)
            i++
        }


        setBannerData(topBanner, banner, list)
    }

    private fun setBannerData(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: Banner, images: ArrayList<String>) {

        Log.i("banner", topBanner.size.toString() + "")
        val bannerUtils = BannerUtils()
        bannerUtils.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
                //广告跳转
                val url = topBanner[position - 1].url
                val id1 = topBanner[position - 1].id
                // The entry with id 96 ignores its url and opens the pharmacy home with the fixed
                // pharmacyId 151 and type 5.
                if (id1 == 96) {
                    val intent = Intent(App.context, NearpharmacyShangjiadianpuHome::class.java)
                    intent.putExtra("pharmacyId", 151)
                    intent.putExtra("type", 5)
                    startActivity(intent)
                } else {
                    val intent = Intent(getContext(), WebViewActivityxlk::class.java)
                    intent.putExtra("id", id1)
                    // A url with no "http" in it is taken as relative to the image host, so
                    // "p/1.html" becomes the host followed by "p/1.html". A url containing "http"
                    // anywhere is passed on unchanged.
                    if (!url.contains("http")) {
                        intent.putExtra("urls", "http://app-images.example/" + url)
                    } else {
                        intent.putExtra("urls", url)
                    }
                    intent.putExtra("type", 1)
                    intent.putExtra("name", topBanner[position - 1].name)
                    startActivity(intent)

                }
            }
        })
        bannerUtils.setInfinite(banner, images)
    }

    override fun onDestroy() {
        super.onDestroy()
        val intent = Intent()
        intent.putExtra("type", "1,2,3,4,5")
        intent.putExtra("tab3", true)
        setResult(100, intent)
        finish()
    }

    fun initViewFlipper() {
        val titles = mutableListOf<String>("丁*肖", "王*安", "赵*", "刘*鸣", "许*城", "王*肖", "欧*安", "夏*", "陈*鸣",
                "唐*城", "钱*多", "任*天", "衡**", "冯*亿", "安*轩", "洪*地", "丁*英", "韩*风", "曲*婷", "许*城"
        )
        val times = mutableListOf<String>(
                "139****5620", "138****4455", "152****7665", "180****8876",
                "177****2344", "139****1332", "138****3432", "152****4433", "180****6642", "177****2353", "139****1232",
                "138****5252", "152****6655", "180****1256", "177****7878", "139****5656", "138****3456", "152****3426",
                "180****7534", "177****1354"
        )
        val contents = mutableListOf<String>(
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务",
                "刚受到专业诊疗服务", "刚受到专业诊疗服务"
        )

        // The times and contents lists are read with the titles index, so all three lists must
        // stay the same length (twenty each) or this loop throws IndexOutOfBoundsException.
        for (i in 0..titles.size - 1) {
            //实例化数据副本
            val itemView = LayoutInflater.from(this).inflate(R.layout.viewflipper_layout, null)

            //视图容器初始化，绑定数据
            val viewflipperTitle = itemView.findViewById(R.id.viewflipper_title) as TextView
            val viewflipperTime = itemView.findViewById(R.id.viewflipper_time) as TextView
            val viewflipperContent = itemView.findViewById(R.id.viewflipper_content) as TextView

            viewflipperTitle.text = titles[i]
            viewflipperTime.text = times[i]
            viewflipperContent.text = contents[i]

            //视图容器载入数据，加入视图层
            viewFlipper.addView(itemView)
        }

        //设置Viewflipper的入场和离场动画
        viewFlipper.setInAnimation(this, R.anim.fliper_in)
        viewFlipper.setOutAnimation(this, R.anim.fliper_out)

        //设置viewflipper切换间隔
        viewFlipper.setFlipInterval(2000)

        //开启自动播放
        viewFlipper.setAutoStart(true)
        if (viewFlipper != null) {
            viewFlipper.stopFlipping()
        }
    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SeeTheDoctorActivity::class.java))
        }

        /**
         * Casts the context to Activity, so a non-Activity context throws ClassCastException. The
         * caller then receives code 100 and the extras in its onActivityResult.
         */
        fun startActivityForResult(context: Context, request: Int) {
            val intent = Intent(context, SeeTheDoctorActivity::class.java)
            (context as Activity).startActivityForResult(intent, request)
        }
    }
}
