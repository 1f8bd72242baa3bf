/*
 * Fills item_wenzhen_s rows from three parallel lists indexed by the row's layout position: name,
 * count, and amount prefixed with a currency sign. The name list is also the adapter's data set,
 * so the count and amount lists must be at least as long or binding throws.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

import java.util.List;

public class WZAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final List<String> nameList;
    private final List<String> countList;
    private final List<String> amountList;

    public WZAdapter(List<String> nameList, List<String> countList, List<String> amountList) {
        super(R.layout.item_wenzhen_s, nameList);
        this.nameList = nameList;
        this.countList = countList;
        this.amountList = amountList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, nameList.get(helper.getLayoutPosition()))
                .setText(R.id.count, countList.get(helper.getLayoutPosition()))
                .setText(R.id.price, "￥" + amountList.get(helper.getLayoutPosition()))
        ;

    }
}
