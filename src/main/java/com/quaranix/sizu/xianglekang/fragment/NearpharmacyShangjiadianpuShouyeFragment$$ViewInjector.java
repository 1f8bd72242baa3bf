/*
 * Binds the store home fragment's six view fields to views looked up by id under source, and
 * undoes that binding. inject casts each found view into its field and gives the two LinearLayouts
 * click listeners that call the fragment's onClick. reset nulls the same six fields. The fragment
 * uses this pair through ButterKnife.inject after inflating its layout and ButterKnife.reset in
 * onDestroyView.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.youth.banner.Banner;

public class NearpharmacyShangjiadianpuShouyeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NearpharmacyShangjiadianpuShouyeFragment target, Object source) {
        View view;
        // findRequiredView throws if the id is not found under source; the quoted text names the
        // field, and where present the method, in that failure message.
        view = finder.findRequiredView(source, R.id.rv_shangjiadianpushouye_hengxiang, "field 'mRecyclerviewHORIZONTAL'");
        target.mRecyclerviewHORIZONTAL = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
        target.mRecyclerview = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.classification_RecyclerView, "field 'mClassificationRecyclerView'");
        target.mClassificationRecyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.banner_Near, "field 'mBannerNear'");
        target.mBannerNear = (Banner) view;
        view = finder.findRequiredView(source, R.id.linear_Recommend, "field 'mLinearRecommend' and method 'onClick'");
        target.mLinearRecommend = (LinearLayout) view;
        // The listener captures the final target, so a tap reaches the fragment's onClick, which
        // tells the two links apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.linear_Promotion, "field 'mLinearPromotion' and method 'onClick'");
        target.mLinearPromotion = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
    }

    public static void reset(NearpharmacyShangjiadianpuShouyeFragment target) {
        target.mRecyclerviewHORIZONTAL = null;
        target.mRecyclerview = null;
        target.mClassificationRecyclerView = null;
        target.mBannerNear = null;
        target.mLinearRecommend = null;
        target.mLinearPromotion = null;
    }
}
