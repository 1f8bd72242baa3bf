/*
 * Shows a vertically scrolling, paged list of goods for the activity id passed in the fragment
 * arguments. onViewCreated binds an adapter to the shared goodsList and observes the view model's
 * goodsList LiveData. getRefreshData and loadMoreData only ask the view model for a page, and the
 * observer merges each delivered page into goodsList. Tapping a row opens the goods detail screen,
 * and hiding the fragment cancels pending OkGo requests.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.quaranix.sizu.xianglekang.Event.StopLoadingEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.shop.GoodsDetailsActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.PDDViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.base.BaseFragment
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean

import org.greenrobot.eventbus.EventBus

class GoodsListragment : BaseFragment() {
    private lateinit var viewModel: PDDViewModel
    lateinit var mAdapter: PddGoodsListAdapter
    private var mParam1: String? = null
    private var mParam2: String? = null

    /**
     * Page counter, not an item count: each loadMoreData adds one, while limit stays the page
     * size. A value of 0 tells the observer to replace the list rather than append.
     */
    var offset = 0
    var activityId = ""
    /**
     * The adapter holds this same list instance, so it is changed in place and never reassigned; a
     * new list would leave the adapter showing stale rows.
     */
    var goodsList = arrayListOf<ShoppingResponseBean.DataBean.ListBean>()
    var limit = 10
    var taskid = ""

    override fun initView() {}

    override fun setCountLayout(inflater: LayoutInflater?): View {

        return inflater!!.inflate(R.layout.fragment_shop_goods_listragment_layout, null)
    }

    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL//垂直滑动
        linearLayoutManager.isSmoothScrollbarEnabled = true    //平滑滚动条
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).setHasFixedSize(true)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).isNestedScrollingEnabled = false
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).layoutManager = linearLayoutManager
        setAdapterData()

        setTwinklingRefreshLayout()
        // Must be assigned here, before onResume can call getRefreshData, or that call hits an
        // uninitialized lateinit.
        viewModel = ViewModelProviders.of(this).get(PDDViewModel::class.java)

        // The lambda's argument is ignored and the current LiveData value is read instead; a null
        // value throws at the addAll below. StopLoadingEvent is posted on every delivery.
        val goodsListObserver = Observer<List<ShoppingResponseBean.DataBean.ListBean>> {
            var goodsListData = viewModel.goodsList.getValue()
            EventBus.getDefault().post(StopLoadingEvent(true))

            // Example: a refresh sets offset to 0, so 10 results replace the list. A load more
            // then sets offset to 1 and appends 10 more, giving 20 rows.
            if(offset==0){
                goodsList.clear()
            }
            goodsList.addAll(goodsListData!!)

            mAdapter.notifyDataSetChanged()
        }
        // Bound to the view lifecycle so the observer is dropped when the view is destroyed.
        viewModel!!.goodsList.observe(viewLifecycleOwner, goodsListObserver!!)
    }

    override fun onResume() {
        super.onResume()
        /**
         * 列表为空时加载第一页
         */
        if (goodsList.size == 0) {
            getRefreshData()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            // Uses the same key as mParam1, and the !! throws if the arguments lack that key.
            activityId = arguments?.getString(ARG_PARAM1)!!
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //隐藏时取消所有网络请求
        if (hidden) {
            // Cancels every request held by the shared OkGo instance, not only this list's.
            OkGo.getInstance().cancelAll()
        }
    }

    fun setTwinklingRefreshLayout() {



    }

    /**
     * 重置列表，从第一页开始
     */
    fun getRefreshData() {
        offset = 0
        viewModel.pddActivityGoodsList(limit, offset, activityId,taskid)

    }

    /**
     * 加载下一页
     */
    fun loadMoreData() {
        offset++

        viewModel.pddActivityGoodsList(limit, offset, activityId,taskid)

    }

    /**
     * 设置商品列表适配器及点击跳转
     */
    private fun setAdapterData() {
        mAdapter = PddGoodsListAdapter(goodsList)
        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).adapter = mAdapter

        val intent = Intent(context, GoodsListragment::class.java)

        getView()!!.findViewById<RecyclerView>(R.id.recyclerViewGoods).addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The position indexes mAdapter.data, which is goodsList itself.
                GoodsDetailsActivity.startActivity(
                    activity!!,
                    mAdapter.data[position].goodSign,
                    0,
                    mAdapter.data[position].goodId,
                    mAdapter.data[position].taskid,
                    "3"
                )
            }
        })
    }

    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        /**
         * param1 becomes activityId, the id sent with every page request.
         */
        fun newInstance(param1: String, param2: String): GoodsListragment {
            val fragment = GoodsListragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
