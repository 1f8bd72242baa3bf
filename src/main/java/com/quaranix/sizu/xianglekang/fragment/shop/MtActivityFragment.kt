/*
 * Shows a banner image chosen by type and opens the link fetched from MTViewModel when the banner
 * is tapped. Types 2 and 4 open the link in CommonWebViewActivity. Type 22 hands it to the system
 * as a VIEW intent. A flag set on tap and cleared by the observer makes only a tapped request open
 * anything.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.viewmodel.MTViewModel
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity
import com.quaranix.sizu.xianglekang.base.BaseFragment
import com.quaranix.sizu.xianglekang.bean.shop.MtLinkBean
import kotlinx.android.synthetic.main.fragment_mt_activity_layout.*

class MtActivityFragment:BaseFragment() {

    var type = 2
    private lateinit var viewModel: MTViewModel
    var requestLinkType = "3"
    // LiveData sends its current value to a newly registered observer. Without this flag, a link
    // fetched earlier would open again as soon as the observer is attached.
    private var linkRequested = false
    override fun setCountLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.fragment_mt_activity_layout, null)
    }
    override fun initView() {
        viewModel = ViewModelProviders.of(this).get(MTViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any type other than 2, 4 or 22 leaves the background unchanged, and tapping it requests
        // nothing.
        when(type){
            2->{
                ivBg.background = resources.getDrawable(R.drawable.mt_wm)
            }
            4->{
                ivBg.background = resources.getDrawable(R.drawable.mt_sc)

            }
            22->{
                ivBg.background = resources.getDrawable(R.drawable.mt_yx)

            }
        }

        ivBg.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                linkRequested = true
                when(type){
                    2->{
                        // Types 2 and 4 pass "1" as the second argument to getMtLink. Type 22
                        // passes "3".
                        viewModel.getMtLink(type.toString(),"1")

                    }
                    4->{
                        viewModel.getMtLink(type.toString(),"1")

                    }
                    22->{
                        viewModel.getMtLink(type.toString(),"3")
                    }

                }
            }

        })
        // The observer is bound to the fragment's lifecycle, not the view's. If onViewCreated runs
        // again, removing the old observers first keeps exactly one.
        viewModel.mtLink.removeObservers(this)
        viewModel.mtLink.observe(this, Observer<MtLinkBean> {bean->
            if (!linkRequested) return@Observer
            linkRequested = false
            when(type){
                2->{
                    CommonWebViewActivity.startActivity(activity,viewModel.mtLink.value?.data)

                }
                4->{
                    CommonWebViewActivity.startActivity(activity,viewModel.mtLink.value?.data)

                }
                22->{
                    // The fetched string is used directly as the URI for an external VIEW intent.
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(viewModel.mtLink.value?.data))
                    startActivity(intent)
                }
            }
        })
        btnChange.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Copies the typed text into requestLinkType. The click handler above still passes
                // its fixed values.
                requestLinkType = etType.text.toString()
            }

        })
    }
    override fun loadData() {
    }

}
