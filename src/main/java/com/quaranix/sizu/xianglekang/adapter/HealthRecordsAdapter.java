/*
 * Binds health-record entries into list rows. Each row gets a name line with sex and age, and a
 * photo loaded from a fixed server prefix plus the entry's image path. Its three buttons are
 * registered with BaseQuickAdapter for child clicks, so they reach the item-child click listener
 * set on the adapter. The entry's allInfo value decides which buttons are visible.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HealthRecordsAdapter extends BaseQuickAdapter<HealthfileListsBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public HealthRecordsAdapter(Context context, List<HealthfileListsBean.DataBean> list) {
        super(R.layout.item_kanglecommunity_heathlists, list);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, HealthfileListsBean.DataBean dataBean) {

        // isSex true picks the male label 男 and false the female 女; for example, name A, age 30,
        // male gives "A\t(\t男,30岁\t)".
        if (dataBean.isSex()) {
            baseViewHolder.setText(R.id.tv_heathlists_name, dataBean.getName() + "\t(\t男," + dataBean.getAge() + "岁\t)");
        } else {
            baseViewHolder.setText(R.id.tv_heathlists_name, dataBean.getName() + "\t(\t女," + dataBean.getAge() + "岁\t)");
        }
        baseViewHolder.addOnClickListener(R.id.imagebt_edit);
        ImageView imageview = (ImageView) baseViewHolder.getView(R.id.iv_heathlists);
        // The image load uses App.context rather than the constructor's mContext.
        ImageUtils.showImage(App.context, "http://app-server.example/" + dataBean.getImage(), imageview);
        // Clicks on edit, delete and update-message are routed to the adapter's item-child click
        // listener with this row's position.
        baseViewHolder.addOnClickListener(R.id.imagebt_edit).addOnClickListener(R.id.btn_delete).addOnClickListener(R.id.btn_update_message);
        final TextView btn_update_message = (TextView) baseViewHolder.getView(R.id.btn_update_message);
        Button btn_delete = (Button) baseViewHolder.getView(R.id.btn_delete);
        final ImageButton imageBtn_edit = (ImageButton) baseViewHolder.getView(R.id.imagebt_edit);
        int allInfo_int = dataBean.getAllInfo();//是否已经完善资料
        // Value 2 shows delete and edit and hides update-message; every other value shows
        // update-message and delete and hides edit, so delete is visible in both branches.
        switch (allInfo_int) {
            case 2:
                btn_update_message.setVisibility(View.GONE);
                btn_delete.setVisibility(View.VISIBLE);
                imageBtn_edit.setVisibility(View.VISIBLE);
                break;

            default:
                btn_update_message.setVisibility(View.VISIBLE);
                btn_delete.setVisibility(View.VISIBLE);
                imageBtn_edit.setVisibility(View.GONE);
                break;
        }

    }
}
