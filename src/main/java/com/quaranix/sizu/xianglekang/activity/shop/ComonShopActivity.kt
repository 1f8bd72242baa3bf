/*
 * Builds a shopping hub screen with three parts: a row of entry buttons, a horizontal strip of
 * recommended goods, and a tabbed pager of goods lists. Some buttons open other screens directly.
 * The rest post to the server with the stored access token and open the link that comes back.
 * AfterViewLogic renews the stored tokens, then asks PDDViewModel for activity categories and
 * ShoppingViewModel for recommendations, and installs the pull-to-refresh layout. The LiveData
 * observers attached in initView rebuild the strip, the pager and its tab indicator each time a
 * view model publishes. An EventBus StopLoadingEvent ends the load-more footer.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.support.v4.app.Fragment
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.lcodecore.tkrefreshlayout.IBottomView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.quaranix.sizu.xianglekang.Event.StopLoadingEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.db.SearchActivity
import com.quaranix.sizu.xianglekang.activity.sports.getcpadclass
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.ShoppingViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
import com.quaranix.sizu.xianglekang.adapter.home.CommonShopGoodsListPageAdapter
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.CommonResultBean
import com.quaranix.sizu.xianglekang.bean.shop.PddActivityResponBean
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.bean.user.RefreshTokenResp
import com.quaranix.sizu.xianglekang.fragment.shop.GoodsListViewPager
import com.quaranix.sizu.xianglekang.fragment.shop.GoodsListragment
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import okhttp3.Call
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zennora.utils.SPUtils

class ComonShopActivity : BaseActivity() {

    private var mLoadSuccess = false
    /**
     * Assigned in initView. Its pddActivity LiveData drives the pager pages and the tab titles.
     */
    private lateinit var pddViewModel: PDDViewModel

    private fun getcpad() {
        getcpadclass().getcpAD(this, this, this)
    }


    /**
     * Categories in pager order: entry i supplies the tab title for page i, and its activityId is
     * given to fragment i. The adapter and the indicator both read it. It is cleared and refilled
     * on every category publish.
     */
    internal var mDataTitle: ArrayList<PddActivityResponBean.DataBean>? = null
    /**
     * Inflates the layout whose view ids every findViewById call in this class depends on.
     */
    override fun setCountlayout() {
        setContentView(R.layout.activity_comon_shop_layout)
    }


    /**
     * Source of the recommendation strip. It is assigned in initView before any callback reads it.
     */
    internal lateinit var viewModel: ShoppingViewModel
    /**
     * Wires the buttons, subscribes to EventBus and attaches the two view model observers. Nothing
     * is loaded here; the requests start in AfterViewLogic.
     */
    override fun initView() {
        setStatusBar()
        // Required for onEvent to receive StopLoadingEvent. It is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this)
        mDataTitle = ArrayList()
        findViewById<TextView>(R.id.tvBack).setOnClickListener { goBack() }
        findViewById<LinearLayout>(R.id.llToSearch).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SearchActivity::class.java
                )
            )
        }
        // The tvPdd, tvJd and tvTb buttons open the same PDDMainActivity with index 0, 1 or 2.
        // What each index selects is decided inside PDDMainActivity.
        findViewById<TextView>(R.id.tvPdd).setOnClickListener {
            PDDMainActivity.startActivity(this,0)
        }
        findViewById<TextView>(R.id.tvJd).setOnClickListener {
            PDDMainActivity.startActivity(this,1)

        }
        findViewById<TextView>(R.id.tvTb).setOnClickListener {
            PDDMainActivity.startActivity(this,2)

        }
        findViewById<TextView>(R.id.tvMt).setOnClickListener {
            MeiTuanActivity.startActivity(this)
        }


        // Each request is built when the button is tapped, so it carries whatever access token is
        // stored at that moment, including one renewed by AfterViewLogic. Code 200 opens the
        // returned data as a page in CommonWebViewActivity. Any other code shows the server's
        // message. A body that does not parse shows a no-data toast, and a network error shows a
        // failure toast.
        findViewById<TextView>(R.id.tvFZ).setOnClickListener {



            // The tag ties the request to this activity, which lets OkGo cancel requests by that
            // tag.
            OkGo.post("https://api.shop.example:8000//api/mu/mugger/tb/fei/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        // A null result, meaning the body could not be mapped to CommonResultBean,
                        // takes the no-data branch below.
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                CommonWebViewActivity.startActivity(
                                    getContext(),
                                    bean.data
                                )

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })
        }


        // Same request-and-open flow as tvFZ, sent to a different endpoint.
        findViewById<TextView>(R.id.tvTMHC).setOnClickListener {


            OkGo.post("https://api.shop.example:8000//api/mu/mugger/tb/tian/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                CommonWebViewActivity.startActivity(
                                    getContext(),
                                    bean.data
                                )

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })
        }

        findViewById<TextView>(R.id.tvMore).setOnClickListener {
            PDDRecommandMainActivity.startActivity(this)
        }
        // Unlike tvFZ, a successful reply is not shown in the in-app web view. Its data is sent
        // out as a VIEW intent, so whichever installed app handles that URI opens it.
        findViewById<TextView>(R.id.tvELM).setOnClickListener {


            OkGo.post("https://api.shop.example:8000//api/mu/mugger/tb/e/wai/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                               val intent =  Intent()
                                // Setting the action by its string is the same as using
                                // Intent.ACTION_VIEW.
                                intent.action = "android.intent.action.VIEW"
                                val contentUrl =  Uri.parse(bean.data)
                                intent.data = contentUrl
                                this@ComonShopActivity.startActivity(intent)

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })
        }

        // Same in-app web view flow as tvFZ, on its own endpoint.
        findViewById<TextView>(R.id.tvELMCS).setOnClickListener {

            OkGo.post("https://api.shop.example:8000//api/mu/mugger/tb/e/chao/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                CommonWebViewActivity.startActivity(
                                    getContext(),
                                    bean.data
                                )

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })

        }

        // Same external VIEW-intent flow as tvELM.
        findViewById<TextView>(R.id.tvTBTM).setOnClickListener {
            OkGo.post("https://api.shop.example:8000//api/mu/mugger/tb/e/taote/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                val intent =  Intent()
                                intent.action = "android.intent.action.VIEW"
                                val contentUrl =  Uri.parse(bean.data)
                                intent.data = contentUrl
                                this@ComonShopActivity.startActivity(intent)

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })
        }

        // Same in-app web view flow as tvFZ.
        findViewById<TextView>(R.id.tvHFCZ).setOnClickListener {


            OkGo.post("https://api.shop.example:8000//api/mu/mugger/pdd/phone/get")
                .tag(this)
                .headers("Access-Token", SPUtils.get(App.context, "access", "").toString())
                .execute(object : com.lzy.okgo.callback.StringCallback() {
                    override fun onSuccess(s: String, call: Call, response: Response) {
                        val bean = JsonUtil.parseJsonToBean(s, CommonResultBean::class.java)
                        if (bean != null) {
                            if (bean.code == 200) {
                                CommonWebViewActivity.startActivity(
                                    getContext(),
                                    bean.data
                                )

                            } else {
                                ToastUtil.showToast(bean.message)
                            }
                        } else {
                            ToastUtil.showToast("暂无数据!")
                        }
                    }

                    override fun onError(call: Call?, response: Response?, e: Exception?) {
                        super.onError(call, response, e)
                        ToastUtil.showToast("加载失败！")
                        if (response != null) {
                            response!!.code()
                        }
                    }
                })
        }

        // ViewModelProviders.of(this) scopes both view models to this activity. Repeated lookups
        // return the same instances, and those instances survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(ShoppingViewModel::class.java)
        pddViewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)

        // Rebuilds the strip from scratch on every publish: it drops the old children, inflates
        // one item per goods and then ends the pull-down refresh. Repeated refreshes therefore
        // replace the items instead of adding to them.
        viewModel.goodsList
            .observe(this, Observer<List<ShoppingResponseBean.DataBean.ListBean>> {
                findViewById<LinearLayout>(R.id.qmui).removeAllViews()
                // Reads the LiveData's current value instead of the lambda argument. The !!
                // assumes the view model never publishes null.
                viewModel.goodsList.value!!.forEach { goods ->
                    val view: View =
                        LayoutInflater.from(this@ComonShopActivity)
                            .inflate(R.layout.item_shop_recommand_layout, null)
                    // Each item captures its own goods object. The fixed arguments 0, "1" and "2"
                    // are interpreted by GoodsDetailsActivity.
                    view.setOnClickListener { _ ->
                        GoodsDetailsActivity.startActivity(
                            this,
                            goods.goodSign,
                            0,
                            goods.goodId,
                            "1",
                            "2"
                        )
                    }
                    val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
                    val tvOldPrice1 = view.findViewById<TextView>(R.id.tvOldPrice)
                    val tvCounpon1 = view.findViewById<TextView>(R.id.tvCpn)
                    val image1 = view.findViewById<ImageView>(R.id.img1)
                    // Amounts are divided by 100 into floats. For example, a preferential of 1990
                    // becomes 19.9f and displays as ¥19.9, because the float's string form keeps
                    // no trailing zero.
                    tvPrice.text = "¥${goods.preferential / 100.0f}"
                    tvOldPrice1.text = "¥${goods.price / 100.0f}"
                    tvCounpon1.text = "券 ¥${goods.couponDiscount / 100.0f}"
                    val paint: TextPaint = tvOldPrice1.getPaint()
                    // Assigning flags replaces every existing paint flag with strike-through
                    // alone. That is why anti-aliasing has to be switched back on in the next
                    // line.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    paint.isAntiAlias = true //去掉锯齿
                    ImageUtils.loadImage(this, goods.goodsImageUrl, image1)
                    // Each item keeps its natural size and gets a 10dp left margin, so
                    // neighbouring items are spaced apart in the row.
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.leftMargin = ConvertUtils.dp2px(10f)

                    findViewById<LinearLayout>(R.id.qmui).addView(view, lp)
                }
                // Ends the pull-down animation that onRefresh started through getRefreshData. On
                // the first load there is no refresh running, and the call just closes the header.
                findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishRefreshing()

            })

        // Replaces the whole pager on every publish. It makes a fresh fragment list with one
        // GoodsListragment per category, sets each fragment's activityId, installs a new adapter
        // and rebuilds the tab strip.
        pddViewModel.pddActivity
            .observe(this, Observer<List<PddActivityResponBean.DataBean>> {
                // This is the first assignment of the lateinit fragments list. onLoadMore checks
                // isInitialized because a pull-up before the first publish would otherwise throw.
                fragments = ArrayList<Fragment>()
                mDataTitle?.clear()
                val list = pddViewModel.pddActivity.value!!
                list.forEach {
                    mDataTitle?.add(it)
                    val fragment = GoodsListragment()
                    fragment.activityId = it.activityId
                    fragments.add(fragment)
                }

                // The adapter receives the same list instances that the indicator and onLoadMore
                // read, so page indices stay aligned across all three.
                viewPageAdapter =
                    CommonShopGoodsListPageAdapter(
                        supportFragmentManager,
                        fragments,
                        mDataTitle!!
                    )
                (findViewById<View>(R.id.viewPager) as GoodsListViewPager).adapter = viewPageAdapter
                // Runs after mDataTitle is refilled, so the navigator's count and titles match the
                // new pages.
                initMagicIndicator1()
            })


    }

    /**
     * Page fragments, where element i belongs to mDataTitle[i]. It stays unset until the first
     * category publish.
     */
    lateinit var fragments: ArrayList<Fragment>

    // Refreshes the access token first, then loads categories and recommendations
    override fun AfterViewLogic() {
        // The refresh token itself is sent in the Access-Token header. Success and error both lead
        // to the same three loading calls. The refresh listener is installed only from inside this
        // callback, so pulls made before the reply arrive trigger no loading.
        OkGo.post("https://api.shop.example:8000/api/refresh")
            .tag(context)
            .headers("Access-Token", SPUtils.get(App.context, "refreshToken", "")!!.toString())
            .execute(object : StringCallback() {
                override fun onSuccess(s: String, call: Call, response: Response) {

                    // If the body does not parse, a failure toast is shown and the method returns
                    // early. In that case neither list is requested and the refresh layout stays
                    // unconfigured.
                    val refreshTokenResp =
                        JsonUtil.parseJsonToBean(s, RefreshTokenResp::class.java) ?: run {
                            ToastUtil.showToast("加载失败！")
                            return
                        }
                    // Both tokens are saved before any loading starts, so later button requests
                    // read the new access token.
                    SPUtils.put(App.context, "access", refreshTokenResp.access)
                    SPUtils.put(App.context, "refreshToken", refreshTokenResp.refresh)
                    pddViewModel.getActivityCategory()
                    getRefreshData()
                    setTwinklingRefreshLayout()
                }

                override fun onError(call: Call?, response: Response?, e: Exception?) {
                    super.onError(call, response, e)
                    pddViewModel.getActivityCategory()
                    getRefreshData()
                    setTwinklingRefreshLayout()
                }
            })
    }


    /**
     * Builds the tab strip from mDataTitle and binds it to the pager. The binding forwards the
     * pager's scroll and selection changes to the indicator, and tapping a title moves the pager
     * to that page.
     */
    private fun initMagicIndicator1() {
        val magicIndicator =
            findViewById<View>(R.id.magicIndicator) as MagicIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Gives zero tabs while the list is null.
                return mDataTitle?.size ?: 0
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val clipPagerTitleView =
                    ClipPagerTitleView(context)
                // Index is always below getCount, which matches the size of mDataTitle, so the
                // lookup stays in range once the list is set.
                clipPagerTitleView.text = mDataTitle!![index].activityName
                clipPagerTitleView.setTextColor(Color.parseColor("#28293D"))
                // Text is drawn in the first colour, and the part covered by the selection is
                // drawn in the clip colour.
                clipPagerTitleView.setClipColor(Color.parseColor("#FB134E"))
                clipPagerTitleView.setOnClickListener {
                    (findViewById<View>(R.id.viewPager) as GoodsListViewPager).setCurrentItem(index)
                }
                return clipPagerTitleView
            }

            // Returning null means no indicator shape is drawn under the titles; only the title
            // colours show the selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(
            findViewById<View>(R.id.magicIndicator) as MagicIndicator,
            findViewById<View>(R.id.viewPager) as GoodsListViewPager
        )
    }

    /**
     * Only applies on API 23 and above, because the light-status-bar flag needs that level. The
     * status bar becomes transparent, content is laid out beneath it, and its icons turn dark.
     * Assigning systemUiVisibility replaces any flags set before. On older versions the status bar
     * keeps its default look.
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            var option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option

        }
    }

    fun goBack() {
        finish()
    }

    companion object {
        /**
         * Starts the screen without extras, so callers need nothing but a Context.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ComonShopActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Replaced by a new instance on every category publish.
     */
    private lateinit var viewPageAdapter: CommonShopGoodsListPageAdapter

    /**
     * Configures the header, the footer and their heights, and routes the two gestures. Pull-down
     * reloads the recommendation strip, and pull-up asks the visible page to load more. It is
     * called from both outcomes of the token request.
     */
    fun setTwinklingRefreshLayout() {
        val twinkingRefresh = findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
        twinkingRefresh.setBottomView(LoadingView(getContext()) as IBottomView)
        val headerView = ProgressLayout(this)
        twinkingRefresh.setFloatRefresh(true)
        twinkingRefresh.setOverScrollRefreshShow(false)
        twinkingRefresh.setHeaderHeight(140F)
        twinkingRefresh.setMaxHeadHeight(240F)
        twinkingRefresh.setOverScrollHeight(200F)
        // Without this, onLoadMore below would never be called.
        twinkingRefresh.setEnableLoadmore(true)//设置上拉加载
        headerView.setColorSchemeResources(
            R.color.Blue,
            R.color.Orange,
            R.color.Yellow,
            R.color.Green
        )
        twinkingRefresh.setHeaderView(headerView)
        twinkingRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Picks the page the user is looking at. If the list is unset or the index is out
                // of range, the footer is closed at once so the spinner does not stay on screen.
                val index = findViewById<GoodsListViewPager>(R.id.viewPager).currentItem
                if (this@ComonShopActivity::fragments.isInitialized && index in fragments.indices) {
                    (fragments[index] as GoodsListragment).loadMoreData()
                } else {
                    refreshLayout?.finishLoadmore()
                }
            }
        })

    }


    /**
     * Only starts the request. The result arrives through the goodsList observer in initView,
     * which also ends the refresh. The meaning of 10 and 0 is defined by ShoppingViewModel.
     */
    fun getRefreshData() {
        viewModel!!.getRecommand(10, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so this activity receives no events after it is
        // destroyed.
        EventBus.getDefault().unregister(this)

    }


    /**
     * MAIN thread mode delivers the event on the UI thread whatever thread posts it, so the view
     * can be changed directly. Only events with isFinish set close the load-more footer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StopLoadingEvent) {
        if (event.isFinish) {
            findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishLoadmore()
        }

    }
}
