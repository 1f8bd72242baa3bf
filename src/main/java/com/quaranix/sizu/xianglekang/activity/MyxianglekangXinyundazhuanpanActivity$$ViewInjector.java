/*
 * Connects the lucky-wheel screen's views to MyxianglekangXinyundazhuanpanActivity. Three views
 * (the start button, the rl_luckywheel container and the my-prize row) get listeners that forward
 * to target.onClick. The other five are just stored. reset nulls all eight fields after the
 * activity is destroyed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.view.MyLuckyView;

public class MyxianglekangXinyundazhuanpanActivity$$ViewInjector {
    /**
     * Each lookup is a required one, so a missing id stops injection with the quoted field
     * description. Each view is cast to the field type, so a mismatch throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final MyxianglekangXinyundazhuanpanActivity target, Object source) {
        View view;
        // The wheel view is stored without a listener. The activity drives it only through the
        // start button and a result callback.
        target.myLuckView = (MyLuckyView) finder.findRequiredView(source, R.id.my_luck_view, "field 'myLuckView'");
        view = finder.findRequiredView(source, R.id.id_start_btn, "field 'mIdStartBtn' and method 'onClick'");
        target.mIdStartBtn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The rl_luckywheel container also forwards clicks, and the activity's onClick treats that
        // as a request to close the screen.
        view = finder.findRequiredView(source, R.id.rl_luckywheel, "field 'mRlLuckywheel' and method 'onClick'");
        target.mRlLuckywheel = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linaer_my_Prize, "field 'mLinaerMyPrize' and method 'onClick'");
        target.mLinaerMyPrize = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The background, image, refresh layout and recycler view get no listeners and are only
        // assigned.
        target.mRelatiteBg = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_bg, "field 'mRelatiteBg'");
        target.mImageView = (ImageView) finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mLuckRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.luck_recyclerview, "field 'mLuckRecyclerview'");
    }

    /**
     * Clears the fields but leaves the three listeners attached to their views.
     */
    public static void reset(MyxianglekangXinyundazhuanpanActivity target) {
        target.myLuckView = null;
        target.mIdStartBtn = null;
        target.mRlLuckywheel = null;
        target.mLinaerMyPrize = null;
        target.mRelatiteBg = null;
        target.mImageView = null;
        target.mRefreshLayout = null;
        target.mLuckRecyclerview = null;
    }
}
