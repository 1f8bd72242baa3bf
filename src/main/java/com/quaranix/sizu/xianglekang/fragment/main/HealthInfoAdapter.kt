/*
 * Binds each health-info bean to a row of the given layout: title, introduce and view-count texts,
 * an image loaded from a server path, and a click listener that keeps the row position so
 * ItemClickListener can look up the item in the fragment's mHealthInfo.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class HealthInfoAdapter(val fragment: HomeFragment, context: Context, layoutId: Int, list: List<BasicDataHomeBean.DataBean.HealthInfoBean>) : CommonAdapter<BasicDataHomeBean.DataBean.HealthInfoBean>(context, layoutId, list){
    override fun convert(holder: ViewHolder, listBean: BasicDataHomeBean.DataBean.HealthInfoBean, position: Int) {
        holder.run {
            setText(R.id.tv_list_title, listBean.title)
            // Concatenating with an empty string turns a null introduce into the text "null"
            // instead of failing.
            setText(R.id.tv_list_content, "" + listBean.introduce)
            setText(R.id.tv_list_viewscount, "" + listBean.viewsCount.toString())
            getView<ImageView>(R.id.iv_list_img).run {
                // The image URL is a fixed server prefix followed by the bean's img path.
                ImageUtils.showImageOriginal(fragment.activity, "http://app-server.example/${listBean.img}", this)
            }
            getView<View>(R.id.ll_item_kanglezixunliebiao).setOnClickListener(ItemClickListener(this@HealthInfoAdapter, position))
        }
    }
}
