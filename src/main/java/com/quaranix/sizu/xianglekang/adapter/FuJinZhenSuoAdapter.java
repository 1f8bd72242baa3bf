/*
 * Shows clinic entries, each with a name, position text and a cover image. The constructor passes
 * no list, so the adapter starts empty until data is supplied.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.XunYiWenZhenListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

public class FuJinZhenSuoAdapter extends BaseQuickAdapter<XunYiWenZhenListBean.ListBean, BaseViewHolder> {
    private Context context;

    public FuJinZhenSuoAdapter(Context context) {
        super(R.layout.item_xunyiwenzheng_zhensuo);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XunYiWenZhenListBean.ListBean item) {
        helper.setText(R.id.tv_yiyuan_introduce, item.getDetailPosition())
                .setText(R.id.tv_yiyuan_name, item.getName());
        ImageView ivUrl = (ImageView) helper.getView(R.id.iv_yiyuan_coverImg);
        // A cover containing http anywhere is used as a full address; for example, a value
        // beginning with https passes through unchanged, while img/a.jpg gets the fixed server
        // prefix. Any other value, including null, takes the prefixed branch.
        if (item.getCoverImg() != null && item.getCoverImg().contains("http")) {
            ImageUtils.showImageOriginal(ivUrl.getContext(), item.getCoverImg(), ivUrl);
        } else {
            ImageUtils.showImageOriginal(ivUrl.getContext(), "http://app-server.example/" + item.getCoverImg(), ivUrl);
        }
    }
}
