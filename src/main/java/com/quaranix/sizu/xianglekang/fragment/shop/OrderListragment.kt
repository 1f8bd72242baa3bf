/*
 * Shows a paged list of shop orders in a RecyclerView, with pull-to-refresh and load-more handled
 * by a TwinklingRefreshLayout. In onViewCreated it gets a ShoppingViewModel, binds the adapter to
 * goodsList, wires the refresh listeners, observes shoppingOrder and then asks for the first page.
 * Every request goes through getOrderRecord with the current limit, offset and status. The
 * observer handles each reply: it stops both spinners, fills goodsList, shows or hides the empty
 * view and stores the next-page flag. Refresh and load-more change only offset and mIsHasNextPage
 * before making a new request.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.footer.LoadingView
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.ShoppingViewModel
import com.quaranix.sizu.xianglekang.adapter.shop.OrderGoodsListAdapter
import com.quaranix.sizu.xianglekang.base.BaseFragment
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingOrderResp
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import kotlinx.android.synthetic.main.fragment_shop_order_listragment_layout.view.*

class OrderListragment : BaseFragment() {
    // The adapter holds this same list instance and the observer changes it in place, so assigning
    // a new list here would leave the adapter showing the old rows.
    var goodsList = ArrayList<ShoppingOrderResp.DataBean.ListBean>()

    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var viewModel: ShoppingViewModel
    var limit: Int = 10
    // Page number starting at 1, not an item offset. A value of 1 makes the observer clear the
    // list; after two load-mores it is 3.
    var offset: Int = 1
    // Overwritten by every reply; getRefreshData sets it to true before its reply arrives.
    internal var mIsHasNextPage = false
    lateinit var status: ArrayList<Int>

    lateinit var shopOrder: ShoppingOrderResp.DataBean
    lateinit var mAdapter: OrderGoodsListAdapter

    companion object {

        private val ARG_PARAM1 = "param1"
        private val ARG_PARAM2 = "param2"

        /**
         * Both strings go into the arguments bundle, which onCreate reads back.
         */
        fun newInstance(param1: String, param2: String): OrderListragment {
            val fragment = OrderListragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setCountLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.fragment_shop_order_listragment_layout, null)
    }


    override fun initView() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(ShoppingViewModel::class.java)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        manager.isSmoothScrollbarEnabled = true
        this.view.recyclerViewGoods.setHasFixedSize(true)
        this.view.recyclerViewGoods.isNestedScrollingEnabled = false
        this.view.recyclerViewGoods.setLayoutManager(manager)

        // Must run before the observer is registered, because the observer calls
        // notifyDataSetChanged on the lateinit mAdapter.
        setAdapterData()

        setTwinklingRefreshLayout()

        viewModel.shoppingOrder.observe(this, Observer {
            // Both finish calls are made because a reply may answer either a refresh or a
            // load-more.
            this.view.twinkingRefresh.finishRefreshing()
            this.view.twinkingRefresh.finishLoadmore()
            val bean = viewModel.shoppingOrder.value!!
            shopOrder = bean
            // On page 1 the reply replaces the list; any later page is appended.
            if (offset == 1) goodsList.clear()
            goodsList.addAll(bean.list)
            if (goodsList.isNotEmpty()) {
                this.view.tv_No.visibility = LinearLayout.GONE
            } else {
                this.view.tv_No.visibility = View.VISIBLE
            }
            mIsHasNextPage = bean.isHasNextPage
            mAdapter.notifyDataSetChanged()
        })

        // Requests the first page, with offset still at its initial value of 1.
        viewModel.getOrderRecord(limit, offset, status)
    }

    override fun loadData() {

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)
        }
    }


    fun setTwinklingRefreshLayout() {
        view.twinkingRefresh.setHeaderView(SinaRefreshView(context))
        view.twinkingRefresh.setBottomView(LoadingView(context))
        //设置刷新监听器
        view.twinkingRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                Log.i("aaaaaaa", "loadMore:" + (if (this@OrderListragment::shopOrder.isInitialized) shopOrder.isHasNextPage.toString() else "null") + ",mIsHasNextPage:" + mIsHasNextPage)
                if (mIsHasNextPage) {
                    // Incremented before the request so the reply is treated as a page to append.
                    offset++
                    viewModel.getOrderRecord(limit, offset, status)
                } else {
                    // No request is made here, so no reply will stop the footer spinner; it has to
                    // be finished by hand.
                    view.twinkingRefresh.finishLoadmore()
                    ToastUtil.showToast("已全部加载")
                }
            }
        })
    }

    fun getRefreshData() {
        // Going back to page 1 makes the observer clear the old rows when the reply arrives.
        offset = 1
        mIsHasNextPage = true
        viewModel.getOrderRecord(limit, offset, status)
    }

    private fun setAdapterData() {
        mAdapter = OrderGoodsListAdapter(goodsList)
        view.recyclerViewGoods.setAdapter(mAdapter)
    }


}
