/*
 * Binds an activity's views from a source. inject looks up each view by id through the finder,
 * stores eight of them in the target's fields, and attaches click listeners that all forward to
 * the target's single onClick, which then branches on the view id. Nine more views are looked up
 * only so they can receive that listener. reset clears the eight stored fields but leaves the
 * listeners in place. inject must run before the target reads any of these fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HuZhuBaoXiaoXiangGuanZhengMingActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a missing id makes injection fail instead of leaving
     * a field null. The text argument names the field or method for that failure message. The
     * local view is reused at each step because each listener must go on the view that was just
     * looked up.
     */
    public static void inject(ButterKnife.Finder finder, final HuZhuBaoXiaoXiangGuanZhengMingActivity target, Object source) {
        View view;
        // Back is both kept in a field and made clickable, so it needs the shared local view
        // rather than a direct cast.
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        // Title, Content and the four lists are only stored and get no listener, so taps on them
        // never reach onClick.
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.BtnCommit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        target.mContent = (TextView) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
        target.mBingQingRv = (RecyclerView) finder.findRequiredView(source, R.id.BingQingRv, "field 'mBingQingRv'");
        target.mJiaoFeiRv = (RecyclerView) finder.findRequiredView(source, R.id.JiaoFeiRv, "field 'mJiaoFeiRv'");
        target.mBaoGaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv, "field 'mBaoGaoRv'");
        target.mChufangdanRv = (RecyclerView) finder.findRequiredView(source, R.id.ChufangdanRv, "field 'mChufangdanRv'");
        // The three camero, three Add and three Delete views are not kept in fields. They exist
        // here only to route taps to onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.camero, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.camero2, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.camero3, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Add, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Add2, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Add3, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Delete, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Delete2, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.Delete3, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Nulls only the fields that inject set. The listeners attached there stay on their views and
     * still reference the target.
     */
    public static void reset(HuZhuBaoXiaoXiangGuanZhengMingActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mBtnCommit = null;
        target.mContent = null;
        target.mBingQingRv = null;
        target.mJiaoFeiRv = null;
        target.mBaoGaoRv = null;
        target.mChufangdanRv = null;
    }
}
