/*
 * Lists notices with a title, optional content and a view count, and always hides the list image.
 * Taps on the row container are registered as child clicks, so the adapter's item-child click
 * listener receives them.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.GonggaoListBean;

import java.util.List;

public class GonggaoListAdapter extends BaseQuickAdapter<GonggaoListBean.DataBeanX.ListBean, BaseViewHolder> {
    private List<GonggaoListBean.DataBeanX.ListBean> data;
    private String url;
    private Context context;
    private String urls;
    private String name;
    private int id;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GonggaoListAdapter(List<GonggaoListBean.DataBeanX.ListBean> data, Context context) {
        super(R.layout.item_homepage_kanglezixunliebiao, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GonggaoListBean.DataBeanX.ListBean item) {
        helper.getView(R.id.iv_list_img).setVisibility(View.GONE);
        helper.setText(R.id.tv_list_title, item.getTitle());
        // Both branches set visibility because rows are reused. Without the VISIBLE call, a row
        // that once held a notice with no content would stay hidden.
        if (item.getContent() == null) {
            helper.getView(R.id.tv_list_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_list_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_list_content, "" + item.getContent());
        }
        // The count is prefixed with an empty string so it is set as text, not looked up as a
        // resource id.
        helper.setText(R.id.tv_list_viewscount, "" + item.getViewsCount());
        helper.addOnClickListener(R.id.ll_item_kanglezixunliebiao);
    }
}
