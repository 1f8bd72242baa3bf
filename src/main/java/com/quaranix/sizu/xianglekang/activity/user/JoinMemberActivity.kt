/*
 * Shows a membership screen with four parts: a top banner filled from HomeFragmentViewModel data,
 * four rows that each open a web page taken from Constant, a share button gated on a stored token,
 * and a ViewFlipper of fixed join notices. initView wires the clicks, creates the view model and
 * subscribes to basicDataHomeBean, then builds the flipper, and AfterViewLogic then asks the view
 * model for news. Banner data flows from the observer into setBannerNumber, which builds full
 * image URLs. It then passes to setBannerData, which installs a click handler over the same list
 * and hands the images to BannerUtils.
 */
package com.quaranix.sizu.xianglekang.activity.user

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
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.im.Constant
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.youth.banner.Banner
import kotlinx.android.synthetic.main.activity_join_member_layout.*
import org.zennora.utils.SPUtils

class JoinMemberActivity: BaseActivity() {
    lateinit var homeViewModel: HomeFragmentViewModel
    /**
     * Read once in initView, and the share handler compares against this copy, so a login made
     * while the screen stays open is not seen until initView runs again.
     */
    private var mToken: String? = null
    override fun setCountlayout() {
        setContentView(R.layout.activity_join_member_layout)
    }

    companion object{
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,JoinMemberActivity::class.java))
        }
    }

    override fun initView() {
        setStatusBar()
        mToken = SPUtils[getContext(), "token", ""] as String
        findViewById<TextView>(R.id.tv_return).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            // A missing token falls back to the empty default, which sends the user to
            // LandActivity instead of opening the share screen.
            if (mToken == "") {
                ToastUtil.showToast("请先登录")
                startActivity(Intent(getContext(), LandActivity::class.java))
            } else {
                ShareBannerActivity.startActivity(this)
            }
        }

        findViewById<LinearLayout>(R.id.ll1).setOnClickListener {
            // Each of the four rows opens its own Constant member page in X5WebViewActivity,
            // passing the same true flag.
            X5WebViewActivity.startActivity(this, Constant.getInstance().member1, true)
        }
        findViewById<LinearLayout>(R.id.ll2).setOnClickListener {
            X5WebViewActivity.startActivity(this, Constant.getInstance().member2, true)
        }
        findViewById<LinearLayout>(R.id.ll3).setOnClickListener {
            X5WebViewActivity.startActivity(this, Constant.getInstance().member3, true)
        }
        findViewById<LinearLayout>(R.id.ll4).setOnClickListener {
            X5WebViewActivity.startActivity(this, Constant.getInstance().member4, true)
        }
        homeViewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)
        // Registered with this activity as owner, so updates arrive only while it is at least
        // started and stop once it is destroyed.
        homeViewModel.basicDataHomeBean.observe(this, Observer {
            val topBanner = homeViewModel.basicDataHomeBean.value?.data?.topBanner
            // A response with no data or no topBanner leaves the banner as it is.
            if (topBanner != null) {
                setBannerNumber(topBanner, findViewById(R.id.banner))
            }
        })
        //公告滚动数据
        initViewFlipper()
    }

    /**
     * Depends on initView having assigned homeViewModel, because reading the lateinit field before
     * that throws UninitializedPropertyAccessException.
     */
    override fun AfterViewLogic() {
        homeViewModel.getNews()
    }

    /**
     * Acts only on API 23 and up, where the status bar becomes transparent, its icons switch to
     * the dark style and the layout draws underneath it. Older versions keep the default bar.
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            val flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = flag
        }
    }

    /**
     * Builds one image URL per banner entry by prefixing the host to imageUrl. The order stays the
     * same, so image index and list index line up for the click handler in setBannerData.
     */
    private fun setBannerNumber(list: List<BasicDataHomeBean.DataBean.TopBannerBean>,
                                view: Banner) {
        val images = ArrayList<String>()
        images.clear()
        for (i in list.indices) {
            images.add("http://app-host.example/" + list[i].imageUrl)
        }
        setBannerData(list,view,images)
    }

    private fun setBannerData(list: List<BasicDataHomeBean.DataBean.TopBannerBean>, view: Banner, images: ArrayList<String>) {
        Log.i("banner", list.size.toString() + "")
        val bannerUtils = BannerUtils()
        bannerUtils.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
                // The click position is treated as one-based, so position 1 reads list[0], and a
                // position of 0 would index -1 and throw.
                var url = list[position - 1].getURL()
                val id = list[position - 1].id
                // An entry whose id is 96 skips the web view and opens
                // NearpharmacyShangjiadianpuHome with fixed pharmacyId and type extras.
                if (id == 96) {
                    val intent = Intent(App.context, NearpharmacyShangjiadianpuHome::class.java)
                    intent.putExtra("pharmacyId", 151)
                    intent.putExtra("type", 5)
                    startActivity(intent)
                } else {
                    val intent = Intent(getContext(), WebViewActivityxlk::class.java)
                    intent.putExtra("id", id)
                    // Any link without the text http anywhere gets the same host prefix as the
                    // images, so "page/a.html" becomes a full URL while an https link passes
                    // unchanged.
                    if (!url.contains("http")) {
                        url = "http://app-host.example/" + url
                    }
                    intent.putExtra("urls", url)
                    intent.putExtra("type", 1)
                    intent.putExtra("name", list[position - 1].name)
                    startActivity(intent)
                }
            }
        })
        bannerUtils.setInfinite(view,images)
    }

    /**
     * Fills the flipper with one inflated row per name, taking the phone and message at the same
     * index. list_phone and list_string must therefore be at least as long as list_name, and all
     * three hold twenty entries.
     */
    fun initViewFlipper(){
        var list_name = mutableListOf("周*文","吴*平", "郑*","孙*杰",
            "李*林", "何*华", "高*宁", "罗*", "梁*峰","宋*山","谢*明",
            "邓*云","彭**","曾*亮","蒋*博","蔡*远","潘*丽","杜*雨","袁*娜","李*林")

        var list_phone = mutableListOf("130****0001","130****0002","130****0003",
            "130****0004","130****0005","130****0006","130****0007","130****0008",
            "130****0009","130****0010","130****0011","130****0012","130****0013",
            "130****0014","130****0015","130****0016","130****0017","130****0018",
            "130****0019","130****0020")

        var list_string = mutableListOf("刚刚加入了医互葆","刚刚加入了医爱葆","刚刚加入了康爱葆","刚刚加入了惠民葆",
                                            "刚刚加入了医互葆","刚刚加入了医爱葆","刚刚加入了康爱葆","刚刚加入了惠民葆",
                                            "刚刚加入了医互葆","刚刚加入了医爱葆","刚刚加入了康爱葆","刚刚加入了惠民葆",
                                            "刚刚加入了医互葆","刚刚加入了医爱葆","刚刚加入了康爱葆","刚刚加入了惠民葆",
                                            "刚刚加入了医互葆","刚刚加入了医爱葆","刚刚加入了康爱葆","刚刚加入了惠民葆")

        for (i in list_name.indices) {
            val view: View = LayoutInflater.from(this).inflate(R.layout.viewflipper_layout, null)
            val tv_name = view.findViewById<TextView>(R.id.tv_name)
            val tv_phone = view.findViewById<TextView>(R.id.tv_phone)
            val tv_context = view.findViewById<TextView>(R.id.tv_context)
            tv_name.text = list_name[i]
            tv_phone.text = list_phone[i]
            tv_context .text =list_string[i]
            viewFlipper.addView(view)
        }
        // Rows move in and out with the fliper_in and fliper_out animations and change every 2000
        // ms while flipping runs.
        viewFlipper.setInAnimation(this, R.anim.fliper_in)
        viewFlipper.setOutAnimation(this, R.anim.fliper_out)
        viewFlipper.setFlipInterval(2000)
        viewFlipper.setAutoStart(true)
        if (viewFlipper != null) {
            viewFlipper.stopFlipping()
        }
    }
}
