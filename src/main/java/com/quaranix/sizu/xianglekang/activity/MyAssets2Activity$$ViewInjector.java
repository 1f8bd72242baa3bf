/*
 * Binds the views of a MyAssets2Activity after its layout is in place. Each lookup finds a view by
 * resource id in `source` through the Finder, casts it to the type of the matching field and
 * stores it on the target. Thirteen of the views also get a click listener, and every one of those
 * listeners hands the tapped view to the activity's single onClick(View), which tells them apart
 * by id. reset later nulls the same twenty-two fields that inject assigns.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyAssets2Activity$$ViewInjector
{

    /**
     * `target` is final so the anonymous listeners below can capture it. The third argument to
     * each findRequiredView call names the field or method that needs the view, so a missing id
     * can be reported with that name.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyAssets2Activity target, Object source)
    {
        // A single local is reused so that one lookup can both fill a field and receive a
        // listener, instead of finding the same id twice.
        android.view.View view;
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView)view;
        // The listener only forwards the view. What a tap does is decided by the switch on the
        // view id in MyAssets2Activity.onClick, so a new clickable id needs a case there as well
        // as a listener here.
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        // Views that are only read or written by the activity get a field and no listener.
        target.mTextViewName = (TextView)finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        target.mTvJinbi = (TextView)finder.findRequiredView(source, R.id.tv_jinbi, "field 'mTvJinbi'");
        target.mTvYinbi = (TextView)finder.findRequiredView(source, R.id.tv_yinbi, "field 'mTvYinbi'");
        target.mTongbi = (TextView)finder.findRequiredView(source, R.id.tongbi, "field 'mTongbi'");
        view = finder.findRequiredView(source, R.id.tv_See, "field 'mTvSee' and method 'onClick'");
        target.mTvSee = (TextView)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.bt_assets_01, "field 'mBtAssets01' and method 'onClick'");
        target.mBtAssets01 = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.bt_assets_02, "field 'mBtAssets02' and method 'onClick'");
        target.mBtAssets02 = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.bt_assets_03, "field 'mBtAssets03' and method 'onClick'");
        target.mBtAssets03 = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
        target.mBtRecharge = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.bt_withdrawals, "field 'mBtWithdrawals' and method 'onClick'");
        target.mBtWithdrawals = (Button)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        target.mTvString = (TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        view = finder.findRequiredView(source, R.id.linear_My, "field 'mLinearMy' and method 'onClick'");
        target.mLinearMy = (LinearLayout)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.linear_fans, "field 'mLinearFans' and method 'onClick'");
        target.mLinearFans = (LinearLayout)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.linear_Commission, "field 'mLinearCommission' and method 'onClick'");
        target.mLinearCommission = (LinearLayout)view;
        view.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        target.mRecyclerView02 = (RecyclerView)finder.findRequiredView(source, R.id.recyclerView_02, "field 'mRecyclerView02'");
        // `remain` is kept as a plain View with no cast, because the activity only changes its
        // visibility.
        target.remain = finder.findRequiredView(source, R.id.remain, "field 'remain'");
        target.mAssetsBackground = (LinearLayout)finder.findRequiredView(source, R.id.assets_background, "field 'mAssetsBackground'");
        target.mMTwinklingRefreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.mTwinklingRefreshLayout, "field 'mMTwinklingRefreshLayout'");
        target.lebiType = (Spinner)finder.findRequiredView(source, R.id.lebi_type, "field 'lebiType'");
        target.zhichuType = (Spinner)finder.findRequiredView(source, R.id.zhichu_type, "field 'zhichuType'");
        // These two ids have no field, so each view is used only to attach its listener and is not
        // kept.
        finder.findRequiredView(source, R.id.time_choose, "method 'onClick'").setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
        finder.findRequiredView(source, R.id.lebi_type_btn, "method 'onClick'").setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View p0)
            {
                target.onClick(p0);
            }

        });
    }

    /**
     * Sets to null every field that inject assigned, so the activity keeps no view references
     * after this runs. Any later callback that touches one of these fields must check it for null
     * first, as EndRefresh does.
     */
    public static void reset(MyAssets2Activity target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvJinbi = null;
        target.mTvYinbi = null;
        target.mTongbi = null;
        target.mTvSee = null;
        target.mBtAssets01 = null;
        target.mBtAssets02 = null;
        target.mBtAssets03 = null;
        target.mBtRecharge = null;
        target.mBtWithdrawals = null;
        target.mTvString = null;
        target.mLinearMy = null;
        target.mLinearFans = null;
        target.mLinearCommission = null;
        target.mRecyclerView02 = null;
        target.remain = null;
        target.mAssetsBackground = null;
        target.mMTwinklingRefreshLayout = null;
        target.lebiType = null;
        target.zhichuType = null;
    }
}
