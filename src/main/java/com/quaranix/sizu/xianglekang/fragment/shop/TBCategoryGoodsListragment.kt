/*
 * Shows a paged list of goods for one category, fetched through TBViewModel using limit, offset
 * and an optId taken from the fragment arguments. onViewCreated sets up the RecyclerView and its
 * adapter (built from goodsList), wires pull-to-refresh and load-more, then observes
 * viewModel.goodsList. Each emission stops both refresh animations, then either replaces goodsList
 * (when offset is 0) or appends to it. onResume starts the first fetch only while goodsList is
 * empty, and hiding the fragment cancels pending OkGo requests.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import com.lzy.okgo.OkGo
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.TBGoodsDetailsActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.TBViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import kotlinx.android.synthetic.main.fragment_goods_listragment_layout.*

class TBCategoryGoodsListragment : LazyFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var mAdapter: PddGoodsListAdapter
    var limit:Int = 10
    private lateinit var viewModel: TBViewModel
    // Defaults to "0" until onCreate overwrites it with the param1 argument; it is sent with every
    // page request.
    var optId:String="0"

    var TAG:String=TBCategoryGoodsListragment::class.java.simpleName
    // Counts pages, not items: load-more adds 1 rather than limit, so with limit 10 the second
    // request is (10, 1, optId). Refresh resets it to 0.
    var offset:Int=0
    // Holds every page loaded so far; onResume uses its emptiness to decide whether to fetch.
    var goodsList: ArrayList<ShoppingResponseBean.DataBean.ListBean>  = ArrayList()
    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_goods_listragment_layout,null)
    }

    override fun initListener() {

    }

    override fun initView(root: View?) {

    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        Log.e(TAG, "onAttach")

    }

    override fun lazyLoad() {
        Log.e(TAG, "lazyLoad")
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.isSmoothScrollbarEnabled = true
        recyclerViewGoods.setHasFixedSize(true)
        recyclerViewGoods.isNestedScrollingEnabled = false
        recyclerViewGoods.layoutManager = layoutManager
        setAdapterData()
        setTwinklingRefreshLayout()
        viewModel = ViewModelProviders.of(this).get(TBViewModel::class.java)
        // Clears observers owned by this fragment before observing again, so a recreated view does
        // not stack a second observer that would add each page twice.
        viewModel.goodsList.removeObservers(this)
        viewModel.goodsList.observe(this, Observer {

            // Both animations are stopped on every emission because the code does not record
            // whether a refresh or a load-more issued the request.
            twinkingRefresh.finishRefreshing()
            twinkingRefresh.finishLoadmore()


                var goodsList = viewModel.goodsList.value
                // The first page replaces the list, later pages are appended
                if (offset == 0){
                    this@TBCategoryGoodsListragment.goodsList.clear()
                }
                // Expects a non-null LiveData value; a null emission throws here.
                this@TBCategoryGoodsListragment.goodsList.addAll(goodsList!!)
                mAdapter.notifyDataSetChanged()


        })


    }
    override fun onResume() {
        super.onResume()
        // Fetching only when the list is empty keeps already loaded pages when the fragment
        // resumes; this is also where the first page is requested.
        if (goodsList.size==0){
            getRefreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            // Uses !!, so arguments without param1 throw here; newInstance always supplies it.
            optId=it.getString(ARG_PARAM1)!!
            mParam2 = it.getString(ARG_PARAM2)

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            Log.i("aaaaaaa", "取消请求")
            // cancelAll cancels every pending OkGo request, not only the ones started by this
            // fragment.
            OkGo.getInstance().cancelAll()
        }
    }
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * param1 becomes optId in onCreate; param2 is stored only in mParam2.
         */
        fun newInstance(param1: String, param2: String): TBCategoryGoodsListragment {
            val fragment = TBCategoryGoodsListragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }


    fun setTwinklingRefreshLayout() {
        twinkingRefresh.setHeaderView(SinaRefreshView(context))
        twinkingRefresh.setBottomView(LoadingView(context))
        twinkingRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)

                // After the first page offset is 0; each load-more raises it to 1, 2 and so on,
                // and the observer appends the result because offset is no longer 0.
                offset += 1
                viewModel.tbGoodsList(limit,offset,optId)

            }
        })

    }

    fun getRefreshData() {
        // Resetting offset before the request makes the observer clear goodsList when the first
        // page arrives.
        offset = 0

            viewModel.tbGoodsList(limit, offset, optId)

    }
    private fun setAdapterData() {
        mAdapter = PddGoodsListAdapter(goodsList)
        recyclerViewGoods.setAdapter(mAdapter)
        recyclerViewGoods.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes mAdapter.data; activity!! throws if the fragment is detached
                // when the click lands.
                TBGoodsDetailsActivity.startActivity(this@TBCategoryGoodsListragment.activity!!,mAdapter.data.get(position))

            }
        })

    }
}
