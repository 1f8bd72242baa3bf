/*
 * Home screen of the app: a pull-to-refresh scrolling page with a search bar, a news list, an
 * image banner, a paged grid of shortcut icons and a pager of doctor categories. initView creates
 * two view models and registers LiveData observers; loadDataForce and the refresh listener only
 * start requests, and the observers fill mHealthInfo, mTopicData and mDataTitle and rebuild the
 * matching views. mToken is read from SPUtils on view creation and on resume, and most shortcuts
 * send the user to LandActivity while it is empty. Membership info is cached in yiHuZhuHomeBean,
 * and the type field records which shortcut asked for it so the membership observer can finish
 * that navigation. mHealthInfo and homeViewModel are lateinit and assigned in initView, so
 * initView has to run before onViewCreated builds the news adapter and before any load or refresh.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.annotation.RequiresApi
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hyphenate.chat.EMClient
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity
import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunLiebiaoActivity
import com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity
import com.quaranix.sizu.xianglekang.activity.LandActivity
import com.quaranix.sizu.xianglekang.activity.MainActivity
import com.quaranix.sizu.xianglekang.activity.MainTwoSearchActivity
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk
import com.quaranix.sizu.xianglekang.activity.shop.ComonShopActivity
import com.quaranix.sizu.xianglekang.activity.shop.ShareGoodsActivity
import com.quaranix.sizu.xianglekang.activity.shop.ShopOrderActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.DoctorViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.HomeFragmentViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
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
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity
import com.quaranix.sizu.xianglekang.myactivity.JoinYiHuZhuActivityNew
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.widget.BannerUtils
import com.mylhyl.superdialog.SuperDialog
import com.uuzuche.lib_zxing.activity.CaptureActivity

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_home_layout.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

import org.zennora.utils.SPUtils

class HomeFragmentBack : BaseFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mShapeLoadingDialog: ShapeLoadingDialog? = null
    lateinit var homeViewModel: HomeFragmentViewModel
    lateinit var doctorViewModel: DoctorViewModel
    private val REQ_CODE = 100
    private val REQUEST_TAKE_PHOTO_PERMISSION = 10001
    lateinit var newsAdapter: HomeNewsAdapter
    lateinit var mHealthInfo: ArrayList<BasicDataHomeBean.DataBean.HealthInfoBean>
    private var yiHuZhuHomeBean: YiHuZhuHomeBean? = null
    /**
     * Pending navigation for the membership observer: 0 opens the account screen, 1 opens the
     * claim screen, 2 opens the public claim list. The observer's when matches only 0, 1 and 2, so
     * the 10 set here and on refresh makes a membership response only update the cache.
     */
    private var type = 10
    /**
     * An empty string means no user is logged in; every login check in this class compares against
     * "".
     */
    private var mToken: String? = null
    /**
     * Request code for the QR scanner; onActivityResult matches it to read the scan result.
     */
    private val REQUEST_CODE = 1001
    lateinit var viewPageAdapter: DoctorGridPageAdapter
    /**
     * Category list behind both the doctor tab titles and DoctorGridPageAdapter. Each
     * doctorCategory emission appends to it.
     */
    private var mDataTitle:ArrayList<DoctorCategoryResp.DataBean>?=null

    override fun setCountLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.fragment_home_layout, null)
    }

    /**
     * The token is read again here so that a login finished in LandActivity counts when the user
     * comes back. The unread badge is also refreshed on every return.
     */
    override fun onResume() {
        super.onResume()
        mToken = SPUtils.get(context, "token", "") as String
        getMessageCount()  //通用消息数量
    }

    /**
     * View.setOnScrollChangeListener, used below on scrollview11, exists only from API 23.
     */
    @RequiresApi(23)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mToken = SPUtils.get(context, "token", "") as String
        setTwinklingRefreshLayout()
        // Vertical scrolling is turned off and auto-measure is on, so the news list is laid out at
        // full height inside scrollview11. The outer scroll view then does all scrolling, and with
        // nested scrolling off a fling on the list is not taken by the list.
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                //禁止RecyclerView滑动
                return false
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        linearLayoutManager.isAutoMeasureEnabled = true
        view.findViewById<RecyclerView>(R.id.RecyclerView_information).isNestedScrollingEnabled = false
        view.findViewById<RecyclerView>(R.id.RecyclerView_information).layoutManager = linearLayoutManager//设置线性布局
        // This needs mHealthInfo, which initView creates, so initView must already have run.
        setAdapterData()
        image_saomiao1.visibility = View.VISIBLE
        // The scanner is started for a result; onActivityResult reads its extras under
        // REQUEST_CODE.
        image_saomiao1.setOnClickListener {
            val intent = Intent(activity, CaptureActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE)
        }
        tv_all_zx.setOnClickListener {
            val intent = Intent(activity, HomepageKanglezixunLiebiaoActivity::class.java)
            startActivity(intent)
        }
        // Shows the top search bar only after the page has scrolled past mTabViewLayout. Example:
        // with mTabViewLayout 200px tall, scrollY 150 keeps the bar hidden and scrollY 250 shows
        // it; scrollY 0 or less always hides it.
        scrollview11.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val mTabViewLayoutHeight = mTabViewLayout.height

            if (scrollY > 0 ) {
                if(scrollY > mTabViewLayoutHeight){
                    mTopTabViewLayout.visibility = View.VISIBLE
                }else{
                    mTopTabViewLayout.visibility = View.GONE
                }
            } else {
                mTopTabViewLayout.visibility = View.GONE
            }
        })
        edit_tv_search_white1.setOnClickListener {
            toSearch()
        }
        mTopTabViewLayout.setOnClickListener {
            toSearch()
        }

        llYhb.setOnClickListener {
            joinYihubao()
        }
        // The shop needs a login: with no token this shows a toast and opens LandActivity instead.
        tvShop.setOnClickListener {
            if(mToken==""){
                ToastUtil.showToast("请先登录")
                startActivity(Intent(context, LandActivity::class.java))
            }else{
                ComonShopActivity.startActivity(activity!!)
            }
        }
        // The message entry opens LandActivity with no toast when there is no token.
        tv_state_1.setOnClickListener {
            if(mToken==""){
                startActivity(Intent(context, LandActivity::class.java))
            }else{
                startActivity(Intent(context, MessagePageActivity::class.java))
            }
        }
    }


    /**
     * The news adapter is bound to mHealthInfo, the list that the basicDataHomeBean observer later
     * appends to. A tap passes the tapped item's id and list position to
     * HomepageKanglezixunActivity; item!! throws if the adapter returns no item at that position.
     */
    private fun setAdapterData() {
        newsAdapter = HomeNewsAdapter(activity!!.applicationContext, mHealthInfo)
        RecyclerView_information.adapter = newsAdapter
        RecyclerView_information.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item: BasicDataHomeBean.DataBean.HealthInfoBean? = adapter.getItem(position) as BasicDataHomeBean.DataBean.HealthInfoBean?
                val intent = Intent(App.context, HomepageKanglezixunActivity::class.java)
                intent.putExtra("healthInformationId", item!!.id)
                intent.putExtra("position", position)
                startActivity(intent)
            }

        })
    }

    /**
     * Loading is delegated to loadDataForce, which can also be called directly to reload.
     */
    override fun loadData() {
        loadDataForce()
    }

    /**
     * Reads the two strings that newInstance put into the arguments bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    /**
     * Both lists are created before the observers are registered so the callbacks and
     * setAdapterData never meet an uninitialised lateinit. The fragment is the lifecycle owner, so
     * the observers stop when it is destroyed.
     */
    override fun initView() {
        mDataTitle= ArrayList()
        mHealthInfo = ArrayList()
        homeViewModel = ViewModelProviders.of(this).get(HomeFragmentViewModel::class.java)
        doctorViewModel = ViewModelProviders.of(this).get(DoctorViewModel::class.java)
        // The request starts before the observer is attached; LiveData still hands the observer
        // the latest value once it is attached.
        doctorViewModel.getDoctorCategory_2()
        // Builds one DoctorGridFragment per category, each with clinic_no "1", and appends the
        // category to mDataTitle. The indicator is set up after the loop because its adapter reads
        // mDataTitle for the tab count and titles. value!! throws if the LiveData holds null.
        doctorViewModel.doctorCategory.observe(this, Observer {
            val fragments = ArrayList<DoctorGridFragment>()
            for (data in doctorViewModel.doctorCategory.value!!) {
                mDataTitle?.add(data)
                val fragment = DoctorGridFragment()
                fragment.clinic_no="1"
                fragments.add(fragment)
            }
            initMagicIndicator1()
            viewPageAdapter = DoctorGridPageAdapter(fragmentManager, fragments, mDataTitle!!)
            viewPager.adapter = viewPageAdapter
        })
        // Each news response closes the loading dialog and stops both refresh animations, then
        // appends the health items to mHealthInfo. healthInfo!! throws if the response has no
        // healthInfo. The banner is rebuilt only when topBanner is present.
        homeViewModel.basicDataHomeBean.observe(this, Observer<BasicDataHomeBean> {
            mShapeLoadingDialog?.dismiss()
            twinkingRefresh.finishRefreshing()
            twinkingRefresh.finishLoadmore()
            val healthInfo: List<BasicDataHomeBean.DataBean.HealthInfoBean>? = homeViewModel.
            basicDataHomeBean.value?.data?.healthInfo
            mHealthInfo.addAll(healthInfo!!)
            newsAdapter.notifyDataSetChanged()
            val topBanner = homeViewModel.basicDataHomeBean.value?.data?.topBanner
            if (topBanner != null) {
                setBannerNumber(topBanner, banner)
            }
        })
        // Caches the membership info, then finishes whatever navigation the type field asked for.
        // A mutualHelpMemberStatus of -1 leads to the join prompt instead of the target screen.
        // Example: with a token but no cache, tapping the account shortcut sets type 0,
        // toUserCenter requests the info, and a reply with any status other than -1 opens
        // WoDeZhangHuNewActivity here.
        homeViewModel.yiHuZhuHomeBean.observe(this, Observer<YiHuZhuHomeBean> {
            yiHuZhuHomeBean = homeViewModel.yiHuZhuHomeBean.value
            when (type) {
                0 -> if (yiHuZhuHomeBean != null && yiHuZhuHomeBean!!.mutualHelpMemberStatus == -1) {
                    showJoinYihuzhuDilog()
                } else {
                    startActivity(Intent(context, WoDeZhangHuNewActivity::class.java))
                }
                1 -> if (yiHuZhuHomeBean != null && yiHuZhuHomeBean!!.mutualHelpMemberStatus == -1) {
                    showJoinYihuzhuDilog()
                } else {
                    startActivity(Intent(context, ShenQingHuZhuBaoXiaoNewActivity::class.java))
                }
                // For type 2 the public claim list opens whatever the membership status is.
                2 -> startActivity(Intent(context, HuZhuBaoxiaoGongshiTestActivity::class.java))
            }
        })
        // Each emission replaces mTopicData: the list is cleared, the value is placed in a
        // NavigationIndexResponse, and its head list is copied in. The shortcut pager is then
        // rebuilt as 2 rows by 5 columns. head!! throws when the emitted value is null.
        homeViewModel.bannerAction.observe(this, Observer {
            mTopicData.clear()
            val response = NavigationIndexResponse()
            val dataBean = NavigationIndexResponse.DataBean()
            dataBean.head = homeViewModel.bannerAction.value
            response.data = dataBean
            mTopicData.addAll(response.data!!.head!!)
            initTypeViewPager(2,5)
        })
    }

    /**
     * Creates the loading dialog and fires four requests. Results arrive only through the
     * observers registered in initView, so homeViewModel must already exist.
     */
    fun loadDataForce() {
        mShapeLoadingDialog = ShapeLoadingDialog(context)
        mShapeLoadingDialog!!.setLoadingText("努力加载中....")
        homeViewModel.getDepartmentList()
        homeViewModel.getNews()
        homeViewModel.getYihuzhuMessage()
        homeViewModel.getBannerAction_2()
    }


    /**
     * Sets up pull-to-refresh with load-more turned off.
     */
    fun setTwinklingRefreshLayout() {
        twinkingRefresh.setHeaderView(SinaRefreshView(context))
        twinkingRefresh.setBottomView(LoadingView(context))
        twinkingRefresh.setEnableLoadmore(false)
        twinkingRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            // Resets type to 10 so the fresh membership response does not start a navigation.
            // Clears the adapter's data and redraws before getNews, because the news observer
            // appends to mHealthInfo. Doctor categories and the department list are not requested
            // again here.
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                type = 10
                newsAdapter.data.clear()
                newsAdapter.notifyDataSetChanged()
                homeViewModel.getNews()
                homeViewModel.getYihuzhuMessage()
                homeViewModel.getBannerAction_2()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
            }
        })
    }
    /**
     * Shortcut entries from the bannerAction observer; initTypeViewPager slices them into grid
     * pages.
     */
    var mTopicData = arrayListOf<NavigationIndexResponse.DataBean.HeadBean>()

    /**
     * Splits mTopicData into pages of rowNum × columnNum, rounding up. Example: 13 items at 2 × 5
     * gives a page size of 10 and totalPage 1 + 1 = 2. Page 0 holds indices 0 to 10 and page 1
     * holds 10 to 13, since its end of 20 is cut to the list size. Each page is its own
     * RecyclerView with a columnNum-wide grid.
     */
    fun initTypeViewPager(rowNum:Int,columnNum:Int){
        //初始化Topic的Tab
        var eachPageSize = rowNum * columnNum// 每页多少条
        val totalPage = (mTopicData.size / eachPageSize) + if ((mTopicData.size % eachPageSize > 0)) 1 else 0 // 计算共多少页
        val topicPagerList = arrayListOf<RecyclerView>()
        for (i in 0 until totalPage) {
            val recyclerView = RecyclerView(activity!!.applicationContext)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = GridLayoutManager(context, columnNum)
            val startIndex = i * eachPageSize
            val endIndex = (i + 1) * eachPageSize
            val realEndIndex = if (endIndex > mTopicData.size) mTopicData.size else endIndex
            val subList = mTopicData.subList(startIndex, realEndIndex)
            // The slice is copied because a subList is only a view of mTopicData. The observer
            // clears that list later, and the structural change would invalidate any view still
            // held by an adapter.
            val topicAdapter = TopicAdapter(context, ArrayList(subList))
            topicAdapter?.setOnItemClickListener(object : TopicAdapter.OnItemClickListener {
                override fun onTopicItemClick(bean: NavigationIndexResponse.DataBean.HeadBean) {
                    // Each shortcut is chosen by its display name, so the names sent by the server
                    // must match these labels exactly. Any other name only shows a toast.
                    when (bean.name) {
                        "找医生" -> findDoctor()
                        "附近网点" -> toMap()
                        "加入医互葆", "加入医互葆" -> joinYihubao()
                        "会员中心" -> {
                            // type is set before the call so that, if the membership info has to
                            // be fetched first, the observer opens the account screen.
                            type = 0
                            toUserCenter()
                        }
                        "我要报销" -> {
                            // type 1 tells the observer to open the claim screen once membership
                            // info arrives.
                            type = 1
                            toBaoXiao()
                        }
                        "报销公示" -> {
                            // If the membership info is already cached, the public claim list
                            // opens directly; otherwise toUserCenter asks for a login or fetches
                            // the info, and the type 2 branch of the observer opens the list.
                            type = 2
                            if (mToken != "" && yiHuZhuHomeBean != null) startActivity(Intent(context, HuZhuBaoxiaoGongshiTestActivity::class.java)) else toUserCenter()
                        }
                        "健康保险"->{
                            // Opens an external web page in CommonWebViewActivity without any
                            // login check.
                            CommonWebViewActivity.startActivity(activity,"https://ztg.zhongan.com/promote/showcase/landingH5.htm?promoteType=2&promotionCode=YOUR_PROMOTION_CODE&redirectType=h5")
                        }
                        "医互葆6"->{
                            // These three shop entries open without a login check, unlike tvShop.
                            ComonShopActivity.startActivity(activity!!)
                        }
                        "医互葆7"->{
                            ShopOrderActivity.startActivity(activity!!)
                        }
                        "医互葆8"->{
                            ShareGoodsActivity.startActivity(activity!!)
                        }
                        else ->{
                            ToastUtils.showShort("功能待完善")
                        }

                    }
                }
            })
            recyclerView.adapter = topicAdapter
            topicPagerList.add(recyclerView)
        }
        val adapter = HomeTopicPagerAdapter(topicPagerList)
        topicViewPager.adapter = adapter

        // Each grid row is 90dp. The pager gets rowNum rows only when there are more items than
        // fit in one row. Example: 5 items at 5 columns give 90dp and 6 items give 180dp; at a
        // density of 2.0 that is 180px and 360px.
        val itemHeight = dp2px(context!!,90.0f)// 每个Item的高度
        val viewPagerHeight = if (mTopicData.size > columnNum) itemHeight * rowNum else itemHeight
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewPagerHeight)
        topicViewPager.layoutParams = param
        // Keeps every page alive. With an empty mTopicData totalPage is 0 and the limit becomes
        // -1, which ViewPager raises to its default of 1.
        topicViewPager.offscreenPageLimit = totalPage - 1
        topicIndicator.setBackgroundColor(Color.LTGRAY)
        // The page indicator uses DummyPagerTitleView titles, so only the sliding line shows.
        // Adjust mode spreads totalPage segments across the full width.
        val commonNavigator1 = CommonNavigator(context)
        commonNavigator1.isAdjustMode = true
        commonNavigator1.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = totalPage
            override fun getTitleView(context: Context, index: Int): IPagerTitleView = DummyPagerTitleView(context)
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineHeight = context.resources.getDimension(R.dimen.dp3)
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.setColors(Color.parseColor("#08C58E"))
                indicator.setBackgroundColor(Color.parseColor("#C7EDE2"))
                return indicator
            }
        }
        topicIndicator.navigator = commonNavigator1
        ViewPagerHelper.bind(topicIndicator, topicViewPager) //indicator 和 viewPager 类似ViewPager和PagerAdapter的绑定
    }
    /**
     * Converts dp to pixels with the screen's display metrics and cuts off the fraction. Example:
     * 90dp at density 2.75 is 247.5, which becomes 247.
     */
    fun dp2px(context: Context, dpVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Prefixes the fixed media host to each imageUrl. The list keeps topBanner's order, so image i
     * matches topBanner[i].
     */
    private fun setBannerNumber(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: com.youth.banner.Banner) {
        //banner
        val list: ArrayList<String> = ArrayList()
        list.clear()
        for (i in topBanner.indices) {
            list.add("http://media.example/" + topBanner[i].imageUrl)
        }
        setBannerData(topBanner, banner, list)
    }

    private fun setBannerData(topBanner: List<BasicDataHomeBean.DataBean.TopBannerBean>, banner: com.youth.banner.Banner, list: ArrayList<String>) {
        val bannerUtils = BannerUtils()
        // The handler subtracts 1, so it relies on BannerUtils reporting positions that start at
        // 1: position 1 maps to topBanner[0].
        bannerUtils.setOnImageClickList { position ->
            topBanner[position - 1].commodityId
            topBanner[position - 1].type
            var link = topBanner[position - 1].url
            val commodityId = topBanner[position - 1].id
            val intent = Intent(context, WebViewActivityxlk::class.java)
            intent.putExtra("id", commodityId)
            // A relative link gets the media host prefixed. Any link that contains "http" anywhere
            // is passed on unchanged.
            intent.putExtra("urls", if (!link.contains("http")) "http://media.example/$link" else link)
            intent.putExtra("type", 1)
            intent.putExtra("name", topBanner[position - 1].name)
            startActivity(intent)
        }
        bannerUtils.setInfinite(banner, list)
    }

    /**
     * Only the scanner result is handled. A result_type of 1 opens result_string in
     * CommonWebViewActivity, 2 shows a decode-failure toast, and data with no extras returns
     * early.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE) {
            if (resultCode == Activity.RESULT_OK) {
            }
        } else if (requestCode == REQUEST_CODE) {
            //处理扫描结果
            if (null != data) {
                val bundle = data.extras ?: return
                if (bundle.getInt("result_type") == 1) {
                    val result = bundle.getString("result_string")
                    CommonWebViewActivity.startActivity(activity,result!!)
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(activity, "解析二维码失败", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Three cases: no token sends the user to login; cached membership info decides between the
     * join prompt and the claim screen; otherwise the info is requested and the membership
     * observer finishes the step. Callers set type to 1 first so the observer opens the right
     * screen.
     */
    fun toBaoXiao() {
        if(mToken == ""){
            ToastUtil.showToast("请先登录")
            startActivity(Intent(getContext(), LandActivity::class.java))
        }else if (yiHuZhuHomeBean != null) {
            if (yiHuZhuHomeBean!!.mutualHelpMemberStatus == -1) {
                showJoinYihuzhuDilog()
            } else {
                startActivity(Intent(context, ShenQingHuZhuBaoXiaoNewActivity::class.java))
            }
        } else {
            homeViewModel.getYihuzhuMessage()
        }
    }

    /**
     * Switches the host MainActivity to tab 2. The cast throws ClassCastException if the host is
     * some other activity.
     */
    fun toMap() {
        val mainActivity = activity as MainActivity?
        mainActivity!!.setTabSelection(2)
    }

    /**
     * Prompt for users whose mutualHelpMemberStatus is -1. Only the "确定" button opens
     * JoinYiHuZhuActivityNew; the other button does nothing.
     */
    private fun showJoinYihuzhuDilog() {
        SuperDialog.Builder(activity)
                .setRadius(10)
                .setMessage("您尚未加入医互葆成员，是否立即加入？")
                .setPositiveButton("我知道了") { }
                .setNegativeButton("确定", R.color.darkorange) {
                    val intent = Intent(context, JoinYiHuZhuActivityNew::class.java)
                    startActivity(intent)
                }.build()
    }

    /**
     * Same decision as toBaoXiao but for the account screen. When info must be fetched, the type
     * set by the caller (0 or 2) decides which screen the observer opens.
     */
    fun toUserCenter() {
        if(mToken == ""){
            ToastUtil.showToast("请先登录")
            startActivity(Intent(getContext(), LandActivity::class.java))
        }else if (yiHuZhuHomeBean != null) {
            if (yiHuZhuHomeBean!!.mutualHelpMemberStatus == -1) {
                showJoinYihuzhuDilog()
            } else {
                startActivity(Intent(context, WoDeZhangHuNewActivity::class.java))
            }
        } else {
            homeViewModel.getYihuzhuMessage()
        }
    }

    /**
     * Needs only a login; membership status is not checked before the join screen opens.
     */
    fun joinYihubao() {
        if(mToken == ""){
            ToastUtil.showToast("请先登录")
            startActivity(Intent(getContext(), LandActivity::class.java))
        }else{
            startActivity(Intent(context, JoinYiHuZhuActivityNew::class.java))
        }
    }
    /**
     * Returns early after sending the user to login, so the doctor screen opens only with a token;
     * "from" is passed as "doctor".
     */
    fun findDoctor() {
        if(mToken == ""){
            ToastUtil.showToast("请先登录")
            startActivity(Intent(getContext(), LandActivity::class.java))
            return
        }
        val intent =Intent(context, HomepageXunYiWenZhenNewActivity::class.java)
        intent.putExtra("from","doctor")
        startActivity(intent)
    }
    /**
     * Dialog that cannot be dismissed by back press or by tapping outside. Its settings button
     * closes it and opens this app's system settings page.
     */
    fun showTipsDialog1(content: String) {
        AlertDialog.Builder(context!!)
                .setTitle("提示信息")
                .setCancelable(false)
                .setMessage(content)
                .setPositiveButton("设置") { dialog, which ->
            dialog.dismiss()
            startAppSettings()
        }
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }.show().setCanceledOnTouchOutside(false)
    }

    /**
     * Opens the system app-details screen for this package via a "package:" URI.
     */
    fun startAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + context!!.packageName)
        startActivity(intent)
    }

    /**
     * Starts the search screen through the application context.
     */
    fun toSearch(){
        startActivity(Intent(App.context, MainTwoSearchActivity::class.java))
    }
    /**
     * Returns true only when the context is non-null and an active network reports itself
     * available. It returns false with no context or no active network.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val mConnectivityManager = context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragmentBack.
         */
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"
        /**
         * Puts both strings in the arguments bundle; onCreate reads them back under the same keys.
         */
        fun newInstance(param1: String, param2: String): HomeFragmentBack {
            val fragment = HomeFragmentBack()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the total unread chat count from the Hyphenate client on the badge and hides the badge
     * at zero.
     */
    private fun getMessageCount() {
        val unreadCount = EMClient.getInstance().chatManager().unreadMessageCount
        if (unreadCount > 0) {
            tv_state.text = unreadCount.toString()
            tv_state.visibility = View.VISIBLE
        } else {
            tv_state.visibility = View.GONE
        }
    }

    /**
     * Builds one tab per entry in mDataTitle; tapping a tab moves viewPager to that index, and
     * ViewPagerHelper keeps tabs and pages in step. A ColorDrawable with no color set is
     * transparent, so the overridden 30dp intrinsic width only adds space between titles. The
     * divider is also padded by 15dp.
     */
    private fun initMagicIndicator1() {
        val navigator = CommonNavigator(activity)
        navigator.rightPadding = 25
        navigator.leftPadding = 26
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // With no titles yet the navigator shows zero tabs instead of failing.
                return if (mDataTitle != null) mDataTitle!!.size else 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                val datas = mDataTitle
                simplePagerTitleView.text = datas!![index]!!.name
                simplePagerTitleView.normalColor = Color.parseColor("#555770")
                simplePagerTitleView.selectedColor = Color.parseColor("#06C170")
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#06C170"))
                indicator.roundRadius = 8f
                return indicator
            }
        }
        magicIndicator.navigator = navigator
        val titleContainer = navigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(activity, 15.0)
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(activity, 30.0)
            }
        }
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }
}
