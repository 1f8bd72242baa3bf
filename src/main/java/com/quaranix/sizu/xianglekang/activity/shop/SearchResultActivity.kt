/*
 * Shows goods search results for a keyword passed in the launching Intent, drawn from one of two
 * sources: PDDViewModel when searchType is 0 and TBViewModel when it is 2. Pull-to-refresh and
 * load-more on twinkingRefresh call getRefreshData and loadMoreData, which reset or advance offset
 * and send a request to the selected view model. Each view model's LiveData observer then replaces
 * or extends the shared goodsList and notifies mAdapter. Tapping a row opens the detail screen
 * that matches its platform_type, and the tabs switch the source by clearing the list and
 * reloading.
 */
package com.quaranix.sizu.xianglekang.activity.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.db.SearchActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.activity.viewmodel.TBViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import kotlinx.android.synthetic.main.activity_search_result_layout.*

class SearchResultActivity : BaseActivity() {
    companion object {
        /**
         * taskid and userid default to empty strings. The extra keys must match the
         * getStringExtra("taskid") calls in the request methods and getStringExtra("userid") in
         * the item click.
         */
        fun startActivity(context: Context,keyWords:String,taskid:String="",userid:String="") {
            var intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra("keyWords",keyWords)
            println("taskid21545555445为:"+taskid)
            intent.putExtra("taskid",taskid)
            intent.putExtra("userid",userid)
            context.startActivity(intent)
        }
    }

    override fun setCountlayout() {
        setContentView(R.layout.activity_search_result_layout)
    }


    private var offset: Int = 0
    lateinit var mAdapter: PddGoodsListAdapter
    private var searchType: Int = 0
    private lateinit var viewModel: PDDViewModel
    private lateinit var tbViewModel: TBViewModel


    private val selectedColor = "#FB134E"
    private val unSelectedColor = "#555770"
    private var keyWords = ""
    private var taskid=""

    override fun initView() {
        setStatusBar()

        // A launch without a "keyWords" extra throws here, so callers should go through the
        // companion startActivity.
        keyWords = intent.getStringExtra("keyWords")!!
        println("taskid为为:"+intent.getStringExtra("taskid"))
        tvKeywords.text = keyWords

        // Finishes after opening SearchActivity, so a new search replaces this screen instead of
        // stacking on top of it.
        tvKeywords.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
            finish()
        }

        // tv1 to tv3 only recolor the labels and send no request. tv1 also shows llSelect, which
        // tv5 and tv6 hide again.
        tv1.setOnClickListener {
            tv1.setTextColor(Color.parseColor(selectedColor))
            tv2.setTextColor(Color.parseColor(unSelectedColor))
            tv3.setTextColor(Color.parseColor(unSelectedColor))

            llSelect.visibility=View.VISIBLE
        }

        tv2.setOnClickListener {
            tv1.setTextColor(Color.parseColor(unSelectedColor))
            tv2.setTextColor(Color.parseColor(selectedColor))
            tv3.setTextColor(Color.parseColor(unSelectedColor))
        }

        tv3.setOnClickListener {
            tv1.setTextColor(Color.parseColor(unSelectedColor))
            tv2.setTextColor(Color.parseColor(unSelectedColor))
            tv3.setTextColor(Color.parseColor(selectedColor))
        }

        tv5.setOnClickListener {
            tv5.setTextColor(Color.parseColor(selectedColor))
            tv6.setTextColor(Color.parseColor(unSelectedColor))

            llSelect.visibility=View.GONE
        }

        tv6.setOnClickListener {
            tv5.setTextColor(Color.parseColor(unSelectedColor))
            tv6.setTextColor(Color.parseColor(selectedColor))

            llSelect.visibility=View.GONE
        }


        iv_back.setOnClickListener {
            finish()
        }

        // searchType is set before the reset and the request, so the observers' guards and
        // getRefreshData both act on the new platform.
        tvPdd.setOnClickListener {
            searchType = 0
            resetAdapter()
            tvPdd.setTextColor(Color.parseColor(selectedColor))
            tvTB.setTextColor(Color.parseColor(unSelectedColor))
            getRefreshData()
        }

        tvTB.setOnClickListener {
            searchType = 2
            resetAdapter()
            tvPdd.setTextColor(Color.parseColor(unSelectedColor))
            tvTB.setTextColor(Color.parseColor(selectedColor))
            getRefreshData()
        }

        // The layout manager must be set before setAdapterData attaches the adapter and its click
        // listener.
        var manager = LinearLayoutManager(getContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        manager.isSmoothScrollbarEnabled = true
        recyclerViewGoods.setHasFixedSize(true)
        recyclerViewGoods.isNestedScrollingEnabled = false
        recyclerViewGoods.setLayoutManager(manager)
        setAdapterData()
        setTwinklingRefreshLayout()

        viewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)
        viewModel.goodsList.observe(this, Observer {
            // Drops responses that arrive after the user has switched to the other tab.
            if (searchType != 0) return@Observer
            // Both indicators are closed because the same observer serves both refresh and
            // load-more responses.
            twinkingRefresh.finishRefreshing()
            twinkingRefresh.finishLoadmore()
            var value = viewModel.goodsList.value
            // offset 0 means the response belongs to a refresh, so it replaces the old rows. Any
            // later page is appended: for example, 20 rows plus a 10-row page at offset 2 gives
            // 30.
            if (offset == 0&&goodsList.size>0) {
                goodsList.clear()
            }
            // Assumes the view model never posts a null list.
            goodsList.addAll(value!!)
            mAdapter.notifyDataSetChanged()
        })

        tbViewModel = ViewModelProviders.of(this).get(TBViewModel::class.java)
        tbViewModel.goodsList.observe(this, Observer {
            if (searchType != 2) return@Observer
            twinkingRefresh.finishRefreshing()
            twinkingRefresh.finishLoadmore()

            var value = tbViewModel.goodsList.value
            // Both platforms fill the same goodsList, so each observer only applies responses
            // for the selected platform.
            if (offset == 0) {
                goodsList.clear()
            }
            goodsList.addAll(value!!)
            mAdapter.notifyDataSetChanged()
        })
    }

    // The first load uses the default searchType 0, so the screen opens on the PDD source.
    override fun AfterViewLogic() {
        getRefreshData()
    }


    // Wires the pull gestures to the request methods. The observers finish the header or footer
    // animation once data arrives.
    fun setTwinklingRefreshLayout() {
        twinkingRefresh.setHeaderView(SinaRefreshView(getContext()))
        twinkingRefresh.setBottomView(LoadingView(getContext()))
        twinkingRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)

                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                loadMoreData()
            }

        })
    }

    // Both observers fill this list in place and resetAdapter clears it, and each change is
    // followed by notifyDataSetChanged on mAdapter.
    var goodsList: ArrayList<ShoppingResponseBean.DataBean.ListBean> = arrayListOf()

    fun getLimit(): Int {
        return limit
    }

    fun setLimit(limit: Int) {
        this.limit = limit
    }

    // Page size sent with every request to both view models. A value given to setLimit applies
    // from the next request.
    private var limit = 10

    fun getOffset(): Int {
        return offset
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    // Resetting offset to 0 is what makes the observer clear the old rows. A searchType other than
    // 0 or 2 sends no request.
    fun getRefreshData() {
        offset = 0
        when (searchType) {
            0 -> {
                viewModel.pddActivityGoodsList(limit, offset,"",keyWords, taskid = intent.getStringExtra("taskid"))
            }
            2 -> {
                tbViewModel.tbGoodsList(limit, offset,"",keyWords)
            }
        }
    }

    // offset counts pages and goes up by one per call, so the first load-more after a refresh
    // sends offset 1 with limit 10.
    fun loadMoreData() {
        offset++
        when (searchType) {
            0 -> {
                viewModel.pddActivityGoodsList(limit, offset,"",keyWords, taskid = intent.getStringExtra("taskid"))
            }
            2 -> {
                tbViewModel.tbGoodsList(limit, offset,"",keyWords)
            }
        }
    }




    // Builds the adapter over the shared goodsList and routes taps by the tapped row's
    // platform_type. PDD rows pass the row's goodSign, goodId and taskid together with this
    // screen's userid extra. Taobao rows pass the whole row, and any other type ignores the tap.
    private fun setAdapterData() {
        mAdapter = PddGoodsListAdapter(goodsList)
        recyclerViewGoods.adapter = mAdapter
        recyclerViewGoods.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // platform_type: 0 = Pinduoduo, 2 = Taobao
                when (mAdapter.data[position].platform_type.toInt()) {
                    0 -> {
                        GoodsDetailsActivity.startActivity(this@SearchResultActivity,
                                mAdapter.data[position].goodSign,
                                0,
                                mAdapter.data[position].goodId,
                                mAdapter.data[position].taskid,
                                intent.getStringExtra("userid")
                        )
                    }
                    2 -> {
                        TBGoodsDetailsActivity.startActivity(this@SearchResultActivity, mAdapter.data[position])
                    }
                }
            }

        })


    }

    // On API 23 and later, the status bar is made transparent and content is laid out behind it.
    // The light-status-bar flag switches the bar's icons to dark.
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

    }


    // Empties the list at once, so the previous platform's rows are not shown while the new
    // request is pending.
    private fun resetAdapter() {
        goodsList.clear()
        mAdapter.notifyDataSetChanged()
    }


}
