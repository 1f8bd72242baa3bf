/*
 * Builds an order screen with four tabs, where each tab is an OrderListragment given a list of
 * status codes and shown as a page in a ViewPager. A MagicIndicator strip draws the tab titles
 * from mDataList and is bound to the same pager. initView must fill mDataList before
 * initMagicIndicator1 runs, because the navigator adapter reads it for its count and titles. Each
 * tab's position in CHANNELS is used both for its title and for its status filter, so the two stay
 * aligned by index.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.adapter.home.ShopGoodsListPageAdapter
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.fragment.shop.OrderListragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 商城订单主页面
 */
class ShopOrderActivity :BaseActivity(){

    /**
     * The order of these titles sets the status mapping in initView, so reordering them changes
     * which filter each tab gets.
     */
    private val CHANNELS = arrayOf("全部", "即将到账", "已到账","已失效")

    /**
     * Stays null until initView fills it, and the navigator adapter guards against that null.
     */
    var mDataList: ArrayList<String>? = null

    private lateinit var viewPageAdapter: ShopGoodsListPageAdapter


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, ShopOrderActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun setCountlayout() {
        setContentView(R.layout.activity_shop_order_layout)
    }

    override fun initView() {
        setStatusBar()

        findViewById<TextView>(R.id.tv_return).setOnClickListener { this@ShopOrderActivity.finish() }
        // Must be filled before initMagicIndicator1, because the adapter's getCount reads this
        // list.
        mDataList = ArrayList()
        for (name in CHANNELS){
            mDataList!!.add(name)
        }
        initMagicIndicator1()
        val list=ArrayList<OrderListragment>()
        for (i in CHANNELS.indices){
            val shopGoodsListFragment=OrderListragment()
            val list1=ArrayList<Int>()
            // Tab index to status codes: 0 leaves the list empty, 1 gives [1], 2 gives [4], and 3
            // gives [2, 3].
            when(i){
                0->{

                }
                1->{
                    list1.add(1)
                }
                2->{
                    list1.add(4)
                }
                3->{
                    list1.add(2)
                    list1.add(3)
                }
            }
            // The status list is set on the fragment before it is handed to the adapter.
            shopGoodsListFragment.status = list1
            list.add(shopGoodsListFragment)
        }
        // Fragments and titles are passed as two lists with matching indexes, and the same
        // mDataList also feeds the indicator.
        viewPageAdapter= ShopGoodsListPageAdapter(supportFragmentManager,list,mDataList!!)
        findViewById<ViewPager>(R.id.viewPager).adapter=viewPageAdapter
    }
    /*
    沉浸式状态栏
     */
    protected fun setStatusBar() {
        // Runs only on API 23 and above, where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is available; on
        // older versions the status bar is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar, and LIGHT_STATUS_BAR
            // switches the status bar icons to dark.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = resources.getColor(R.color.transparent)
            window.decorView.systemUiVisibility = option
        }
    }

    override fun AfterViewLogic() {
    }

    private fun initMagicIndicator1() {
        val magicIndicator = findViewById<View>(R.id.magicIndicator) as MagicIndicator
        val commonNavigator = CommonNavigator(this)
        // These paddings are plain pixel values, not dp.
        commonNavigator.setRightPadding(25)
        commonNavigator.setLeftPadding(26)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Returns 0 while mDataList is null, so the navigator can be built before the list
                // exists without crashing.
                return if (mDataList == null) 0 else mDataList!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = mDataList?.get(index)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#555770")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#06C170")
                // Tapping a title jumps the ViewPager to that title's index.
                colorTransitionPagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index

                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The indicator line uses the same green as the selected title color.
                indicator.setColors(Color.parseColor("#06C170"))
                indicator.roundRadius = 8f
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        // A ColorDrawable made with no color is transparent, so this divider adds only a blank 30
        // dp gap between titles, and dividerPadding insets it by 15 dp.
        titleContainer.dividerDrawable = object : ColorDrawable(){
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ShopOrderActivity, 30.0)
            }
        }
        // Binding keeps the indicator's position in step with the pager's scrolling and page
        // changes.
        ViewPagerHelper.bind(findViewById<View>(R.id.magicIndicator) as MagicIndicator, findViewById<View>(R.id.viewPager) as ViewPager)
    }
}
