/*
 * Shows a tabbed screen whose pages and tab titles come from a category list held by MTViewModel.
 * initView sets up the title bar, asks the view model for categories and observes them. Each
 * emission refills the shared mDataTitle list, builds one MtActivityFragment per category,
 * installs a new pager adapter and then rebuilds the tab strip. The strip's adapter reads
 * mDataTitle by index, so the list must be filled before initMagicIndicator1 runs, and page i
 * always matches title i.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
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
import com.quaranix.sizu.xianglekang.activity.viewmodel.MTViewModel
import com.quaranix.sizu.xianglekang.adapter.home.CommonShopGoodsListPageAdapter
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.PddActivityResponBean
import com.quaranix.sizu.xianglekang.fragment.shop.MtActivityFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MeiTuanActivity : BaseActivity() {
    /**
     * Inflates the layout that holds every view this class later looks up by id.
     */
    override fun setCountlayout() {
        setContentView(R.layout.activity_mt_layout)
    }

    private lateinit var viewModel: MTViewModel
    private lateinit var viewPageAdapter: CommonShopGoodsListPageAdapter
    /**
     * Sets up the static views, then wires the category observer that builds the pages and tabs.
     */
    override fun initView() {
        setStatusBar()
        val textView = findViewById<TextView>(R.id.textView_name)
        textView.text = "美团"
        findViewById<View>(R.id.tv_return).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Starts as an empty list, so the tab adapter's count is 0 until categories arrive.
        mDataTitle = arrayListOf()
        viewModel = ViewModelProviders.of(this)[MTViewModel::class.java]
        viewModel.getCategory_2()
        // Runs on every emission while this activity is active, rebuilding the fragments, pager
        // adapter and tab strip from scratch each time.
        viewModel.category.observe(this, Observer {
            val mFragmentList: ArrayList<MtActivityFragment> = arrayListOf()
            mDataTitle?.clear()
            for (pddActivityResponBean in viewModel.category.value!!) {
                mDataTitle?.add(pddActivityResponBean)
                val mtActivityFragment = MtActivityFragment()
                // The category's activityId, converted to Int, becomes the fragment's type, so
                // each page is tied to its category.
                mtActivityFragment.type = pddActivityResponBean.activityId.toInt()
                mFragmentList.add(mtActivityFragment)
            }
            // The fragments and the titles are passed as parallel lists, in the same order.
            viewPageAdapter = CommonShopGoodsListPageAdapter(supportFragmentManager, mFragmentList, mDataTitle!!)
            val findViewById = findViewById<ViewPager>(R.id.viewPager)
            findViewById.adapter = viewPageAdapter
            // Called only after mDataTitle is refilled, so getCount and getTitleView see the new
            // categories.
            initMagicIndicator1()
        })
    }

    /**
     * On API 23 and above, makes the status bar transparent, lets the layout draw beneath it and
     * requests dark status bar icons. Older versions keep the default bar.
     */
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().statusBarColor = resources.getColor(R.color.transparent)
            getWindow().decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Shared between the observer, which fills it, and the tab adapter, which reads it by index.
     */
    var mDataTitle: ArrayList<PddActivityResponBean.DataBean>? = null
    private fun initMagicIndicator1() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(this)
        var carWidth = UIUtil.getScreenWidth(this) / 2
        commonNavigator.rightPadding = 25
        commonNavigator.leftPadding = 26
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataTitle?.size ?: 0
            }

            // Builds the tab for the category at this index. Clicking it moves the pager to the
            // same index.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                val mDatum = mDataTitle?.get(index)
                simplePagerTitleView.text = mDatum!!.activityName
                simplePagerTitleView.normalColor = Color.parseColor("#555770")
                simplePagerTitleView.selectedColor = Color.parseColor("#06C170")

                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return simplePagerTitleView
            }

            // A single line indicator drawn in the same colour as the selected title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#06C170"))
                indicator.roundRadius = 8F
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Dividers go only between titles, not at the ends. The divider is a ColorDrawable with no
        // colour set, so it is transparent and acts as a 30dp gap.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerPadding = UIUtil.dip2px(this, 15.0)
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@MeiTuanActivity, 30.0)
            }
        }

        // Forwards pager scroll and selection events to the indicator. Title clicks handle the
        // opposite direction.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magicIndicator),
                findViewById(R.id.viewPager))

    }


    override fun AfterViewLogic() {
    }

    companion object {
        /**
         * Launches this screen from any Context with no extras.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MeiTuanActivity::class.java))
        }
    }
}
