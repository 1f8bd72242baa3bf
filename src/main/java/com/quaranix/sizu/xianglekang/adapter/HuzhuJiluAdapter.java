/*
 * Fills one row of a mutual-aid record list with the cover image, a display time, the name, two
 * amounts and a head count. Both amounts are held as whole hundredths and are divided by 100
 * before the 元 suffix is added.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.YiHuZhuRiJiBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

public class HuzhuJiluAdapter extends BaseQuickAdapter<YiHuZhuRiJiBean.HelpRecordPageBean.ListBean,BaseViewHolder>{

    private Context context;

    public HuzhuJiluAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, YiHuZhuRiJiBean.HelpRecordPageBean.ListBean item) {
        ImageView HeadIcon = baseViewHolder.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://img-server.example/" + item.getCoverImg(),HeadIcon);
        // The creation time is turned into a string and handed to Timeutils.getShownTime, which
        // returns the text shown.
        baseViewHolder.setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getCreateTime())));
        baseViewHolder.setText(R.id.Title,item.getName());
        // Dividing by 100.00 makes this double arithmetic with no fixed scale. For example, 12345
        // gives 123.45元, while 1000 gives 10.0元.
        baseViewHolder.setText(R.id.Amount,item.getSilver()/100.00 + "元");
        // The count is shown with the 人 suffix, so 3 shows as 3人.
        baseViewHolder.setText(R.id.Count, String.valueOf(item.getInCount()) + "人");
        baseViewHolder.setText(R.id.AllPrice,item.getGotSilver()/100.00 + "元");
    }
}
