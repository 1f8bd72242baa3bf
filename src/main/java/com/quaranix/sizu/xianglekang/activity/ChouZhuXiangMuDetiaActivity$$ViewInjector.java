/*
 * Binds the views of the project detail layout to the fields of a ChouZhuXiangMuDetiaActivity and
 * routes their clicks to that activity's single onClick method. inject looks up each view in the
 * given source by resource id, casts it to the field's declared type and stores it on the target.
 * reset later drops those field references again. Click handling is shared: every listener created
 * here forwards the clicked view to target.onClick, which tells the views apart by id.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChouZhuXiangMuDetiaActivity$$ViewInjector {
  /**
   * Each findRequiredView call carries a description naming the field or method being bound, which
   * ButterKnife puts in the error it raises when the id is missing from source. A layout lacking
   * any of these ids therefore fails here instead of leaving a null field. The casts assume the
   * layout declares widgets of the matching types; otherwise a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final ChouZhuXiangMuDetiaActivity target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mTime = (TextView) finder.findRequiredView(source, R.id.Time, "field 'mTime'");
    target.mProgressBar = (ProgressBar) finder.findRequiredView(source, R.id.ProgressBar, "field 'mProgressBar'");
    target.mContent = (TextView) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
    target.mPatientName = (TextView) finder.findRequiredView(source, R.id.PatientName, "field 'mPatientName'");
    target.mKeKaoDu = (TextView) finder.findRequiredView(source, R.id.KeKaoDu, "field 'mKeKaoDu'");
    target.mIdCardZhengMing = (TextView) finder.findRequiredView(source, R.id.IdCardZhengMing, "field 'mIdCardZhengMing'");
    target.mSuoHuanJiBing = (TextView) finder.findRequiredView(source, R.id.SuoHuanJiBing, "field 'mSuoHuanJiBing'");
    target.mProveCount = (TextView) finder.findRequiredView(source, R.id.ProveCount, "field 'mProveCount'");
    target.mFaQiRen = (TextView) finder.findRequiredView(source, R.id.FaQiRen, "field 'mFaQiRen'");
    target.mHaveGot = (TextView) finder.findRequiredView(source, R.id.HaveGot, "field 'mHaveGot'");
    target.mAmount = (TextView) finder.findRequiredView(source, R.id.Amount, "field 'mAmount'");
    target.mPartCount = (TextView) finder.findRequiredView(source, R.id.PartCount, "field 'mPartCount'");
    target.mIdCardZhengMing2 = (TextView) finder.findRequiredView(source, R.id.IdCardZhengMing2, "field 'mIdCardZhengMing2'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mJiLuRv = (RecyclerView) finder.findRequiredView(source, R.id.JiLuRv, "field 'mJiLuRv'");
    target.mShiJian = (TextView) finder.findRequiredView(source, R.id.ShiJian, "field 'mShiJian'");
    target.mEventSummary = (TextView) finder.findRequiredView(source, R.id.EventSummary, "field 'mEventSummary'");
    target.mHelperCount = (TextView) finder.findRequiredView(source, R.id.HelperCount, "field 'mHelperCount'");
    // One local holds each view that needs a listener, with or without a field, so it is
    // reassigned before every such binding.
    View view;
    // Img1 gets both a field and a listener. The listener passes the clicked view rather than the
    // field, so target.onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.Img1, "field 'mImg1' and method 'onClick'");
    target.mImg1 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Img2, "field 'mImg2' and method 'onClick'");
    target.mImg2 = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BingLiZhengMingImg, "field 'mBingLiZhengMingImg' and method 'onClick'");
    target.mBingLiZhengMingImg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JiaoFeiQingDanImg, "field 'mJiaoFeiQingDanImg' and method 'onClick'");
    target.mJiaoFeiQingDanImg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.JianChaBaoGaoDanImg, "field 'mJianChaBaoGaoDanImg' and method 'onClick'");
    target.mJianChaBaoGaoDanImg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.idCardZheng, "field 'mCardZheng' and method 'onClick'");
    target.mCardZheng = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.idCardFan, "field 'mCardFan' and method 'onClick'");
    target.mCardFan = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three yishenhe images only get fields and no listener, so taps on them never reach
    // onClick.
    target.yishenhe1 = (ImageView) finder.findRequiredView(source, R.id.yishenhe1, "field 'yishenhe1'");
    target.yishenhe2 = (ImageView) finder.findRequiredView(source, R.id.yishenhe2, "field 'yishenhe2'");
    target.yishenhe3 = (ImageView) finder.findRequiredView(source, R.id.yishenhe3, "field 'yishenhe3'");
    // JuanKuan is stored as a TextView in juankuan because the activity later changes its text and
    // visibility; it also gets a listener like the images above.
    view = finder.findRequiredView(source, R.id.JuanKuan, "field 'juankuan' and method 'onClick'");
    target.juankuan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.linearLayout = (LinearLayout) finder.findRequiredView(source, R.id.li_Allyouhui1, "field 'linearLayout'");
    // From here on views are bound only for clicks. Back, TabToHelperList, BtnZhengMing, ZhuanFa
    // and TabChouKuan have no field on the target, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.Back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabToHelperList, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BtnZhengMing, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ZhuanFa, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabChouKuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity stops holding those
   * views. The listeners set by inject stay attached to the views. Fields the activity keeps
   * outside injection, such as its id, lists and amounts, are untouched.
   */
  public static void reset(ChouZhuXiangMuDetiaActivity target) {
    target.mTitle = null;
    target.mHeadIcon = null;
    target.mName = null;
    target.mTime = null;
    target.mProgressBar = null;
    target.mContent = null;
    target.mPatientName = null;
    target.mKeKaoDu = null;
    target.mIdCardZhengMing = null;
    target.mSuoHuanJiBing = null;
    target.mProveCount = null;
    target.mFaQiRen = null;
    target.mHaveGot = null;
    target.mAmount = null;
    target.mPartCount = null;
    target.mIdCardZhengMing2 = null;
    target.mRv = null;
    target.mJiLuRv = null;
    target.mShiJian = null;
    target.mEventSummary = null;
    target.mHelperCount = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mBingLiZhengMingImg = null;
    target.mJiaoFeiQingDanImg = null;
    target.mJianChaBaoGaoDanImg = null;
    target.mCardZheng = null;
    target.mCardFan = null;
    target.yishenhe1 = null;
    target.yishenhe2 = null;
    target.yishenhe3 = null;
    target.juankuan = null;
    target.linearLayout = null;
  }
}
