/*
 * Binds the views of YiHuZhuJiHuaActivity by id into its package-visible fields and routes clicks
 * on the back button, the four tab layouts and the More view to the activity's single
 * onClick(View). inject must run after the activity's layout is set, because every lookup is
 * required. reset clears the same eleven fields afterwards.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class YiHuZhuJiHuaActivity$$ViewInjector
{
    /**
     * Each findRequiredView call looks up one id in source and fails with an error that quotes the
     * given description when that id is absent from the layout. Each click listener forwards the
     * clicked view, so the activity's switch on view.getId() decides what happens.
     */
    public static void inject(ButterKnife.Finder finder, final YiHuZhuJiHuaActivity target, Object source)
    {
        target.expandableTextView = (ExpandableTextView)finder.findRequiredView(source,R.id.etv,"field \'expandableTextView\'");
        // The same local view is reused for each lookup that needs both a cast field and a
        // listener, so the cast and setOnClickListener act on the view just found.
        View view = finder.findRequiredView(source,R.id.Back,"field \'mBack\' and method \'onClick\'");
        target.mBack = (TextView)view;
        view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View p1){target.onClick(p1);}});
        target.mTitle = (TextView)finder.findRequiredView(source,R.id.Title,"field \'mTitle\'");
        target.mBanner = (Banner)finder.findRequiredView(source,R.id.Banner,"field \'mBanner\'");
        view = finder.findRequiredView(source,R.id.TabJiaRuYiHuZhu,"field \'mTabJiaRuYiHuZhu\' and method \'onClick\'");
        target.mTabJiaRuYiHuZhu = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View p1){target.onClick(p1);}});
        view = finder.findRequiredView(source,R.id.TabShenQingHuZhuBaoXiao,"field \'mTabShenQingHuZhuBaoXiao\' and method \'onClick\'");
        target.mTabShenQingHuZhuBaoXiao = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View p1){target.onClick(p1);}});
        view = finder.findRequiredView(source,R.id.TabHuiYuanZhuanQu,"field \'mTabHuiYuanZhuanQu\' and method \'onClick\'");
        target.mTabHuiYuanZhuanQu = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View p1){target.onClick(p1);}});
        view = finder.findRequiredView(source,R.id.TabWoDeZhangHu,"field \'mTabWoDeZhangHu\' and method \'onClick\'");
        target.mTabWoDeZhangHu = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View p1){target.onClick(p1);}});
        target.mYiHuZhuJieShao = (TextView)finder.findRequiredView(source,R.id.YiHuZhuJieShao,"field \'mYiHuZhuJieShao\'");
        target.mRv = (RecyclerView)finder.findRequiredView(source,R.id.Rv,"field \'mRv\'");
        target.refreshLayout = (SmartRefreshLayout)finder.findRequiredView(source,R.id.SmartRefresh,"field \'refreshLayout\'");
        // More has no field on the activity, so only its listener is attached.
        finder.findRequiredView(source,R.id.More,"method \'onClick\'").setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View p1){target.onClick(p1);}});
    }

    /**
     * Nulls every injected field, leaving the activity holding no view references; the More
     * listener stays on its view.
     */
    public static void reset(YiHuZhuJiHuaActivity target){
        target.expandableTextView = null;
        target.mBack = null;
        target.mTitle = null;
        target.mBanner = null;
        target.mTabJiaRuYiHuZhu = null;
        target.mTabShenQingHuZhuBaoXiao = null;
        target.mTabHuiYuanZhuanQu = null;
        target.mTabWoDeZhangHu = null;
        target.mYiHuZhuJieShao = null;
        target.mRv = null;
        target.refreshLayout = null;}
}
