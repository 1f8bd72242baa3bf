/*
 * Binds the back button, title and two card tabs of YiLiaoBaoZhangChooiesAcivity by id into its
 * fields. All three clickable views forward their clicks to the activity's onClick(View), and
 * reset later clears the four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiLiaoBaoZhangChooiesAcivity$$ViewInjector
{
        /**
         * Each lookup is required, so a layout missing any of these ids fails at injection with
         * the quoted field description. The title gets no listener.
         */
        public static void inject(ButterKnife.Finder finder, final YiLiaoBaoZhangChooiesAcivity target, Object source)
        {
                View view = finder.findRequiredView(source,R.id.Back,"field \'mBack\' and method \'onClick\'");
                target.mBack = (TextView)view;
                view.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View p1){target.onClick(p1);}});
                target.mTitle = (TextView)finder.findRequiredView(source,R.id.Title,"field \'mTitle\'");
                view = finder.findRequiredView(source, R.id.Tab_YiHuZhuJiHua,"field \'mTabYiHuZhuJiHua\' and method \'onClick\'");
                target.mTabYiHuZhuJiHua = (CardView)view;
                view.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View p1){target.onClick(p1);}});
                view = finder.findRequiredView(source, R.id.Tab_YiLiaoBaoXianFuWu,"field \'mTabYiLiaoBaoXianFuWu\' and method \'onClick\'");
                target.mTabYiLiaoBaoXianFuWu = (CardView)view;
                view.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View p1){target.onClick(p1);}});
        }
        /**
         * Drops the four view references; the listeners stay attached to their views.
         */
        public static void reset(YiLiaoBaoZhangChooiesAcivity target){
                target.mBack = null;
                target.mTitle = null;
                target.mTabYiHuZhuJiHua = null;
                target.mTabYiLiaoBaoXianFuWu = null;
        }
}
