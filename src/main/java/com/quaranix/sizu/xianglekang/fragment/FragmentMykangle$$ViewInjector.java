/*
 * Binds the views of the fragment's inflated layout to its fields and sends their taps to one
 * click handler. inject looks up each view by id through the ButterKnife Finder, casts it to the
 * field's widget type, and stores it on the target. For every clickable view it also attaches a
 * listener that forwards to target.onClick(View), which tells the views apart by id. reset later
 * nulls the same fields. inject must run after the layout is inflated, and reset when that view is
 * torn down, so the fields only point at a live view hierarchy in between.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class FragmentMykangle$$ViewInjector {
    /**
     * findRequiredView throws when the id is absent from source instead of returning null, so
     * every field assigned here is non-null once inject returns. A cast fails with
     * ClassCastException if the layout's widget type for an id differs from the field's declared
     * type. The quoted description string appears only in that failure message.
     */
    public static void inject(ButterKnife.Finder finder, FragmentMykangle target, Object source) {
        // Scratch variable reused for each view that needs both a field and a listener, so the
        // same lookup serves the cast assignment and setOnClickListener.
        View view;
        target.mTextView8 = (TextView) finder.findRequiredView(source, R.id.textView8, "field 'mTextView8'");
        // The description names both the field and the method, because a missing id here would
        // break the binding and the click routing together.
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_02, "field 'mMykangleLinear02' and method 'onClick'");
        target.mMykangleLinear02 = (LinearLayout) view;
        // Each clickable view gets its own anonymous listener, but all of them call the same
        // target.onClick, so adding a new clickable id means adding a case to that switch as well
        // as a block here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_03, "field 'mMykangleLinear03' and method 'onClick'");
        target.mMykangleLinear03 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_04, "field 'mMykangleLinear04' and method 'onClick'");
        target.mMykangleLinear04 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_01, "field 'mMykangleLinear01' and method 'onClick'");
        target.mMykangleLinear01 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_06, "field 'mMykangleLinear06' and method 'onClick'");
        target.mMykangleLinear06 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for display only; no listener is attached, so taps on it never reach
        // target.onClick.
        target.mTextView9 = (TextView) finder.findRequiredView(source, R.id.textView9, "field 'mTextView9'");
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_07, "field 'mMykangleLinear07' and method 'onClick'");
        target.mMykangleLinear07 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_08, "field 'mMykangleLinear08' and method 'onClick'");
        target.mMykangleLinear08 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_05, "field 'mMykangleLinear05' and method 'onClick'");
        target.mMykangleLinear05 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_assets, "field 'mMykangleAssets' and method 'onClick'");
        target.mMykangleAssets = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_fukuan, "field 'mMykangleFukuan' and method 'onClick'");
        target.mMykangleFukuan = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_fahuo, "field 'mMykangleFahuo' and method 'onClick'");
        target.mMykangleFahuo = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_shouhuo, "field 'mMykangleShouhuo' and method 'onClick'");
        target.mMykangleShouhuo = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_pingjia, "field 'mMykanglePingjia' and method 'onClick'");
        target.mMykanglePingjia = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_tuikuan, "field 'mMykangleTuikuan' and method 'onClick'");
        target.mMykangleTuikuan = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_setting_01, "field 'mTvSetting01' and method 'onClick'");
        target.mTvSetting01 = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_info, "field 'mImgInfo' and method 'onClick'");
        target.mImgInfo = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_myorder, "field 'mLinearMyorder' and method 'onClick'");
        target.mLinearMyorder = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_news, "field 'mImgNews' and method 'onClick'");
        target.mImgNews = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // From here to tv_type these views are display-only: nickname, level icon, the six state
        // badges and the type views are written by the fragment's data callbacks and take no
        // clicks.
        target.mTvNickname = (TextView) finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickname'");
        target.mImLevel = (ImageView) finder.findRequiredView(source, R.id.im_level, "field 'mImLevel'");
        target.mTvState1 = (TextView) finder.findRequiredView(source, R.id.tv_state_1, "field 'mTvState1'");
        target.mTvState2 = (TextView) finder.findRequiredView(source, R.id.tv_state_2, "field 'mTvState2'");
        target.mTvState3 = (TextView) finder.findRequiredView(source, R.id.tv_state_3, "field 'mTvState3'");
        target.mTvState4 = (TextView) finder.findRequiredView(source, R.id.tv_state_4, "field 'mTvState4'");
        target.mTvState5 = (TextView) finder.findRequiredView(source, R.id.tv_state_5, "field 'mTvState5'");
        target.mTvState0 = (TextView) finder.findRequiredView(source, R.id.tv_state_0, "field 'mTvState0'");
        // The field names iv_type and tv_type do not follow the ids my_iv_type and my_tv_type. The
        // binding comes from the id passed here, not from the field name.
        target.iv_type = (ImageView) finder.findRequiredView(source, R.id.my_iv_type, "field 'iv_type'");
        target.tv_type = (TextView) finder.findRequiredView(source, R.id.my_tv_type, "field 'tv_type'");
        view = (View) finder.findRequiredView(source, R.id.btn_mykangle_phone, "field 'btnMykanglePhone' and method 'onClick'");
        target.btnMykanglePhone = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The refresh layout is bound but gets no listener; the fragment configures its scroll
        // mode in initView.
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_mykangle_qrcode, "field 'ivMykangleQrcode' and method 'onClick'");
        target.ivMykangleQrcode = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvMember = (TextView) finder.findRequiredView(source, R.id.tv_Member, "field 'mTvMember'");
        // Despite its name, this field holds a RelativeLayout, so the cast must match the layout's
        // container type rather than a TextView.
        view = (View) finder.findRequiredView(source, R.id.tv_news_state, "field 'mTvNewsState' and method 'onClick'");
        target.mTvNewsState = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_09, "field 'mMykangleLinear09' and method 'onClick'");
        target.mMykangleLinear09 = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_jiankangdangan, "field 'mMykangleJiankangdangan' and method 'onClick'");
        target.mMykangleJiankangdangan = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The fragment's initView runs after inject and calls setOnClickListener on this same
        // view. That replaces the forwarding listener attached here, so doctor taps are handled by
        // initView's listener and not by onClick.
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_doctor, "field 'doctorBackstage' and method 'onClick'");
        target.doctorBackstage = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // This view is looked up only to attach the listener and is stored in no field. That is
        // why reset has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.mykangle_linear_xianxiawenzhen, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field that inject assigned, in the same set, so the fragment drops its
     * references to the destroyed views. Listeners stay attached to the old views, which are
     * discarded with the hierarchy.
     */
    public static void reset(FragmentMykangle target) {
        target.mTextView8 = null;
        target.mMykangleLinear02 = null;
        target.mMykangleLinear03 = null;
        target.mMykangleLinear04 = null;
        target.mMykangleLinear01 = null;
        target.mMykangleLinear06 = null;
        target.mTextView9 = null;
        target.mMykangleLinear07 = null;
        target.mMykangleLinear08 = null;
        target.mMykangleLinear05 = null;
        target.mMykangleAssets = null;
        target.mMykangleFukuan = null;
        target.mMykangleFahuo = null;
        target.mMykangleShouhuo = null;
        target.mMykanglePingjia = null;
        target.mMykangleTuikuan = null;
        target.mTvSetting01 = null;
        target.mImgInfo = null;
        target.mLinearMyorder = null;
        target.mImgNews = null;
        target.mTvNickname = null;
        target.mImLevel = null;
        target.mTvState1 = null;
        target.mTvState2 = null;
        target.mTvState3 = null;
        target.mTvState4 = null;
        target.mTvState5 = null;
        target.mTvState0 = null;
        target.iv_type = null;
        target.tv_type = null;
        target.btnMykanglePhone = null;
        target.mRefreshLayout = null;
        target.ivMykangleQrcode = null;
        target.mTvMember = null;
        target.mTvNewsState = null;
        target.mMykangleLinear09 = null;
        target.mMykangleJiankangdangan = null;
        target.doctorBackstage = null;
    }
}
