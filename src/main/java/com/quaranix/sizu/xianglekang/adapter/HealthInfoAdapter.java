/*
 * Renders health-information items in the home-page list row layout through BaseQuickAdapter,
 * which calls convert with each bound row's bean. Title, introduction and view count are written
 * as text. The bean's image path is joined to a fixed server prefix and loaded into the row image.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HealthInfoAdapter extends BaseQuickAdapter<BasicDataHomeBean.DataBean.HealthInfoBean, BaseViewHolder> {
    private Context mContext;

    public HealthInfoAdapter(Context context, List<BasicDataHomeBean.DataBean.HealthInfoBean> list) {
        super(R.layout.item_homepage_kanglezixunliebiao, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BasicDataHomeBean.DataBean.HealthInfoBean bean) {
        baseViewHolder.setText(R.id.tv_list_title, bean.getTitle());
        // Concatenating with "" makes the values strings, so a null introduction shows the text
        // "null" and a numeric count is not read as a string resource id.
        baseViewHolder.setText(R.id.tv_list_content, "" + bean.getIntroduce());
        baseViewHolder.setText(R.id.tv_list_viewscount, "" + bean.getViewsCount());
        ImageView mImageView = (ImageView) baseViewHolder.getView(R.id.iv_list_img);
        String url = bean.getImg();
        Log.i("aaaaaaaa", "http://app-server.example/" + url);
        // The path is appended as given, so it has to be relative to the prefix.
        ImageUtils.showImageOriginal(mContext, "http://app-server.example/" + url, mImageView);
    }
}
