/*
 * Shows a paged, pull-to-refresh list of recommended goods supplied by ShoppingViewModel.
 * onViewCreated sets up the RecyclerView, adapter and refresh layout, then observes
 * viewModel.goodsList. onResume requests the first page when nothing is loaded yet.
 * Pull-to-refresh resets offset to 0 and load-more increments it, and each emission either
 * replaces or extends goodsList before the adapter is notified. Tapping an item opens a detail
 * screen chosen by its platform_type.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.quaranix.sizu.xianglekang.activity.shop.GoodsDetailsActivity
import com.quaranix.sizu.xianglekang.activity.shop.JDGoodsDetailsActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.ShoppingViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean

class RecommandGoodsListragment : LazyFragment() {


    private var mParam2: String? = null
    lateinit var mAdapter: PddGoodsListAdapter
    private lateinit var viewModel: ShoppingViewModel
    /**
     * Page index passed to getRecommand; 0 marks the first page and makes the observer clear
     * goodsList before adding rows.
     */
    var offset = 0
    var TAG = RecommandGoodsListragment::class.java.simpleName
    var optId = "0";
    /**
     * Rows loaded so far; the adapter is built from this list, and onResume checks whether it is
     * empty to decide whether to fetch.
     */
    var goodsList: ArrayList<ShoppingResponseBean.DataBean.ListBean> =
        ArrayList<ShoppingResponseBean.DataBean.ListBean>()
    /**
     * Page size sent with every request.
     */
    var limit = 10
    private var mParam1: String? = null
    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        return inflater!!.inflate(R.layout.fragment_goods_listragment_layout, null)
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
        var manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        manager.isSmoothScrollbarEnabled = true

        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).setHasFixedSize(true)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).isNestedScrollingEnabled =
            false
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).layoutManager = manager
        // Both setup calls find views through getView(), which only returns the view once
        // createView has returned, so they have to run here rather than in onCreate.
        setAdapterData()
        //下拉刷新
        setTwinklingRefreshLayout()

        // Assigned after the refresh listeners are installed; those listeners only touch viewModel
        // when the user pulls, and onResume runs after this method, so viewModel is set by then.
        viewModel = ViewModelProviders.of(this).get(ShoppingViewModel::class.java)
        // The hasObservers check prevents a second observer from being added when the view is
        // recreated while the ViewModel, scoped to this fragment, still holds the first one.
        if (!viewModel.goodsList.hasObservers()) viewModel.goodsList.observe(this, object : Observer<List<ShoppingResponseBean.DataBean.ListBean>> {
            override fun onChanged(t: List<ShoppingResponseBean.DataBean.ListBean>?) {
                // Both indicators are stopped because an emission may answer either a refresh or a
                // load-more.
                getView()!!.findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
                    .finishRefreshing()
                getView()!!.findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
                    .finishLoadmore()
                var value = viewModel.goodsList.value
                // Example: a refresh sets offset to 0, so the old rows are cleared and 10 new rows
                // are added. A following load-more uses offset 1 and appends 10 more, for 20 in
                // total.
                if (offset == 0) {
                    goodsList.clear()
                }
                // Throws if the LiveData holds null.
                goodsList.addAll(value!!)
                mAdapter.notifyDataSetChanged()

            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Only fetches when empty, so returning to this fragment keeps the rows already loaded
        // instead of reloading them.
        if (goodsList.size == 0) {
            getRefreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1);
            // Same value as mParam1; the !! throws if the bundle has no ARG_PARAM1 string.
            optId = arguments?.getString(ARG_PARAM1)!!
            mParam2 = arguments!!.getString(ARG_PARAM2);
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {

            Log.i("aaaaaaa", "取消请求")
            // Cancels every pending OkGo request in the app, not only this fragment's, whenever
            // the fragment is hidden.
            OkGo.getInstance().cancelAll()
        }
    }

    override fun initView(root: View?) {
    }

    override fun initListener() {
    }

    fun setTwinklingRefreshLayout() {
        getView()!!.findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
            .setHeaderView(SinaRefreshView(context))
        getView()!!.findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
            .setBottomView(LoadingView(context))
        getView()!!.findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
            .setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    super.onLoadMore(refreshLayout)
                    // Incremented before the request, so the first load-more asks for page 1 and
                    // the second for page 2.
                    offset++
                    viewModel.getRecommand(limit, offset)
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    super.onRefresh(refreshLayout)
                    getRefreshData()
                }
            })
    }

    fun getRefreshData() {
        // Resetting offset here makes the observer replace the list instead of appending to it.
        offset = 0
        viewModel.getRecommand(limit, offset)
    }

    private fun setAdapterData() {

        mAdapter = PddGoodsListAdapter(goodsList)
        var intent = Intent(context, RecommandGoodsListragment::class.java)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).setAdapter(mAdapter)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods)
            .addOnItemTouchListener(object : OnItemClickListener() {
                // platform_type "0" opens GoodsDetailsActivity with goodSign, goodId, taskid and
                // the fixed "5", and "1" passes the whole item to JDGoodsDetailsActivity. Any
                // other value does nothing.
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    //0：拼多多，1：京东
                    when (mAdapter.data[position].platform_type) {
                        "0" -> {//拼多多
                            GoodsDetailsActivity.startActivity(
                                activity!!,
                                mAdapter.data[position].goodSign,
                                0,
                                mAdapter.data[position].goodId,
                                mAdapter.data[position].taskid,
                                "5"
                            )
                        }
                        "1" -> {
                            JDGoodsDetailsActivity.startActivity(
                                activity!!,
                                mAdapter.data[position]
                            )
                        }


                    }

                }
            })
    }

    companion object {
        private var ARG_PARAM1: String = "param1"
        private var ARG_PARAM2: String = "param2"

        /**
         * Both strings go into the fragment's arguments, which onCreate reads back, so they
         * survive when the system recreates the fragment.
         */
        fun newInstance(param1: String, param2: String): RecommandGoodsListragment {
            val fragment = RecommandGoodsListragment()
            val bundle = Bundle()
            bundle.putString(ARG_PARAM1, param1)
            bundle.putString(ARG_PARAM2, param2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
