/*
 * Looks up the activity's widgets by resource id in the given source and stores each one in the
 * matching field of the target activity. The tap listeners it installs all forward to the
 * activity's single onClick, which tells the views apart by id. reset clears the same fields
 * again. inject needs the ids already present under source, so it runs after the layout is set,
 * and reset belongs in teardown.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

/**
 * inject and reset mirror each other. Every one of the 25 fields that inject assigns is nulled by
 * reset, so a new bound field must be added in both places.
 */
public class HomepageXunyiwenzhengYishengliebiaogengduoAcitivity$$ViewInjector {
    /**
     * findRequiredView throws if an id is missing from source. The quoted description names the
     * field or method that needed the view, so the error points back at the activity's
     * declaration.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageXunyiwenzhengYishengliebiaogengduoAcitivity target, Object source) {
        // Five views get listeners like this one: the return text, both doctor buttons, the start
        // button and the "more" row. Each anonymous listener captures the final target and passes
        // the tapped view straight to target.onClick.
        View view = (View) finder.findRequiredView(source, (int) R.id.tv_return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivDoctorgetbyidHeadUrl = (ImageView) finder.findRequiredView(source, (int) R.id.iv_doctorgetbyid_headUrl, "field 'ivDoctorgetbyidHeadUrl'");
        target.tvDoctorgetbyidDoctorname = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_doctorname, "field 'tvDoctorgetbyidDoctorname'");
        target.tvDoctorgetbyidMenu = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_menu, "field 'tvDoctorgetbyidMenu'");
        target.tvDoctorgetbyidPosition = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_position, "field 'tvDoctorgetbyidPosition'");
        target.tvDoctorgetbyidRenzheng = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_renzheng, "field 'tvDoctorgetbyidRenzheng'");
        View view2 = (View) finder.findRequiredView(source, (int) R.id.btn_doctorgetbyid_jiankangquan, "field 'btnDoctorgetbyidJiankangquan' and method 'onClick'");
        target.btnDoctorgetbyidJiankangquan = (Button) view2;
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDoctorgetbyidGoododds = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_goododds, "field 'tvDoctorgetbyidGoododds'");
        target.tvDoctorgetbyidAnswerCount = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_answerCount, "field 'tvDoctorgetbyidAnswerCount'");
        target.tvDoctorgetbyidSpecialty = (TextView) finder.findRequiredView(source, (int) R.id.tv_doctorgetbyid_specialty, "field 'tvDoctorgetbyidSpecialty'");
        target.tvIntroduce = (TextView) finder.findRequiredView(source, (int) R.id.tv_introduce, "field 'tvIntroduce'");
        // One lookup fills two fields because both btnYishengliebiaoxiangxiStart and button carry
        // the same id. Hiding the view through either field hides the single shared widget.
        View view3 = (View) finder.findRequiredView(source, (int) R.id.btn_yishengliebiaoxiangxi_start, "field 'btnYishengliebiaoxiangxiStart', field 'button', and method 'onClick'");
        target.btnYishengliebiaoxiangxiStart = (Button) view3;
        target.button = (Button) view3;
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvQuestionsNumber = (TextView) finder.findRequiredView(source, (int) R.id.tv_questions_number, "field 'mTvQuestionsNumber'");
        target.mTvEvaluateNumber = (TextView) finder.findRequiredView(source, (int) R.id.tv_evaluate_number, "field 'mTvEvaluateNumber'");
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, (int) R.id.rv_phone, "field 'recyclerview'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, (int) R.id.refreshLayout_xunyi, "field 'mRefreshLayout'");
        // The cast must match the widget type declared in the layout. If the layout changes
        // linaer_more to another container type, this line fails with a ClassCastException at
        // injection time.
        View view4 = (View) finder.findRequiredView(source, (int) R.id.linaer_more, "field 'mLinaerMore' and method 'onClick'");
        target.mLinaerMore = (LinearLayout) view4;
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, (int) R.id.text_view_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, (int) R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, (int) R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, (int) R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, (int) R.id.action_bars, "field 'mActionBars'");
        View view5 = (View) finder.findRequiredView(source, (int) R.id.btn_doctorgetbyid_zizhi, "field 'btnDoctorgetbyidZizhi' and method 'onClick'");
        target.btnDoctorgetbyidZizhi = (Button) view5;
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStatus = (TextView) finder.findRequiredView(source, (int) R.id.tv_status, "field 'mTvStatus'");
    }

    /**
     * After this runs, any code that still touches a view field gets a NullPointerException, so it
     * should be the last view-related step.
     */
    public static void reset(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity target) {
        target.tvReturn = null;
        target.ivDoctorgetbyidHeadUrl = null;
        target.tvDoctorgetbyidDoctorname = null;
        target.tvDoctorgetbyidMenu = null;
        target.tvDoctorgetbyidPosition = null;
        target.tvDoctorgetbyidRenzheng = null;
        target.btnDoctorgetbyidJiankangquan = null;
        target.tvDoctorgetbyidGoododds = null;
        target.tvDoctorgetbyidAnswerCount = null;
        target.tvDoctorgetbyidSpecialty = null;
        target.tvIntroduce = null;
        target.btnYishengliebiaoxiangxiStart = null;
        target.button = null;
        target.mTvQuestionsNumber = null;
        target.mTvEvaluateNumber = null;
        target.recyclerview = null;
        target.mRefreshLayout = null;
        target.mLinaerMore = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.btnDoctorgetbyidZizhi = null;
        target.mTvStatus = null;
    }
}
