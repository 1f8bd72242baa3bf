/*
 * Binds each comment row of a health-information page with the avatar from a server path, the
 * content, the author, the like count and a date formatted as year/month/day. The avatar and the
 * like area are registered as child click targets so the list's owner can handle taps on them. The
 * like icon switches between two drawables based on the item's liked flag, and a content container
 * in the row is always hidden.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HealthInformationGetInfoBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.List;

public class HomepageKanglezixunAdapter  extends BaseQuickAdapter< HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean, BaseViewHolder> {

    public HomepageKanglezixunAdapter(List< HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean> data) {
        super(R.layout.item_homepagekanglezixun, data);
            }

    @Override
    protected void convert(BaseViewHolder viewHolder, HealthInformationGetInfoBean.DataBean.NewCommentBean.ListBean item) {
        ImageView item_information_iamge =  viewHolder.getView(R.id.item_information_iamge);
        // The image is loaded with App.context, because this adapter stores no context of its own.
        ImageUtils.showImage(App.context,"http://xlk.example/"+item.getHeadImage(),item_information_iamge);
        String time = Timeutils.formatTime(item.getTime(), "yyyy/MM/dd");
       viewHolder.setText(R.id.tv_contents,item.getContent())
               .setText(R.id.tv_names,item.getName())
               .setText(R.id.item_tv_dianzang,item.getLikes()+"")
               .setText(R.id.itme_tv_time,time)
               .addOnClickListener(R.id.item_linear_dianzan)
               .addOnClickListener(R.id.item_information_iamge);
        viewHolder.getView(R.id.linear_content).setVisibility(View.GONE);


       // Both branches set the icon, so a recycled row never shows the previous item's like state.
       if(item.isLikeOrNot()){
       ((ImageView)viewHolder.getView(R.id.imag_like)).setImageResource(R.drawable.item_dianzhang_01);
       }else{
           ((ImageView)viewHolder.getView(R.id.imag_like)).setImageResource(R.drawable.zixun_dianzan);
       }
    }

}
