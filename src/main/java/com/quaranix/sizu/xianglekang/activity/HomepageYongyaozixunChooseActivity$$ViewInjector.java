/*
 * Binds the views of the medication consultation tag-picker onto a
 * HomepageYongyaozixunChooseActivity. inject looks up seven views, each required to exist, and
 * attaches listeners to two of them: the return bar and the start button. Both listeners forward
 * the tapped view to the same onViewClicked, which tells them apart by ID. The return icon and
 * text are bound but get no listener of their own. reset nulls all seven fields so the destroyed
 * activity keeps no views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYongyaozixunChooseActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final HomepageYongyaozixunChooseActivity target, Object source)
    {
        target.ivReturn = ((ImageView)finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"));
        // This field is bound with a raw numeric ID rather than a named R.id constant.
        target.tvReturn = ((TextView)finder.findRequiredView(source, 2131365419, "field 'tvReturn'"));
        target.rlReturn = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'"));
        target.rlReturn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {target.onViewClicked(view);}
        });
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
        target.tvYongyaozixunHomeTitle1 = ((TextView)finder.findRequiredView(source, R.id.tv_yongyaozixun_home_title_1, "field 'tvYongyaozixunHomeTitle1'"));
        target.rvHomepageYongyaozixunChoose = ((RecyclerView)finder.findRequiredView(source, R.id.rv_homepage_yongyaozixun_choose, "field 'rvHomepageYongyaozixunChoose'"));
        // The start button shares the return bar's handler, so onViewClicked must switch on the
        // view ID.
        target.btnConsultgetclassifyStart1 = ((Button)finder.findRequiredView(source, R.id.btn_consultgetclassify_start_1, "field 'btnConsultgetclassifyStart1' and method 'onViewClicked'"));
        target.btnConsultgetclassifyStart1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {target.onViewClicked(view);}
        });
    }

    public static void reset(HomepageYongyaozixunChooseActivity target)
    {
        target.ivReturn = null;
        target.tvReturn = null;
        target.rlReturn = null;
        target.tvTitle = null;
        target.tvYongyaozixunHomeTitle1 = null;
        target.rvHomepageYongyaozixunChoose = null;
        target.btnConsultgetclassifyStart1 = null;
    }
}
