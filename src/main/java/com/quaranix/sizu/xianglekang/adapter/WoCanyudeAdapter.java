/*
 * Binds fundraising projects the user takes part in: publisher avatar, a two-column grid of the
 * project's images, a progress bar, several descriptive texts and a status label. Callers pass the
 * row layout in the constructor, together with a type value that makes the status label visible
 * when it is 3. Each bind builds a fresh ImageAdapter and GridLayoutManager for the nested grid.
 * The spacing decoration is added only once per RecyclerView instance.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WoCanyudeProject;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.SpaceItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

public class WoCanyudeAdapter extends BaseQuickAdapter<WoCanyudeProject.ListBean, BaseViewHolder> {
    private Context context;
    private int type;

    public WoCanyudeAdapter(int layoutResId, Context context, int type) {
        super(layoutResId);

        this.context = context;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, final WoCanyudeProject.ListBean item) {
        ProgressBar progressBar = helper.getView(R.id.ProgressBar);
        Log.d("msg",item.toString());
        RecyclerView recyclerView = helper.getView(R.id.ImgRv);
        TextView LookForDetial = helper.getView(R.id.LookForDetial);
        CircleImageView HeadIcon=helper.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context,"http://app-host.example/"+item.getUserHeadImg(),HeadIcon);
        final TextView Status = (TextView) helper.getView(R.id.Status);
        ImageAdapter imageAdapter = new ImageAdapter(context, R.layout.item_img, item.getImgs());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The tag under R.id.ImgRv marks a recycled RecyclerView that already has its decoration.
        // Without this check, each rebind would stack another SpaceItemDecoration and the gaps
        // would keep growing.
        if (recyclerView.getTag(R.id.ImgRv) == null) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0));
            recyclerView.setTag(R.id.ImgRv, Boolean.TRUE);
        }
        recyclerView.setAdapter(imageAdapter);


        // The bar's maximum is the target amount and its progress is the amount raised, both ints.
        progressBar.setMax(item.getAmount());
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // 500 raised toward 1000 and a prior max of 100, setting progress first would clamp it to
        // 100, and raising the max to 1000 afterwards would leave it there.
        progressBar.setProgress(item.getAlready());


        helper
                .setText(R.id.Name, item.getPublisherName())
                .setText(R.id.ChouKuan, item.getPublisherName()+"为"+item.getHelpName()+"发起筹款")
                .setText(R.id.HelpName, "请大家帮帮我的"+item.getHelpRelation())
                .setText(R.id.AlreadyAmount, "已筹集金额："+item.getAlready())
                .setText(R.id.PartCount, "参与捐助人数："+item.getPartCount()+"人")

                .setText(R.id.Amount, "筹集目标："+item.getAmount())

        ;

        // Codes 0 to 5 map to: awaiting review, approved, rejected, in progress, completed and
        // fundraising failed. Other values leave the label as the recycled row had it.
        switch (item.getStatus()) {
            case 0:
                Status.setText("待审核...");
                break;
            case 1:
                Status.setText("已通过审核...");
                break;
            case 2:
                Status.setText("审核未通过...");
                break;
            case 3:
                Status.setText("进行中...");
                break;
            case 4:
                Status.setText("已完成...");
                break;
            case 5:
                Status.setText("筹助失败...");
                break;
        }

        // Only type 3 sets the label visible; other types keep whatever visibility the layout or
        // an earlier bind gave it.
        if (type == 3) {
            Status.setVisibility(View.VISIBLE);
        }


        LookForDetial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               item.getEachHelpId();
            }

        });


    }
}
