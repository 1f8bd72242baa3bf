/*
 * Renders health-information entries from the home data into item_home_zixun rows, showing title,
 * view count and a thumbnail, with the date left blank.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils

class HomeNewsAdapter(val mContext: Context, list: List<BasicDataHomeBean.DataBean.HealthInfoBean>) : BaseQuickAdapter<BasicDataHomeBean.DataBean.HealthInfoBean, BaseViewHolder>(R.layout.item_home_zixun, list) {


    override fun convert(helper: BaseViewHolder, item: BasicDataHomeBean.DataBean.HealthInfoBean) {
        helper.setText(R.id.tvContent,item.title)
        // The Int is turned into a string because setText with a bare Int would be read as a
        // string resource id.
        helper.setText(R.id.tvTag,item.viewsCount.toString())
        helper.setText(R.id.tvDate,"")
        // item.img is appended to a fixed host prefix, so it must be a path on that host rather
        // than a full address.
        ImageUtils.showImageOriginal(App.context,"http://img.example/"+item.img,helper.getView<ImageView>(R.id.ivNews))
    }

}
