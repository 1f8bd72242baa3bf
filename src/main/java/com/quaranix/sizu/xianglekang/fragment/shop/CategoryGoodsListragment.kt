/*
 * Shows a scrolling, paged list of goods for one category, where the category id is passed in as
 * the first argument and sent with every request. PDDViewModel fetches the data, and its goodsList
 * LiveData feeds an observer that fills the shared goodsList, which is also the adapter's backing
 * list. Pull-to-refresh resets offset to 0 and load-more raises it by one. The observer checks
 * offset to decide whether to replace or append. Tapping an item opens a detail screen chosen by
 * the item's platform type.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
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
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean

class CategoryGoodsListragment : LazyFragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null

    private lateinit var viewModel: PDDViewModel

    lateinit var mAdapter: PddGoodsListAdapter

    var TAG = CategoryGoodsListragment::class.java.simpleName

    /**
     * Starts at 0 and grows by one on each load-more. The observer treats 0 as "replace the list"
     * and any other value as "append".
     */
    var offset = 0
    /**
     * Defaults to "0" until onCreate replaces it with the param1 argument. It is sent as the
     * category id in every pddGoodsList call.
     */
    var optId: String = "0"
    /**
     * taskid and userid stay empty unless set from outside. taskid goes into every list request,
     * and userid is passed only to GoodsDetailsActivity.
     */
    var taskid: String = ""
    var userid: String = ""
    /**
     * The adapter is built on this same list object, so updates mutate it in place and then call
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    var goodsList: ArrayList<ShoppingResponseBean.DataBean.ListBean> = ArrayList()
    var limit = 10


    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_goods_listragment_layout, null)
    }

    /**
     * Only logs here, so the first data load is triggered from onResume instead.
     */
    override fun lazyLoad() {
        Log.e(TAG, "lazyLoad")
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        Log.e(TAG, "onAttach")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //布局管理器
        val manager = LinearLayoutManager(context)
        //滚动方向
        manager.orientation = LinearLayoutManager.VERTICAL
        //启用平滑滚动条
        manager.isSmoothScrollbarEnabled = true
        //固定布局大小
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).setHasFixedSize(true)
        //禁用嵌套滚动
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).isNestedScrollingEnabled =
            false
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).layoutManager = manager

        // Both helpers call requireView(), so they must run here, after the view exists. The
        // refresh listener reads viewModel only when a gesture fires, which happens after the
        // assignment below.
        setAdapterData()
        setTwinklingRefreshLayout()

        viewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Both the
        // refresh and load-more animations are finished because the result doesn't say which one
        // started the request. For example, a refresh with 10 items clears the list and adds 10.
        // One load-more then runs with offset 1 and appends 10 more, giving 20.
        viewModel.goodsList.observe(viewLifecycleOwner,object :
            Observer<List<ShoppingResponseBean.DataBean.ListBean>> {
            override fun onChanged(t: List<ShoppingResponseBean.DataBean.ListBean>?) {
                requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishRefreshing()
                requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).finishLoadmore()

                val list = viewModel.goodsList.value
                if (offset == 0){
                    goodsList.clear()
                }
                goodsList.addAll(list!!)
                mAdapter.notifyDataSetChanged()

            }
        })
    }

    override fun onResume() {
        super.onResume()
        //列表为空时才进行刷新
        if (goodsList.size == 0){
            getRefreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            // Reads the same ARG_PARAM1 key as mParam1, so optId and mParam1 hold the same
            // category id.
            optId = arguments?.getString(ARG_PARAM1)!!
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            Log.i("aaaaaaa","取消请求")
            // cancelAll cancels every pending OkGo request in the process, not only this
            // fragment's list requests.
            OkGo.getInstance().cancelAll()
        }
    }

    override fun initListener() {
    }

    override fun initView(root: View?) {
    }

    fun setTwinklingRefreshLayout() {
        //设置头部和尾部
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
            .setHeaderView(SinaRefreshView(context))
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh)
            .setBottomView(LoadingView(context))
        requireView().findViewById<TwinklingRefreshLayout>(R.id.twinkingRefresh).setOnRefreshListener(object :RefreshListenerAdapter(){
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                // Incremented before the request, so the call asks for the next page index. A
                // non-zero offset makes the observer append the results.
                offset ++
                viewModel.pddGoodsList(limit,offset,optId,taskid)
            }
        })
    }

    fun getRefreshData(){
        // Resetting to 0 makes the next observed result clear goodsList before adding, so a
        // refresh replaces the list.
        offset = 0
        viewModel.pddGoodsList(limit,offset,optId,taskid)
    }


    private fun setAdapterData() {
        mAdapter = PddGoodsListAdapter(goodsList)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods)
            .addOnItemTouchListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // "0" opens GoodsDetailsActivity with the item's sign, id and taskid plus a
                    // fixed 0 and the fragment's userid. "1" passes the whole item to
                    // JDGoodsDetailsActivity. Any other value is ignored.
                    when (mAdapter.data[position].platform_type) {
                        "0" -> {
                            GoodsDetailsActivity.startActivity(
                                activity!!,
                                mAdapter.data[position].goodSign,
                                0,
                                mAdapter.data[position].goodId,
                                mAdapter.data[position].taskid,
                                userid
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
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"
        /**
         * Storing both strings in the arguments Bundle lets them survive fragment recreation.
         * onCreate reads them back.
         */
        fun newInstance(param1: String, param2: String): CategoryGoodsListragment {
            val fragment = CategoryGoodsListragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
