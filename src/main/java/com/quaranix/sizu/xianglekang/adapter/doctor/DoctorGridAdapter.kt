/*
 * Binds each doctor record to one grid cell of item_home_doctor, filling name, hospital and title
 * text and loading the head image; BaseQuickAdapter calls convert once per bound position.
 */
package com.quaranix.sizu.xianglekang.adapter.doctor

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorListResp
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils

class DoctorGridAdapter(list: List<DoctorListResp.DataBean>) : BaseQuickAdapter<DoctorListResp.DataBean, BaseViewHolder>(R.layout.item_home_doctor, list) {
    /**
     * All four views are rewritten on every call, so a recycled cell never keeps the previous
     * doctor's text or picture.
     */
    override fun convert(helper: BaseViewHolder, item: DoctorListResp.DataBean) {
        helper.setText(R.id.tvDoctorName,item.name)
        helper.setText(R.id.tvHospital,item.hospital_name)
        helper.setText(R.id.tvMajor,item.title)
        ImageUtils.showImageOriginal(App.context,item.image,helper.getView<ImageView>(R.id.ivHead))
    }

}
