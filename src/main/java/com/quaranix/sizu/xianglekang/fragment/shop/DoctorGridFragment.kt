/*
 * Shows doctors in a two-column grid loaded through DoctorViewModel, and opens a doctor's detail
 * page in a web view when an item is tapped. onViewCreated sets up the grid, binds the adapter to
 * the shared doctorList through setAdapterData, then observes the view model's list and requests
 * it with clinic_no and province. Each list that arrives replaces the contents of doctorList and
 * refreshes the adapter, and a non-empty list hides the tv_No placeholder.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.DoctorViewModel
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity
import com.quaranix.sizu.xianglekang.adapter.doctor.DoctorGridAdapter
import com.quaranix.sizu.xianglekang.base.BaseFragment
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorListResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.im.Constant

import org.zennora.utils.SPUtils

class DoctorGridFragment : BaseFragment() {
    override fun initView() {

    }

    override fun loadData() {

    }

    companion object {
        private var ARG_PARAM1 = "param1"
        private var ARG_PARAM2 = "param2"

        /**
         * Puts both strings in the arguments bundle under ARG_PARAM1 and ARG_PARAM2, and onCreate
         * reads them back into mParam1 and mParam2.
         */
        fun newInstance(param1: String, param2: String): DoctorGridFragment {
            val fragment = DoctorGridFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewModel: DoctorViewModel

    override fun setCountLayout(inflater: LayoutInflater?): View {
        // The layout is inflated without a parent, so this call does not attach the returned root
        // to any view.
        return inflater!!.inflate(R.layout.fragment_doctor_grid_layout, null)
    }

    internal var mIsHasNextPage: Boolean = false

    public lateinit var mAdapter: DoctorGridAdapter

    lateinit var status: ArrayList<Int>

    /**
     * The adapter holds this same list instance, so new data must be copied into it rather than
     * assigned as a new list, or the grid would keep showing the old one.
     */
    var doctorList: ArrayList<DoctorListResp.DataBean> = arrayListOf()

    private var mParam1: String? = null
    private var mParam2: String? = null
    /**
     * clinic_no and province are the query arguments for getDoctorList, starting as "1" and an
     * empty province.
     */
    var clinic_no: String = "1"
    var province: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this@DoctorGridFragment).get(DoctorViewModel::class.java)
        val manager = GridLayoutManager(this.context, 2)
        manager.orientation = OrientationHelper.VERTICAL
        val recyclerViewGoods: RecyclerView = this@DoctorGridFragment.view!!.findViewById(R.id.recyclerViewGoods)
        recyclerViewGoods.layoutManager = manager
        // This must run before the observer is registered, because the observer calls
        // notifyDataSetChanged on the lateinit mAdapter.
        setAdapterData()
        viewModel.doctorList.observe(this, Observer {
            val dListResp = viewModel.doctorList.value
            // The placeholder is only ever hidden here, so an empty or null result leaves its
            // visibility unchanged.
            if (dListResp != null && dListResp.size > 0) {
                val tv_No: LinearLayout = this@DoctorGridFragment.view!!.findViewById(R.id.tv_No)
                tv_No.visibility = View.GONE
            }
            // Clearing and then adding replaces the contents, so a 10-item list followed by a
            // 4-item result shows 4 items.
            doctorList.clear()
            doctorList.addAll(dListResp!!)
            mAdapter.notifyDataSetChanged()
        })
        // Starts the load, and the result reaches the grid only through the observer above.
        viewModel.getDoctorList(clinic_no, province)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mParam1 = arguments!!.getString(ARG_PARAM1)
            mParam2 = arguments!!.getString(ARG_PARAM2)

        }
    }

    /**
     * 设置医生列表适配器数据
     */
    private fun setAdapterData() {
        mAdapter = DoctorGridAdapter(doctorList)
        val recyclerViewGoods: RecyclerView = view!!.findViewById(R.id.recyclerViewGoods)
        recyclerViewGoods.adapter = mAdapter
        //设置点击事件
        view!!.findViewById<RecyclerView>(R.id.recyclerViewGoods)
                .addOnItemTouchListener(object : OnItemClickListener() {
                    override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        when (view.id) {
                            else -> {
                                // The position indexes the adapter's data, which is the same
                                // doctorList filled by the observer.
                                val bean = adapter.data[position] as DoctorListResp.DataBean
                                // The URL is the doctorDetails prefix, then the doctor id, then
                                // memberId from the stored "uId" and token from the stored
                                // "access", each defaulting to an empty string when nothing is
                                // stored.
                                val url = StringBuilder(
                                        Constant.getInstance().doctorDetails + bean.id + "?memberId=" + SPUtils.get(App.context, "uId", "")!!.toString() + "&token=" + SPUtils.get(App.context, "access", "")!!.toString())
                                X5WebViewActivity.startActivity(activity!!, url.toString())
                            }
                        }
                    }
                })
    }

}
