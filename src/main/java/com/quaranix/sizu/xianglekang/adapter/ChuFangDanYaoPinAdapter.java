/*
 * Lists the medicines of a prescription. Each medicine is matched by id against the prescription
 * entries to show its usage text and count next to its name and format.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;

import java.util.List;

public class ChuFangDanYaoPinAdapter extends BaseQuickAdapter<ChuFangDan.CommodityDataBaseBasicInfoListBean, BaseViewHolder> {

    private List<ChuFangDan.OrdonnanceListBean> list;
    private List<ChuFangDan.CommodityDataBaseBasicInfoListBean> commodityDataBaseBasicInfoListBeans;
    public ChuFangDanYaoPinAdapter(List<ChuFangDan.OrdonnanceListBean> list, List<ChuFangDan.CommodityDataBaseBasicInfoListBean> commodityDataBaseBasicInfoListBeans) {
        super(R.layout.item_chufangdan_shuoming);
        this.list=list;
        this.commodityDataBaseBasicInfoListBeans=commodityDataBaseBasicInfoListBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuFangDan.CommodityDataBaseBasicInfoListBean item) {
        TextView item_cfd_use = helper.getView(R.id.item_cfd_use);
        // Cleared first so that a recycled row shows no usage text when no entry matches.
        item_cfd_use.setText("");
        int j=0;
        if (list.size()>0){

            // The loop does not stop at a match, so with duplicate ids the last entry's usage and
            // count win. With no match the count stays 0.
            for (int i = 0; i < list.size(); i++) {
                if (item.getId() == list.get(i).getId()){
                    item_cfd_use.setText(list.get(i).getUse());
                    j=list.get(i).getCount();
                }
            }
        }
        // Shows the format followed by the count, for example "10mg   *2".
        helper.setText(R.id.item_cfd_name,item.getName())
                .setText(R.id.item_cfd_guige,item.getFormat()+"   *"+j);
    }

}
