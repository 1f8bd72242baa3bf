/*
 * Binds nearby place entries into item_content_brand rows: the labels become tags in a flow
 * layout, followed by name, address, a 1-based marker number, distance, phone and a type badge.
 * Clicks on the daocichuqu view reach the host as child clicks.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.GetNearByPositionBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class NearShopAdapter extends BaseQuickAdapter<GetNearByPositionBean.DataBean.ListBean, BaseViewHolder> {


    private Context mContext;

    public NearShopAdapter(Context applicationContext, List<GetNearByPositionBean.DataBean.ListBean> mList) {
        super(R.layout.item_content_brand, mList);
        this.mContext=applicationContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetNearByPositionBean.DataBean.ListBean item) {
        // Used for the marker, so the first row shows 1.
        int layoutPosition = helper.getLayoutPosition();
        String labels = item.getLabels();
        // Splits on the full-width comma ，, not the ASCII one; a，b gives two tags, and an empty
        // string gives a single empty element.
        String[] split = labels.split("，");
        TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout02);
        // Empty labels hide the layout, though the adapter below is still set with that one empty
        // element.
        if (labels.equals("")){
            mFlowLayout.setVisibility(View.GONE);
        } else {
            mFlowLayout.setVisibility(View.VISIBLE);
        }
        mFlowLayout.setAdapter(new TagAdapter<String>(split) {
                @Override
                public View getView(FlowLayout parent, int position, String str) {
                    // Inflated against the flow layout for its layout params but not attached; the
                    // flow layout adds the returned view itself.
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_kongxinsquare_red, mFlowLayout, false);
                    tv.setText(str);
                    return tv;
                }

        });

        helper.setText(R.id.tv_address_name, item.getName())
                .setText(R.id.tv_Detailed_address_name, item.getPosition())
                .setText(R.id.tv_marker, "" +(layoutPosition+1))
                .setText(R.id.tv_nearpharmacy_distance, "" +item.getDistance())
                .setText(R.id.tv_Telephone, item.getPhone());
        TextView Type = helper.getView(R.id.btn_type);
        //医院1，诊所2，门诊3，卫生站4，药店5
        switch (item.getType()) {
            case 1:
                Type.setText("医院");
                break;
            case 2:
                Type.setText("诊所");
                break;
            case 3:
                Type.setText("门诊");
                break;
            case 4:
                Type.setText("卫生站");
                break;
            case 5:
                Type.setText("药店");
                break;
        }
        helper.addOnClickListener(R.id.daocichuqu);
        // Shown again first, since a recycled row may have hidden it for entry id 151.
        Type.setVisibility(View.VISIBLE);
        if (item.getId() ==151) {
            Type.setVisibility(View.GONE);
        }
    }
}
