/*
 * Wires DoctorMyMessageActivity's five view fields from the source and sends clicks on the return,
 * info and complete views to its single onClick. The activity triggers this right after
 * setContentView.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DoctorMyMessageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DoctorMyMessageActivity target, Object source) {
        View view;
        // The return view serves as both the mTvReturn field and a click source; a missing id
        // throws, naming the quoted field and method.
        view = finder.findRequiredView(source, R.id.title_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.main_title, "field 'mTextViewName'");
        // mImInfo is cast to ImageButton, so the layout's imageView_make must be that class or a
        // subclass of it.
        view = finder.findRequiredView(source, R.id.imageView_make, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The tab strip and the pager are joined later in the activity's initView.
        target.mTab = (TabLayout) finder.findRequiredView(source, R.id.kanglecirec_tab, "field 'mTab'");
        target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
        // tv_complete is bound for clicks only; no field holds it.
        view = finder.findRequiredView(source, R.id.tv_complete, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears the five fields only; listeners set in inject remain on their views.
     */
    public static void reset(DoctorMyMessageActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTab = null;
        target.mViewPager = null;
    }
}
