/*
 * Fills one doctor card per row of the consultation list and opens that doctor's page from the
 * card's button. Each bind resets the avatar, sets the texts and the online badge, and installs a
 * click listener that carries the doctor id and the from value given to the constructor.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.vondear.rxtool.RxActivityTool;

/**
 * 医生咨询列表
 */

public class DoctorSearchNewAdapter extends BaseQuickAdapter<ConsultGetDoctorsNewBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;
    private double yinLeBi;
    private String from;

    public DoctorSearchNewAdapter(Context context, String from) {
        super(R.layout.item_doctor_new);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConsultGetDoctorsNewBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.item_doctor_head);
        // The default head icon goes in first, so a recycled row starts from that icon rather than
        // the previous doctor's photo.
        imageView.setImageResource(R.mipmap.headicon);
        // A URL that contains & is used as it is with every & removed. Any other value is treated
        // as a path and gets the host in front, so img/a.png becomes the host followed by
        // img/a.png.
        if (item.getImgUrl() != null && item.getImgUrl().contains("&"))
            ImageUtils.showImage(App.context, item.getImgUrl().replace("&", ""), imageView);
        else
            ImageUtils.showImage(App.context, "http://api.backend.example/" + item.getImgUrl(), imageView);
        // The price line is the money, a slash, the time and a minutes suffix, so money 30 and
        // time 15 show as 30/15 followed by the suffix.
        helper.setText(R.id.item_doctor_name, "" + item.getDoctorName())
                .setText(R.id.item_doctor_department, item.getMenuName())
                .setText(R.id.item_doctor_label, item.getPractisingClass())
                .setText(R.id.item_doctor_hospital, item.getOrgName())
                .setText(R.id.item_docotor_service_num, "" + item.getAskCount())
                .setText(R.id.item_docotor_praise, item.getGoodOdds() + "%")
                .setText(R.id.item_docotor_content, "个人简介:" + item.getIntroduce())
                .setText(R.id.item_docotor_price, item.getMoney() + "/" + item.getTime() + "分钟");
        ImageView status = helper.getView(R.id.item_doctor_status);
        Button onLine = helper.getView(R.id.item_docotor_online);
        if (item.isOnline())//在线
            status.setBackgroundResource(R.mipmap.doctor_online);
        else
            status.setBackgroundResource(R.mipmap.doctor_offline);
        onLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle passes the doctor id under "id" and the constructor's from value
                // under "from" to the doctor page.
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getDoctorId());
                bundle.putString("from", from);
                RxActivityTool.skipActivity(context, HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class, bundle);
            }
        });
    }

    public double getYinLeBi() {
        return yinLeBi;
    }

    public void setYinLeBi(double yinLeBi) {
        this.yinLeBi = yinLeBi;
    }
}
