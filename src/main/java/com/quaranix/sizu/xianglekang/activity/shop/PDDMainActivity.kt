/*
 * Hosts a tabbed goods-list screen whose content depends on the integer "type" extra, which
 * selects one of three category view models or, for 3, a title only. initView reads the type, sets
 * the title and wires the back and search buttons; AfterViewLogic then starts the matching loader.
 * Each loader observes its view model's category list, refills the shared mDataTitle list, builds
 * one fragment per category for the pager and rebuilds the tab strip. The tab strip reads
 * mDataTitle directly, so the list must be filled before initMagicIndicator1 runs.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.db.SearchActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.JDViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.TBViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListPageAdapter
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.PddCategoryBean
import com.quaranix.sizu.xianglekang.fragment.shop.CategoryGoodsListragment
import com.quaranix.sizu.xianglekang.fragment.shop.JdCategoryGoodsListragment
import com.quaranix.sizu.xianglekang.fragment.shop.TBCategoryGoodsListragment
import com.quaranix.sizu.xianglekang.fragment.withdrawal.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import kotlinx.android.synthetic.main.activity_pdd_main_layout.*

import android.graphics.Color

/**
 * Extends BaseActivity and fills in its layout, view-setup and after-view hooks.
 */
class PDDMainActivity : BaseActivity() {

    private lateinit var viewModel: PDDViewModel
    private lateinit var jdViewModel: JDViewModel
    private lateinit var tbViewModel: TBViewModel
    var type = 0
    /**
     * Category titles shared by the pager adapter and the tab navigator; each loader clears and
     * refills it.
     */
    private var mDataTitle: ArrayList<PddCategoryBean.DataBean>? = null
    private lateinit var viewPageAdapter: PddGoodsListPageAdapter
    override fun setCountlayout() {
        setContentView(R.layout.activity_pdd_main_layout)
    }
    private lateinit var taskid:String
     private lateinit var userid:String
    /**
     * Reads "type" here, so AfterViewLogic must run after this method to pick the right loader.
     */
    override fun initView() {
        setStatusBar()
        type = intent.getIntExtra("type", 0)
        when (type) {
            0 -> {
                tvTitle.text = "拼多多"
                // The search card is made visible only for types 0 and 2.
                cardSearch.visibility=View.VISIBLE
            }
            1 ->
                tvTitle.text = "京东"
            2 ->{
                tvTitle.text = "淘宝"
                cardSearch.visibility=View.VISIBLE
            }
            3 ->
                tvTitle.text = "美团"
        }
        mDataTitle = ArrayList()
  //获取上一页面中的数据,将taskid传递下去
            intent.putExtra("taskid",intent.getStringExtra("taskid"))

        tv_return.setOnClickListener {
            goBack()
        }
        tvSearch.setOnClickListener {
            // Reuses this screen's own intent, so the search screen also receives every extra
            // already on it, including "type".
            intent.setClass(this,SearchActivity::class.java)
            // With no task id passed in, fixed default ids are written before launch; otherwise
            // the existing values are written back as they are.
            if(intent.getStringExtra("taskid")== null){
                intent.putExtra("taskid","1")
                intent.putExtra("userid","9")
            } else{
                intent.putExtra("taskid",intent.getStringExtra("taskid"))
                println("成都为25:"+intent.getStringExtra("userid"))
                intent.putExtra("userid",intent.getStringExtra("userid"))
            }

            startActivity(intent)
        }
    }

    private fun initPdd() {
        viewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)
        viewModel.getCategory_2()
        // Runs on every new category list, rebuilding all fragments, the adapter and the tab strip
        // each time.
        viewModel.category.observe(this, Observer {
            val listFragment = ArrayList<CategoryGoodsListragment>()
            mDataTitle?.clear()

            // The value is force-unwrapped, so a null list emitted here throws.
            viewModel.category.value!!.forEach {
                mDataTitle?.add(it)

                //从上一个页面传递过来的
                if(intent.getStringExtra("taskid")== null){
                    taskid = "1"
                    userid = "90"
                    intent.putExtra("userid","6")
                }else{
                    taskid=intent.getStringExtra("taskid")
                }
                System.out.println("成都为256256:"+intent.getStringExtra("taskid"))
                System.out.println("成都为25:"+intent.getStringExtra("userid"))
                //将taskid，userid写回intent
                intent.putExtra("taskid",taskid)
                intent.putExtra("userid",intent.getStringExtra("userid"))
                val frag = CategoryGoodsListragment()
                frag.optId = it.optId


                frag.taskid= taskid
                // The fragment gets the intent's userid extra, not the userid field.
                frag.userid= intent.getStringExtra("userid")

                listFragment.add(frag)
            }

            // Titles and fragments are added in the same loop, so tab index i matches page i.
            viewPageAdapter = PddGoodsListPageAdapter(supportFragmentManager, listFragment, mDataTitle!!)
            viewPager.adapter = viewPageAdapter
            //must add
            initMagicIndicator1()
        })
    }

    private fun initJd() {
        jdViewModel = ViewModelProviders.of(this).get(JDViewModel::class.java)
        jdViewModel.getCategory_2()
        jdViewModel.category.observe(this, Observer {
            val listFragment = ArrayList<JdCategoryGoodsListragment>()
            mDataTitle?.clear()

            // Same flow as initPdd, but without task or user ids on the fragments.
            jdViewModel.category.value!!.forEach {
                mDataTitle?.add(it)
                val frag = JdCategoryGoodsListragment()
                frag.optId = it.optId
                listFragment.add(frag)
            }

            viewPageAdapter = PddGoodsListPageAdapter(supportFragmentManager, listFragment, mDataTitle!!)
            viewPager.adapter = viewPageAdapter
            //must add
            initMagicIndicator1()
        })
    }

    private fun initTB() {
        tbViewModel = ViewModelProviders.of(this).get(TBViewModel::class.java)
        tbViewModel.getCategory_2()
        tbViewModel.category.observe(this, Observer {
            val listFragment = ArrayList<TBCategoryGoodsListragment>()
            mDataTitle?.clear()

            // Same flow as initJd, with this type's view model and fragment class.
            tbViewModel.category.value!!.forEach {
                mDataTitle?.add(it)
                val frag = TBCategoryGoodsListragment()
                frag.optId = it.optId
                listFragment.add(frag)
            }

            viewPageAdapter = PddGoodsListPageAdapter(supportFragmentManager, listFragment, mDataTitle!!)
            viewPager.adapter = viewPageAdapter
            //must add
            initMagicIndicator1()
        })
    }

    override fun AfterViewLogic() {
        when (type) {
            0 ->
                initPdd()
            1 ->
                initJd()
            2 ->
                initTB()
            // Type 3 only sets a title in initView; no categories are loaded, so the pager stays
            // empty.
            3 -> {

            }
        }
    }

    private fun initMagicIndicator1() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(this)
        // With skim-over on, the tabs can scroll horizontally.
        commonNavigator.isSkimOver = true
        // Keeps the selected tab at 65% of the strip's width while it scrolls.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads mDataTitle at call time, so the count follows the last list a loader
                // wrote.
                return mDataTitle?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)

                simplePagerTitleView.text = mDataTitle?.get(index)?.optName
                simplePagerTitleView.textSize = 18.0f
                simplePagerTitleView.normalColor = Color.parseColor("#FFFFFF")
                // Normal and selected colours are the same, so colour gives no cue to which tab is
                // selected.
                simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                // Tapping a tab moves the pager to that page; ViewPagerHelper syncs the other
                // direction.
                simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator is drawn under the tabs.
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    protected fun setStatusBar() {
        // Below API 23 the status bar is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            // Requests dark status-bar icons and lets the layout extend under the transparent
            // status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    fun goBack() {
        finish()
    }

    companion object {
        /**
         * Callers pass the type (0 to 3) that initView switches on.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, PDDMainActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("taskid",intent.getStringExtra("taskid"))
            intent.putExtra("userid",intent.getStringExtra("userid"))
            context.startActivity(intent)
        }
    }
}
