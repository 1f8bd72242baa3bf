/*
 * Shows one category's goods as a paged, vertically scrolling list and opens a detail screen when
 * an item is tapped. onCreate takes the category id from the arguments. onViewCreated builds the
 * list and the refresh layout, then observes JDViewModel.goodsList. onResume starts the first
 * load. Pull-to-refresh and load-more both call viewModel.pddGoodsList with the shared offset, and
 * the observer either replaces or extends goodsList depending on that offset. Hiding the fragment
 * cancels pending OkGo requests.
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
import com.quaranix.sizu.xianglekang.activity.shop.JDGoodsDetailsActivity
import com.quaranix.sizu.xianglekang.activity.viewmodel.JDViewModel
import com.quaranix.sizu.xianglekang.adapter.home.PddGoodsListAdapter
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import kotlinx.android.synthetic.main.fragment_goods_listragment_layout.*

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class JdCategoryGoodsListragment : LazyFragment() {
    lateinit var mAdapter: PddGoodsListAdapter
    private var mParam1: String? = null
    private var mParam2: String? = null
    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without a parent, so layout params on the root of
        // fragment_goods_listragment_layout are not applied from a container.
        return inflater!!.inflate(R.layout.fragment_goods_listragment_layout, null)
    }

    var TAG = JdCategoryGoodsListragment::class.java.simpleName

    override fun initView(root: View?) {
    }

    override fun initListener() {
    }



    /**
     * Category id sent with every list request; it stays "0" when the fragment has no arguments.
     */
    var optId = "0"
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        Log.e(TAG, "onAttach")
    }

    override fun lazyLoad() {
        Log.e(TAG, "lazyLoad")
    }

    private lateinit var viewModel: JDViewModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        layoutManager.isSmoothScrollbarEnabled = true
        recyclerViewGoods.setHasFixedSize(true)
        recyclerViewGoods.setNestedScrollingEnabled(false)
        recyclerViewGoods.setLayoutManager(layoutManager)
        // The adapter must exist before the observer below runs, because the observer uses the
        // lateinit mAdapter.
        setAdapterData()
        setTwinklingRefreshLayout()

        viewModel = ViewModelProviders.of(this).get(JDViewModel::class.java)
        viewModel.goodsList.observe(viewLifecycleOwner, Observer {
            twinkingRefresh.finishRefreshing()
            twinkingRefresh.finishLoadmore()
            // The observer reads the value again and asserts it is non-null, so posting a null
            // list would throw here.
            val list = viewModel.goodsList.value!!
            // A refresh resets offset to 0, so the result replaces the list. A load-more result
            // (offset 1, 2, …) is appended instead.
            if (offset == 0) {
                goodsList.clear()
            }
            goodsList.addAll(list)
            mAdapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        // Loads only when nothing has been shown yet, so returning to a filled list does not
        // refetch it.
        if (goodsList.size == 0){
            getRefreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
            // When arguments exist they must contain ARG_PARAM1, or the non-null assertion throws.
            optId = arguments?.getString(ARG_PARAM1)!!
            mParam2 = it.getString(ARG_PARAM2)
        }
    }

    var goodsList = ArrayList<ShoppingResponseBean.DataBean.ListBean>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden){
            Log.i("aaaaaaa","取消请求")
            // cancelAll acts on the shared OkGo instance, so it cancels every pending OkGo
            // request, not only this list's.
            OkGo.getInstance().cancelAll()
        }
    }
    /**
     * offset goes up by one per load-more, while limit stays 10. For example, the first load sends
     * (10, 0) and the next load-more sends (10, 1).
     */
    var offset = 0
    var limit = 10
    fun setTwinklingRefreshLayout() {
        twinkingRefresh.setHeaderView(SinaRefreshView(context))
        twinkingRefresh.setBottomView(LoadingView(context))
        twinkingRefresh.setOnRefreshListener(object :
            RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getRefreshData()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                offset += 1
                // viewModel is assigned after this listener is installed, but the listener only
                // runs on user gestures that come later.
                viewModel.pddGoodsList(limit, offset, optId)
            }
        })
    }

    fun getRefreshData() {
        offset = 0
        viewModel.pddGoodsList(limit, offset, optId)
    }

    private fun setAdapterData() {
        mAdapter = PddGoodsListAdapter(goodsList)
        recyclerViewGoods.setAdapter(mAdapter)
        recyclerViewGoods.addOnItemTouchListener(object :
            OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The adapter was built over goodsList, so the tapped position indexes the same
                // items the observer fills in.
                JDGoodsDetailsActivity.startActivity(
                    this@JdCategoryGoodsListragment.activity!!,

                    mAdapter.data.get(position)
                )
            }
        })
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment JdCategoryGoodsListragment.
         */
        fun newInstance(param1: String, param2: String) =
            JdCategoryGoodsListragment().apply {
                // param1 becomes optId in onCreate. param2 is stored in mParam2.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
