/*
 * Shows health tests as rows with a cover image and a title. Tapping a row opens
 * HomepageJiankangpinceActivity with the test's id, its title and a fixed score of 50 as extras.
 * The cover path is appended to a fixed server prefix before loading.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageJiankangpinceActivity;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HealthTestAdapter extends BaseQuickAdapter<BasicDataHomeBean.DataBean.HealthTestBean, BaseViewHolder> {
    private Context mContext;

    public HealthTestAdapter(Context mContext, List<BasicDataHomeBean.DataBean.HealthTestBean> list) {
        super(R.layout.item_healthtest, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BasicDataHomeBean.DataBean.HealthTestBean item) {
        // Each bind loads this bean's cover, replacing whatever a recycled row showed.
        ImageView mImageView = (ImageView) helper.getView(R.id.iv_healthTest_cover_1);
        final String cover = item.getCover();
        ImageUtils.showImageOriginal(mContext, "http://app-server.example/" + cover, mImageView);
        helper.setText(R.id.tv_healthTest_title_1, item.getTitle());
        LinearLayout mLinearLayout = (LinearLayout) helper.getView(R.id.item_healthtest_click);
        // A listener is set on each bind and captures this row's bean, so the extras match the
        // tapped row even after recycling.
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with App.context but started with mContext, the context
                // given to the constructor.
                Intent mIntent = new Intent(App.context, HomepageJiankangpinceActivity.class);
                mIntent.putExtra("testId", item.getId());
                mIntent.putExtra("title", item.getTitle());
                // The score extra is the literal 50, not a value taken from the bean.
                mIntent.putExtra("score", 50);
                mContext.startActivity(mIntent);

            }
        });
    }
}
