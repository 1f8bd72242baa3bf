/*
 * Builds and runs the home screen: news list, top banner, paged shortcut grid, doctor category
 * tabs, a people-count label, an unread-message badge and a floating share button. When data is
 * loaded, HomeFragmentViewModel is asked for departments, news, the people count, membership info
 * and shortcut entries; the LiveData observers registered in initView then fill the views from the
 * replies. On each resume the stored token and the unread badge are refreshed and a location
 * request runs; either outcome then asks DoctorViewModel for categories, whose observer rebuilds
 * the tab strip and pager. Many entries first check the stored token and send the user to
 * LandActivity when it is empty. The cached membership reply and the `type` field together decide
 * which page opens once a membership reply arrives. homeViewModel and doctorViewModel are lateinit
 * and set in initView, so every call that uses them must come after it.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.annotation.RequiresApi
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunLiebiaoActivity
import com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity
import com.quaranix.sizu.xianglekang.activity.LandActivity
import com.quaranix.sizu.xianglekang.activity.MainActivity
import com.quaranix.sizu.xianglekang.activity.MainTwoSearchActivity
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk
import com.quaranix.sizu.xianglekang.activity.doctor.SeeTheDoctorActivity
import com.quaranix.sizu.xianglekang.activity.guid.BaoxiaoGuidActivity
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity
import com.quaranix.sizu.xianglekang.activity.shop.ComonShopActivity
import com.quaranix.sizu.xianglekang.activity.shop.ShareGoodsActivity
import com.quaranix.sizu.xianglekang.activity.shop.ShopOrderActivity
import com.quaranix.sizu.xianglekang.activity.sports.CpuVideoActivity
import com.quaranix.sizu.xianglekang.activity.sports.RewardVideoActivity
import com.quaranix.sizu.xianglekang.activity.user.JoinMemberActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.DoctorViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.HomeFragmentViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewBuyServicesActivity
import com.quaranix.sizu.xianglekang.adapter.home.DoctorGridPageAdapter
import com.quaranix.sizu.xianglekang.adapter.home.HomeNewsAdapter
import com.quaranix.sizu.xianglekang.adapter.home.HomeTopicPagerAdapter
import com.quaranix.sizu.xianglekang.adapter.home.TopicAdapter
import com.quaranix.sizu.xianglekang.base.BaseFragment
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.bean.YiHuZhuHomeBean
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorCategoryResp
import com.quaranix.sizu.xianglekang.bean.home.NavigationIndexResponse
import com.quaranix.sizu.xianglekang.fragment.shop.DoctorGridFragment
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog
import com.quaranix.sizu.xianglekang.im.Constant
import com.quaranix.sizu.xianglekang.interfaces.MyTouchListener
import com.quaranix.sizu.xianglekang.location.LocationUtils
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.view.WrapContentHeightViewPager
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.mylhyl.superdialog.SuperDialog
import com.uuzuche.lib_zxing.activity.CaptureActivity
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.youth.banner.Banner
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.Timer
import java.util.TimerTask

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import okhttp3.Call
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.zennora.utils.SPUtils

/**
 * Floating-button state (timer, flag, startY, upTime, moveDistance) is shared by the touch
 * callback, FloatTask and the two animation methods.
 */
class HomeFragment : BaseFragment() {

    /**
     * Request code used to start SeeTheDoctorActivity; a RESULT_OK result for it is accepted in
     * onActivityResult and nothing further is done.
     */
    private val REQ_CODE = 100
    private val REQUEST_TAKE_PHOTO_PERMISSION = 10001
    /**
     * Request code for the QR scanner; onActivityResult reads the scan result only under this
     * code.
     */
    private val REQUEST_CODE = 1001
    /**
     * Token read from SPUtils under "token"; every login check treats the empty string as "not
     * logged in". It is reread on resume, on view creation and in the see-doctor click, so other
     * handlers use the value from the latest of those.
     */
    private var mToken: String? = null
    /**
     * One-shot timer that brings the floating button back. It is cancelled by a touch-down within
     * one second of the last lift, replaced on each lift while hidden, and cancelled in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * True while the floating button sits in place; hideFloatImage sets it false and
     * showFloatImage sets it true, so a hide animation starts once per hide and a return is
     * scheduled only while hidden.
     */
    private var isShowFloatImage = true
    /**
     * Y position of the previous touch event, so movement is measured between consecutive events.
     */
    private var startY: Float = 0f
    /**
     * Selects what the membership observer does: 0 opens the account page or the join dialog, 1
     * the claim guide or the join dialog, 2 the claim publicity page. It starts at 10 and the
     * refresh handler resets it to 10, a value with no branch, so a membership reply then is only
     * cached.
     */
    private var type = 10
    lateinit var homeViewModel: HomeFragmentViewModel
    /**
     * Cached membership reply; null until the first reply arrives through the view model observer
     * or through getYihuzhuMessage. Its mutualHelpMemberStatus of -1 leads to the join dialog
     * everywhere.
     */
    private var yiHuZhuHomeBean: YiHuZhuHomeBean? = null
    /**
     * Created in loadDataForce and dismissed by the basic-data observer on each emission.
     */
    private var mShapeLoadingDialog: ShapeLoadingDialog? = null
    /**
     * Backing list for the news adapter and the index source of its click handler; emissions
     * append to it.
     */
    lateinit var mHealthInfo: ArrayList<BasicDataHomeBean.DataBean.HealthInfoBean>
    /**
     * Inflates the home layout with no parent.
     */
    override fun setCountLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.fragment_home_layout, null)
    }

    /**
     * Filled from the fragment arguments in onCreate.
     */
    private var mParam1: String? = null
    private var mParam2: String? = null
    companion object {
        private var  ARG_PARAM1 = "param1"
        private var  ARG_PARAM2 = "param2"


        /**
         * Packs the two strings into the arguments bundle under ARG_PARAM1 and ARG_PARAM2.
         */
        fun newInstance(param1: String, param2: String) =
                HomeFragmentBack().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    /**
     * Time of the last finger lift while the button was hidden; compared against the next
     * touch-down.
     */
    private var upTime: Long = 0
    /**
     * Pixels the floating button slides right when hidden; computed once after the first layout.
     */
    var moveDistance = 0

    /**
     * Every resume rereads the token, updates the badge and requests a location; both the success
     * and the failure callbacks end by requesting doctor categories, so the tabs are rebuilt on
     * every resume whatever the location outcome.
     */
    override fun onResume() {
        super.onResume()
        mToken = SPUtils.get(context, "token", "") as String
        getMessageCount()
        LocationUtils(activity, object : LocationUtils.OnLocationListener {
            override fun getAMapLocation(aMapLocation: AMapLocation?) {
                // A null location makes the safe call yield null, and null.toString() gives the
                // text "null", which is then stored both in the field and under "webProvince".
                province = aMapLocation?.province.toString()
                SPUtils.put(context, "webProvince", province)
                doctorViewModel.getDoctorCategory_2()
            }

            override fun getLocationFail(code: Int) {
                // On failure the province is cleared, so category fragments built afterwards
                // receive an empty province.
                province = ""
                doctorViewModel.getDoctorCategory_2()
            }
        }).initLocation()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Doctor categories shown as tabs; read by the tab adapter in initMagicIndicator1 and handed
     * to DoctorGridPageAdapter.
     */
    var mDataTitle: ArrayList<DoctorCategoryResp.DataBean>? = null
    lateinit var doctorViewModel: DoctorViewModel
    /**
     * Creates the shared lists, gets both view models scoped to this fragment, and registers one
     * observer per LiveData with this fragment as lifecycle owner.
     */
    override fun initView() {
        mDataTitle = ArrayList()
        mHealthInfo = ArrayList()
        homeViewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)
        doctorViewModel = ViewModelProviders.of(this).get(DoctorViewModel::class.java)
        doctorViewModel.doctorCategory.observe(this, Observer {
            // An emission with an empty list leaves the current tabs and pager unchanged.
            if (doctorViewModel.doctorCategory.value!!.size > 0) {
                try {
                    // Clears first so that repeated emissions, one per resume or refresh, do not
                    // stack duplicate tabs.
                    if (mDataTitle!!.size > 0) mDataTitle!!.clear()
                    val fragments = ArrayList<DoctorGridFragment>()
                    doctorViewModel.doctorCategory.value!!.forEach {
                        mDataTitle?.add(it)
                        // One DoctorGridFragment per category, given the category number and the
                        // province known at the moment of the emission.
                        val fragment = DoctorGridFragment()
                        fragment.clinic_no = it.number.toString()
                        fragment.province = province
                        fragments.add(fragment)
                    }
                    // Built after mDataTitle is filled because the tab adapter's count and titles
                    // read that list.
                    initMagicIndicator1()
                    // A new adapter each emission; this is where the lateinit viewPageAdapter is
                    // first assigned.
                    viewPageAdapter = DoctorGridPageAdapter(fragmentManager, fragments, mDataTitle!!)
                    val viewPager = requireView().findViewById(R.id.viewPager) as WrapContentHeightViewPager
                    viewPager.adapter = viewPageAdapter
                } catch (e: Exception) {
                    Log.e("HomeFragment", "building doctor category tabs failed", e)
                }
            }
        })
        homeViewModel.basicDataHomeBean.observe(this, Observer {
            // Every emission of basic data closes the loading dialog and ends both refresh
            // animations, before the data itself is checked.
            mShapeLoadingDialog?.dismiss()
            requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishRefreshing()
            requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishLoadmore()
            val value = homeViewModel.basicDataHomeBean.value
            val root = value?.data
            // Precondition: each emission must carry data with a health-info list; a null value,
            // data or list makes the !! on the next step throw.
            val healthInfo = if (value != null && root != null) root.healthInfo else null
            // Items are appended, not replaced; the refresh handler clears the adapter's list
            // before requesting news again.
            mHealthInfo.addAll(healthInfo!!)
            // Notifies mAdapter, the adapter that setDataBean installs on the news list.
            mAdapter?.notifyDataSetChanged()
            // The banner is rebuilt from the same emission as the news list; a reply with no top
            // banner list leaves it as it is.
            val topBanner = homeViewModel.basicDataHomeBean.value?.data?.topBanner
            if (topBanner != null) {
                setBannerNumber(topBanner, requireView().findViewById<Banner>(R.id.banner))
            }
        })
        homeViewModel.peopleCount.observe(this, Observer {
            // The count text from the view model is shown as is.
            requireView().findViewById<TextView>(R.id.tvPeopleCount).text = homeViewModel.peopleCount.value
        })
        homeViewModel.yiHuZhuHomeBean.observe(this, Observer {
            // Caches the reply so later clicks can decide without a new request.
            yiHuZhuHomeBean = homeViewModel.yiHuZhuHomeBean.value
            // Example: after "会员中心" sets type to 0 and no reply was cached, the reply arriving
            // here opens the account page, or the join dialog for status -1.
            when (type) {
                0-> {
                    if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                        startActivity(Intent(context, WoDeZhangHuNewActivity::class.java))
                    }
                }
                1-> {
                    if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                        BaoxiaoGuidActivity.startActivity(context!!)
                    }
                }
                2 -> {
                    startActivity(Intent(context, HuZhuBaoxiaoGongshiTestActivity::class.java))
                }
            }
        })

        // Each emission replaces the shortcut entries and rebuilds the shortcut pager as two rows
        // of five.
        homeViewModel.bannerAction.observe(this, Observer {
            mTopicData.clear()
            // The response wrapper only carries the list; head!! requires the emitted value to be
            // non-null.
            val bean = NavigationIndexResponse()
            val dataBean = NavigationIndexResponse.DataBean()
            dataBean.head = homeViewModel.bannerAction.value
            bean.data = dataBean
            mTopicData.addAll(bean.data!!.head!!)
            initTypeViewPager(2, 5)
        })
    }

    private var mAdapter: CommonAdapter<BasicDataHomeBean.DataBean.HealthInfoBean>? = null

    /**
     * View.setOnScrollChangeListener used below needs API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToken = SPUtils.get(context, "token", "") as String
        // The listener runs after floatBtn is laid out, so its right edge and width are known, and
        // removes itself so the distance is computed only once.
        requireView().findViewById<LinearLayout>(R.id.floatBtn).getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Example: screen width 1080, right edge 1040, width 120 gives 1080 − 1040 + 60 =
                // 100, so the button slides until half its width is past the screen edge.
                moveDistance = getScreenWidth() - requireView().findViewById<LinearLayout>(R.id.floatBtn).getRight() + requireView().findViewById<LinearLayout>(R.id.floatBtn).getWidth() / 2
                requireView().findViewById<LinearLayout>(R.id.floatBtn).getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
        (activity as MainActivity).registerMyTouchListener(object : MyTouchListener {
            override fun onTouchEvent(event: MotionEvent?) {
                if (requireView().findViewById<LinearLayout>(R.id.floatBtn).visibility == View.VISIBLE) {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // A new touch within one second of the last lift cancels the pending
                            // return, so the button stays hidden through continued scrolling.
                            if (System.currentTimeMillis() - upTime < 1000) {
                                timer?.cancel()
                            }
                            startY = event!!.y
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // More than 10 px of vertical movement since the previous event hides
                            // the button; the flag keeps the hide animation from restarting on
                            // every later move.
                            if (Math.abs(startY - event!!.y) > 10 && isShowFloatImage) {
                                hideFloatImage(moveDistance)
                            }
                            // Updated on every move, so the threshold is per event, not since
                            // touch-down: a steady drag in 5 px steps never hides the button.
                            startY = event!!.y
                        }
                        MotionEvent.ACTION_UP -> {
                            // Only when hidden; the previous timer is cancelled and a new Timer
                            // made because a cancelled java.util.Timer cannot schedule again,
                            // leaving one pending return, 1000 ms after the lift.
                            if(!isShowFloatImage) {
                                upTime = System.currentTimeMillis()
                                timer?.cancel()
                                timer = Timer()
                                timer?.schedule(FloatTask(), 1000)
                            }
                        }
                    }
                }
            }
        })

        setTwinklingRefreshLayout()
        // Refusing vertical scrolling, together with disabling nested scrolling, makes the
        // RecyclerView lay out every row so the outer NestedScrollView does the scrolling.
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.isAutoMeasureEnabled = true
        requireView().findViewById<RecyclerView>(R.id.RecyclerView_information).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.RecyclerView_information).layoutManager = linearLayoutManager
        // Installs mAdapter on the news list; needs the RecyclerView from this view, so it runs
        // after the view exists.
        setDataBean()
        requireView().findViewById<ImageButton>(R.id.image_saomiao1).visibility = View.VISIBLE
        // Requires a token; otherwise opens the QR scanner, whose result is handled in
        // onActivityResult under REQUEST_CODE.
        requireView().findViewById<ImageButton>(R.id.image_saomiao1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mToken == ""){
                    ToastUtil.showToast("请先登录")
                    startActivity(Intent(context, LandActivity::class.java))
                }else{
                    val intent = Intent(activity, CaptureActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        })
        requireView().findViewById<TextView>(R.id.tv_all_zx).setOnClickListener {
            val intent = Intent(activity, HomepageKanglezixunLiebiaoActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<TextView>(R.id.look_all_department).setOnClickListener {
            X5WebViewActivity.startActivity(activity!!, Constant.getInstance().zys)
        }
        requireView().findViewById<LinearLayout>(R.id.llJKService).setOnClickListener {
            X5WebViewBuyServicesActivity.startActivity(activity!!, Constant.getInstance().jkfw)
        }
        requireView().findViewById<NestedScrollView>(R.id.scrollview11).setOnScrollChangeListener(View.OnScrollChangeListener { nestedScrollView, x, y, ox, oy ->//y为实时的滚动值
            val mTabViewLayoutHeight = requireView().findViewById<RelativeLayout>(R.id.mTabViewLayout).getHeight()
            if (y > 0 && y > mTabViewLayoutHeight) {
                requireView().findViewById<LinearLayout>(R.id.mTopTabViewLayout).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.mTopTabViewLayout).visibility = View.GONE
            }
        })

        // This handler rereads the token before checking it, so a login since the last resume is
        // seen here.
        requireView().findViewById<LinearLayout>(R.id.llSeeDoctor).setOnClickListener {
            mToken = SPUtils.get(context, "token", "") as String
            if (mToken == ""){
                ToastUtil.showToast("请先登录")
                startActivity(Intent(context, LandActivity::class.java))
            }else{
                SeeTheDoctorActivity.startActivityForResult(activity!!, REQ_CODE);
            }
        }
        // Hides the floating button together with its share and close icons; the touch callback
        // then ignores events because it checks floatBtn's visibility.
        requireView().findViewById<ImageView>(R.id.ivShareClose).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.floatBtn).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivShareClose).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivShare).visibility = View.GONE
        }
        requireView().findViewById<TextView>(R.id.edit_tv_search_white1).setOnClickListener {toSearch()}
        requireView().findViewById<LinearLayout>(R.id.llWybx).setOnClickListener {toWoYaoBaoXiao()}
        // The sticky top bar also opens search, like the search field.
        requireView().findViewById<LinearLayout>(R.id.mTopTabViewLayout).setOnClickListener {toSearch()}
        requireView().findViewById<LinearLayout>(R.id.llYhb).setOnClickListener {joinYihubao()}
        // Sets the activity's type field to "5" and then selects tab index 2.
        requireView().findViewById<LinearLayout>(R.id.llWYMY).setOnClickListener {
            (activity as MainActivity).type="5"
            (activity as MainActivity).setTabSelection(2) }
        requireView().findViewById<LinearLayout>(R.id.llJswz).setOnClickListener {
            X5WebViewActivity.startActivity(activity!!, Constant.getInstance().jswz)
        }
        requireView().findViewById<LinearLayout>(R.id.llBx).setOnClickListener {
            CommonWebViewActivity.startActivity(activity, "https://ztg.zhongan.com/promote/showcase/landingH5.htm?promoteType=2&promotionCode=INST210730830368&redirectType=h5")
        }
        requireView().findViewById<LinearLayout>(R.id.llBK).setOnClickListener {
            X5WebViewActivity.startActivity(activity!!, Constant.getInstance().jkbk, true)
        }
        // Opens the video page with no login check.
        requireView().findViewById<LinearLayout>(R.id.ll2TJ).setOnClickListener {
            startActivity(Intent(context, CpuVideoActivity::class.java))
        }
        requireView().findViewById<ImageView>(R.id.ivShare).setOnClickListener {
            if (mToken == "") {
                ToastUtil.showToast("请先登录")
                startActivity(Intent(context, LandActivity::class.java))
            } else {
                ShareBannerActivity.startActivity(activity!!)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.tvShop).setOnClickListener {
            if (mToken == "")
            {
                ToastUtil.showToast("请先登录")
                startActivity(Intent(context, LandActivity::class.java))
            }
            else
            {
                ComonShopActivity.startActivity(activity!!)
            }
        }
        // Without a token this handler and the sports handler go to LandActivity without the login
        // toast used elsewhere.
        requireView().findViewById<RelativeLayout>(R.id.tv_state_1).setOnClickListener {
            if (mToken == "")
            {
                startActivity(Intent(context, LandActivity::class.java))
            }
            else{
                startActivity(Intent(context, MessagePageActivity::class.java))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llSports).setOnClickListener {
            if (mToken == "")
            {
                startActivity(Intent(context, LandActivity::class.java))
            }
            else{
                val intent = Intent(App.context, RewardVideoActivity::class.java)
                // The reward video page is started with task id "1" as a string extra.
                intent.putExtra("taskid", "1")
                startActivity(intent)
            }
        }
    }
    /**
     * Runs on the Timer's background thread, so the return animation is posted to the UI thread; a
     * detached fragment has no activity and the post is skipped.
     */
    inner class FloatTask: TimerTask() {
        val fragment get() = this@HomeFragment
        override fun run() {
            activity?.runOnUiThread { showFloatImage(moveDistance) }
        }
    }

    /**
     * Alternative news binding with HomeNewsAdapter; its click reads the item from the adapter at
     * the tapped position and passes its id and the position.
     */
    private fun setAdapterData() {
        newsAdapter = HomeNewsAdapter(activity!!.applicationContext, mHealthInfo)
        requireView().findViewById<RecyclerView>(R.id.RecyclerView_information).adapter = newsAdapter
        requireView().findViewById<RecyclerView>(R.id.RecyclerView_information).addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val healthInfoBean = adapter.getItem(position) as BasicDataHomeBean.DataBean.HealthInfoBean?
                val intent = Intent(App.context, HomepageKanglezixunActivity::class.java)
                intent.putExtra("healthInformationId", healthInfoBean!!.id)
                intent.putExtra("position", position)
                startActivity(intent)
            }
        })
    }

    lateinit var newsAdapter: HomeNewsAdapter
    /**
     * Each row shows the title and up to three images taken from infoUrl split on ';', each
     * prefixed with the server host. Example: "a.jpg;b.jpg;c.jpg;d.jpg" fills mImage1 to mImage3
     * and ignores "d.jpg"; an empty infoUrl splits into one empty part, so mImage1 gets the bare
     * prefix.
     */
    fun setDataBean() {
        mAdapter = object : CommonAdapter<BasicDataHomeBean.DataBean.HealthInfoBean>(App.context, R.layout.item_homepage_kanglezixunliebiao, mHealthInfo)  {
            override fun convert(holder: ViewHolder?, bean: BasicDataHomeBean.DataBean.HealthInfoBean?, position: Int) {
                holder!!.setText(R.id.tvConvert1, bean?.infoName)
                var images = bean?.infoUrl?.split(";")
                if (images != null && images.size > 0)
                    for (i in 0 until images.size) {
                        try {
                            if(i==0)
                                Glide.with(context).load("http://app-server.example" + images[i]).into(holder.getView<ImageView>(R.id.mImage1))
                            else if(i==1)
                                Glide.with(context).load("http://app-server.example" + images[i]).into(holder.getView<ImageView>(R.id.mImage2))
                            else if(i==2)
                                Glide.with(context).load("http://app-server.example" + images[i]).into(holder.getView<ImageView>(R.id.mImage3))
                        } catch (e: Exception) {
                        }
                    }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.RecyclerView_information).adapter = mAdapter
        mAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                val intent = Intent(App.context, HomepageKanglezixunActivity::class.java)
                // Position indexes mHealthInfo directly, so it relies on that list matching what
                // the adapter shows.
                intent.putExtra("healthInformationId", mHealthInfo[position].id)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) = false
        })
    }

    /**
     * Loading always goes through the forced path.
     */
    override fun loadData() {
        loadDataForce()
    }

    lateinit var viewPageAdapter: DoctorGridPageAdapter
    /**
     * Cancels the pending return so no animation is posted after the fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are only present when the fragment was created with a bundle.
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    /**
     * A new loading dialog is made on each call with its text set; the basic-data observer
     * dismisses it. The five requests answer through the observers registered in initView.
     */
    fun loadDataForce() {
        mShapeLoadingDialog = ShapeLoadingDialog(context)
        mShapeLoadingDialog!!.setLoadingText("努力加载中....")
        homeViewModel.getDepartmentList()
        homeViewModel.getNews()
        homeViewModel.getTotalPeopleCount()
        homeViewModel.getYihuzhuMessage()
        homeViewModel.getBannerAction_2()
    }

    /**
     * Configures pull-to-refresh: floating header, header height 140, maximum pull 240, overscroll
     * 200, load-more disabled.
     */
    fun setTwinklingRefreshLayout() {
        val headerView = ProgressLayout(activity)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setHeaderView(headerView)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setFloatRefresh(true)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setOverScrollRefreshShow(false)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setHeaderHeight(140f)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setMaxHeadHeight(240f)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setOverScrollHeight(200f)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setEnableLoadmore(false)
        headerView.setColorSchemeResources(R.color.Blue, R.color.Orange, R.color.Yellow, R.color.Green)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setHeaderView(headerView)
        val bottomView = LoadingView(context)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setBottomView(bottomView)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setEnableLoadmore(false)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setOnRefreshListener(object : RefreshListenerAdapter() {
            // Resets type to 10 so a membership reply fetched here opens nothing, clears the news
            // list so appended items do not repeat, then re-requests news, membership info,
            // shortcuts and doctor categories; the department list and people count are not
            // re-requested.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                type = 10
                mAdapter?.getDatas()?.clear()
                mAdapter?.notifyDataSetChanged()
                homeViewModel.getNews()
                homeViewModel.getYihuzhuMessage()
                homeViewModel.getBannerAction_2()
                doctorViewModel.getDoctorCategory_2()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
            }
        })
    }

    var mTopicData = ArrayList<NavigationIndexResponse.DataBean.HeadBean>()
    /**
     * Splits mTopicData into pages of row × column entries, one grid RecyclerView per page.
     * Example: 12 entries with 2 × 5 gives 12 / 10 = 1 plus one for the remainder, so 2 pages
     * holding indices 0–9 and 10–11. Zero entries give zero pages.
     */
    fun initTypeViewPager(row: Int, column: Int) {
        val pageItemCount = row * column
        var pageCount: Int = mTopicData.size / pageItemCount
        if (mTopicData.size % pageItemCount > 0) pageCount++
        val views = ArrayList<RecyclerView>()
        for (i in 0 until pageCount) {
            val recyclerView = RecyclerView(activity!!.applicationContext)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = GridLayoutManager(context, column)
            val endIndex = if (pageItemCount * (i + 1) > mTopicData.size) mTopicData.size else pageItemCount * (i + 1)
            // Copies the sublist, because a subList view of mTopicData would become invalid when
            // the next emission clears that list.
            val data = ArrayList(mTopicData.subList(i * pageItemCount, endIndex))
            val adapter = TopicAdapter(context, data)
            adapter.setOnItemClickListener(object : TopicAdapter.OnItemClickListener {
                override fun onTopicItemClick(bean: NavigationIndexResponse.DataBean.HeadBean) {
                    // Entries are dispatched by their display name; any name without a branch
                    // shows a toast.
                    when (bean.name) {
                        "健康保险" -> {
                            CommonWebViewActivity.startActivity(activity, "https://ztg.zhongan.com/promote/showcase/landingH5.htm?promoteType=2&promotionCode=INST210730830368&redirectType=h5")
                        }
                        "极速问诊" -> {
                        }
                        "找医生" -> {
                        }
                        "名医专家" -> {
                        }
                        "附近网点" -> {
                            toMap()
                        }
                        "我要报销" -> {
                            // type is set before the call so that, when membership info has to be
                            // fetched through the view model, the observer knows which page to
                            // open.
                            type = 1
                            toWoYaoBaoXiao()
                        }
                        "会员中心" -> {
                            type = 0
                            toUserCenter()
                        }
                        "加入医互葆" -> {
                            joinYihubao()
                        }
                        "报销公示" -> {
                            type = 2
                            toBaoXiao()
                        }
                        "我要买药" -> {
                            (activity as MainActivity).setTabSelection(2)
                        }
                        "服务网点" -> {
                            (activity as MainActivity).setTabSelection(2)
                        }
                        "医互葆6" -> {
                            ComonShopActivity.startActivity(activity!!)
                        }
                        "医互葆7" -> {
                            ShopOrderActivity.startActivity(activity!!)
                        }
                        "医互葆8" -> {
                            ShareGoodsActivity.startActivity(activity!!)
                        }
                        else -> {
                            ToastUtils.showShort("功能待完善")
                        }
                    }
                }
            })
            recyclerView.adapter = adapter
            views.add(recyclerView)
        }
        val pagerAdapter = HomeTopicPagerAdapter(views)
        requireView().findViewById<ViewPager>(R.id.topicViewPager).adapter = pagerAdapter
        // Each grid row is 90 dp; two rows are reserved only when there are more entries than one
        // row holds: 5 entries with 5 columns give one row, 6 give two.
        val itemHeight= dp2px(context!!, 90f)
        val layoutHeight = if (mTopicData.size > column) itemHeight * row else itemHeight
        val params= LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, layoutHeight)
        requireView().findViewById<ViewPager>(R.id.topicViewPager).layoutParams = params
        requireView().findViewById<MagicIndicator>(R.id.topicIndicator).setBackgroundColor(Color.LTGRAY)
        val navigator = CommonNavigator(context)
        // Adjust mode spreads the segments evenly across the width.
        navigator.isAdjustMode = true
        // one indicator segment per topic page
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageCount
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Title views are empty; the indicator line alone marks the current page.
                return CommonPagerTitleView(context)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line spans the full width of its segment.
                indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
                indicator.setColors(Color.DKGRAY)
                return indicator
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.topicIndicator).navigator = navigator
        // Binds the indicator to the pager so the line follows page scrolls.
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.topicIndicator), requireView().findViewById<ViewPager>(R.id.topicViewPager))
    }

    /**
     * Converts dp to pixels with the display density; the result is truncated, so 90 dp at density
     * 2.75 gives 247 px.
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.resources.displayMetrics).toInt()
    }

    /**
     * Builds one image URL per banner, host plus "/" plus imageUrl, in the same order as topBanner
     * so a click position maps back to its entry.
     */
    private fun setBannerNumber(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: Banner) {
        val images: ArrayList<String> = ArrayList()
        images.clear()
        for (i in topBanner.indices) {
            val bannerUrl = topBanner[i].imageUrl
            images.add("http://app-server.example/$bannerUrl")
        }
        setBannerData(topBanner, banner, images)
    }

    private fun setBannerData(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: Banner, images: java.util.ArrayList<String>) {
        Log.i("banner", "" + topBanner.size)
        //设置Banner数据与点击事件
        val bannerUtils = BannerUtils()
        bannerUtils.setOnImageClickList(object : BannerUtils.OnItemClickListener {
            override fun onItemOnClickList(position: Int) {
                // The click position is reduced by one before indexing topBanner, so position 1
                // selects the first banner.
                var bannerUrl = topBanner[position - 1].getURL()
                val id = topBanner[position - 1].id
                // Banner id 96 opens the pharmacy home page with fixed extras instead of a web
                // page.
                if (id == 96) {
                    val intent = Intent(App.context, NearpharmacyShangjiadianpuHome::class.java)
                    intent.putExtra("pharmacyId", 151)
                    intent.putExtra("type", 5)
                    startActivity(intent)
                } else {
                    val intent = Intent(context, WebViewActivityxlk::class.java)
                    intent.putExtra("id", id)
                    // Any link containing "http" anywhere is passed unchanged; others get the host
                    // prefix: "page/1.html" becomes the host followed by "/page/1.html".
                    if (!bannerUrl.contains("http")) {
                        bannerUrl = "http://app-server.example/$bannerUrl"
                    }
                    intent.putExtra("urls", bannerUrl)
                    intent.putExtra("type", 1)
                    intent.putExtra("name", topBanner[position - 1].name)
                    startActivity(intent)
                }
            }
        })
        // Hands the image list and the click listener to BannerUtils, which drives the Banner
        // view.
        bannerUtils.setInfinite(banner, images)
    }

    /**
     * Results for the see-doctor request are accepted without action; scanner results are read
     * only when extras exist. A successful scan opens http or https text in the web view and shows
     * any other text as a toast; a failed scan shows an error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
        } else if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                val bundle = data.extras
                if (bundle == null) {
                    return
                }
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    // The !! requires a successful scan to carry its result string.
                    val result = bundle.getString(CodeUtils.RESULT_STRING)!!
                    if (result.startsWith("http://") || result.startsWith("https://")) {
                        X5WebViewActivity.startActivity(activity!!, result)
                    } else {
                        ToastUtils.showShort(result)
                    }
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * With a cached membership reply, status -1 shows the join dialog and any other status opens
     * the claim guide; without one, getYihuzhuMessage(1) fetches the info and makes the same
     * decision itself.
     */
    fun toWoYaoBaoXiao() {
        if (mToken == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(context, LandActivity::class.java))
        } else {
            if (yiHuZhuHomeBean != null) {
                if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                    BaoxiaoGuidActivity.startActivity(context!!)
                }
            } else getYihuzhuMessage(1)
        }
    }

    fun toBaoXiao() {
        if (mToken == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(context, LandActivity::class.java))
        } else {
            // The publicity is open to non-members too, as on the path that fetches the data first.
            if (yiHuZhuHomeBean != null) {
                // Opens the publicity page for any cached reply; without one, the view model fetch
                // answers through the observer, which opens the page only when type is 2.
                startActivity(Intent(context, HuZhuBaoxiaoGongshiTestActivity::class.java))
            } else homeViewModel.getYihuzhuMessage()
        }
    }

    /**
     * The map shortcut only switches the main activity to tab index 2.
     */
    fun toMap() {
        (activity as MainActivity?)!!.setTabSelection(2)
    }

    /**
     * 加入医互葆弹框
     */
    private fun showJoinYihuzhuDilog() {
        // Asks a user whose status is -1 to join; the positive listener is empty and the negative
        // one opens JoinMemberActivity.
        SuperDialog.Builder(activity).setRadius(10).setMessage("您尚未加入医互葆成员，是否立即加入？").setPositiveButton("我知道了", SuperDialog.OnClickPositiveListener { }).setNegativeButton("确定", R.color.darkorange, object : SuperDialog.OnClickNegativeListener {
            override fun onClick(v: View?) {
                JoinMemberActivity.startActivity(activity!!)
            }
        }).build()
    }

    /**
     * Same decision as the claim path but opens the account page; without a cached reply it
     * fetches through the view model, so the caller must set type to 0 first.
     */
    fun toUserCenter() {
        if (mToken == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(context, LandActivity::class.java))
        } else {
            if (yiHuZhuHomeBean != null) {
                if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                    startActivity(Intent(context, WoDeZhangHuNewActivity::class.java))
                }
            } else homeViewModel.getYihuzhuMessage()
        }
    }

    /**
     * Requires a token; otherwise opens the join page with no membership check.
     */
    fun joinYihubao() {
        if (mToken == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(context, LandActivity::class.java))
        } else {
            JoinMemberActivity.startActivity(activity!!)
        }
    }

    fun findDoctor() {
        if (mToken == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(context, LandActivity::class.java))
        } else {
            // Opens the consultation page with "doctor" as the "from" extra.
            val intent = Intent(context, HomepageXunYiWenZhenNewActivity::class.java)
            intent.putExtra("from", "doctor")
            startActivity(intent)
        }
    }

    /**
     * A dialog that cannot be cancelled by back or outside touch; the "设置" button dismisses it and
     * opens the app settings page, the "取消" button only closes it. show() returns the dialog,
     * which is why the outside-touch rule can be set last.
     */
    fun showTipsDialog1(content: String) {
        AlertDialog.Builder(context!!).setTitle("提示信息")
                .setCancelable(false)
                .setMessage(content).setPositiveButton("设置", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, which: Int) {
                        di?.dismiss()
                        startAppSettings()
                    }
                })
                .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ -> })
                .show()
                .setCanceledOnTouchOutside(false)
    }

    fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI targets this app's own details page.
        intent.data = Uri.parse("package:" + context!!.packageName)
        startActivity(intent)
    }

    fun toSearch() {
        startActivity(Intent(App.context, MainTwoSearchActivity::class.java))
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise reports
     * whether the active network is available.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val mConnectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }

    /**
     * Empty until a location arrives; each category fragment receives the value current at the
     * time its tab set is built.
     */
    private var province = ""
    /**
     * Shows the IM unread count on the badge when above zero and hides it otherwise; any exception
     * leaves the badge as it was.
     */
    private fun getMessageCount() {
        try {
            val unreadCount = EMClient.getInstance().chatManager().unreadMessageCount
            if (unreadCount > 0) {
                requireView().findViewById<TextView>(R.id.tv_state).text = unreadCount.toString()
                requireView().findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_state).visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds the category tab strip with fixed side padding; each title reads its name from
     * mDataTitle and jumps the doctor pager to its index on click, and no indicator line is drawn.
     */
    private fun initMagicIndicator1() {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.rightPadding = 25
        commonNavigator.leftPadding = 26
        // one tab per doctor category, switching the doctor pager on click
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataTitle?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = mDataTitle!![index].name
                titleView.normalColor = Color.GRAY
                titleView.selectedColor = Color.BLACK
                titleView.setOnClickListener {
                    requireView().findViewById<WrapContentHeightViewPager>(R.id.viewPager).currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        requireView().findViewById<MagicIndicator>(R.id.magicIndicator).navigator = commonNavigator
        // The title container exists only after the navigator is attached to the MagicIndicator.
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(activity, 15.0)
        // A ColorDrawable with no color set is transparent, so the divider only adds 30 dp of
        // spacing between titles, inset 15 dp top and bottom.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(activity, 30.0)
            }
        }
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.magicIndicator), requireView().findViewById<WrapContentHeightViewPager>(R.id.viewPager))
    }

    /**
     * 向下返回动画
     */
    private fun showBottomSVGA(bottomAnimation: Int) {
        // Plays the given animation resource on the floating button and keeps its end state.
        val animation = AnimationUtils.loadAnimation(activity, bottomAnimation)
        animation.fillAfter = true
        requireView().findViewById<LinearLayout>(R.id.floatBtn).startAnimation(animation)
    }

    private fun hideFloatImage(moveDistance: Int) {
        try {
            // The flag is set before the animation, so even if the view lookup throws the button
            // counts as hidden.
            isShowFloatImage = false
            // Slides right by moveDistance while fading to half opacity over 300 ms; fillAfter
            // keeps the button there. With a distance of 100 it ends 100 px to the right at 0.5
            // alpha.
            val translateAnimation = TranslateAnimation(0f, moveDistance.toFloat(), 0f, 0f)
            translateAnimation.duration = 300
            val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
            alphaAnimation.duration = 300

            val animationSet = AnimationSet(true)
            animationSet.fillAfter = true
            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)
            requireView().findViewById<LinearLayout>(R.id.floatBtn).startAnimation(animationSet)
        }catch (e: Exception) {
        }
    }

    fun showFloatImage(moveDistance: Int) {
        try {
            isShowFloatImage = true
            // Exact reverse of the hide: slides back from moveDistance to 0 and fades from 0.5 to
            // full opacity over 300 ms.
            val translateAnimation = TranslateAnimation(moveDistance.toFloat(), 0f, 0f, 0f)
            translateAnimation.duration = 300

            val alphaAnimation = AlphaAnimation(0.5f, 1f)
            alphaAnimation.duration = 300

            val animationSet = AnimationSet(true)

            animationSet.fillAfter = true
            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)
            requireView().findViewById<LinearLayout>(R.id.floatBtn).startAnimation(animationSet)
        } catch (e: Exception) {
        }
    }

    private fun getScreenWidth(): Int {
        val dm =  DisplayMetrics()
        // With no activity the metrics are not filled and the width stays 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        return dm.widthPixels
    }

    /**
     * Fetches membership info directly with the token, then caches the parsed data and decides by
     * messageType: 0 the account page, 1 the claim guide (status -1 shows the join dialog for
     * both), anything else the publicity page. Tagging with this fragment lets OkGo cancel the
     * request by tag.
     */
    fun getYihuzhuMessage(messageType: Int) {
        OkGo.get("https://app-server.example/api/mutual-help/main/data")
                .tag(this)
                .params("token", mToken)
                .execute(object : StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        try {
                            val `object` = JSONObject(s)
                            // Any code other than 200 shows the server's "message" text; an empty
                            // "data" string does nothing.
                            if (`object`.getInt("code") == 200) {
                                if (`object`.getString("data") != null && `object`.getString("data").length > 0) {
                                    yiHuZhuHomeBean = JsonUtil.parseJsonToBean(`object`.getString("data"), YiHuZhuHomeBean::class.java)
                                    if (messageType == 0) {
                                        if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                                            startActivity(Intent(context, WoDeZhangHuNewActivity::class.java))
                                        }
                                    } else if (messageType == 1) {
                                        if (yiHuZhuHomeBean?.mutualHelpMemberStatus == -1) showJoinYihuzhuDilog() else {
                                            BaoxiaoGuidActivity.startActivity(context!!)
                                        }
                                    } else {
                                        startActivity(Intent(context, HuZhuBaoxiaoGongshiTestActivity::class.java))
                                    }
                                }
                            } else {
                                ToastUtil.showToast(`object`.getString("message"))
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            ToastUtil.showToast("数据解析失败")
                        }
                    }

                    // Network or HTTP failures only show a toast; the cached membership reply is
                    // left as it was.
                    override fun onError(call: Call?, response: Response?, e: java.lang.Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("网络连接失败")
                    }
                })
    }

}
