/*
 * Binds each view field of HuzhuBaoxiaoGongshiDetialsActivity to its layout view, and later
 * releases those references. inject looks up each view by resource id through the ButterKnife
 * finder, casts it to the field's declared type and stores it on the target. Six of the image
 * views also get a click listener that forwards to target.onClick. reset sets every field that
 * inject fills back to null, so the two methods must stay in step whenever a field is added or
 * removed. inject needs the layout holding these ids to be in place first, and reset belongs after
 * inject.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has only static methods and keeps no state of its own.
 */
public class HuzhuBaoxiaoGongshiDetialsActivity$$ViewInjector {
    /**
     * source is the object the finder searches, and target receives the views; target is final
     * because the anonymous click listeners below capture it. A missing id makes findRequiredView
     * fail, and the quoted text names the field (and method) so the failure points at the right
     * binding.
     */
    public static void inject(ButterKnife.Finder finder, final HuzhuBaoxiaoGongshiDetialsActivity target, Object source) {
        // Each cast must match the view class declared in the layout; a mismatch throws
        // ClassCastException here at bind time rather than later when the field is used.
        target.mBack = (TextView) finder.findRequiredView(source, R.id.Back, "field 'mBack'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        // The layout must declare a CircleImageView under this id for the cast to hold.
        target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
        target.mReimburseMemberName = (TextView) finder.findRequiredView(source, R.id.reimburseMemberName, "field 'mReimburseMemberName'");
        target.mIllnessName = (TextView) finder.findRequiredView(source, R.id.illnessName, "field 'mIllnessName'");
        target.mTabAnliShuoming = (RelativeLayout) finder.findRequiredView(source, R.id.TabAnliShuoming, "field 'mTabAnliShuoming'");
        target.mProvinceAndCity = (TextView) finder.findRequiredView(source, R.id.provinceAndCity, "field 'mProvinceAndCity'");
        target.mHelpedFamilyCount = (TextView) finder.findRequiredView(source, R.id.helpedFamilyCount, "field 'mHelpedFamilyCount'");
        target.mReimburseCount = (TextView) finder.findRequiredView(source, R.id.reimburseCount, "field 'mReimburseCount'");
        target.mReimburseAvgAmount = (TextView) finder.findRequiredView(source, R.id.reimburseAvgAmount, "field 'mReimburseAvgAmount'");
        target.mTotalGet = (TextView) finder.findRequiredView(source, R.id.totalGet, "field 'mTotalGet'");
        target.mReimburseProbability = (TextView) finder.findRequiredView(source, R.id.reimburseProbability, "field 'mReimburseProbability'");
        target.mEventSummary = (TextView) finder.findRequiredView(source, R.id.eventSummary, "field 'mEventSummary'");
        // The local view is reused for every clickable binding: it takes the found view, the view
        // is stored into the field with a cast, and then it gets a listener, so each listener
        // lands on the view just found.
        View view = finder.findRequiredView(source, R.id.diagnosisImgs1, "field 'mIdCardImg' and method 'onClick'");
        // The field name and the id differ here: the view with id diagnosisImgs1 becomes
        // mIdCardImg.
        target.mIdCardImg = (PhotoView) view;
        // The listener holds a reference to target, so a tap reaches the activity's onClick with
        // the tapped view, whose id onClick switches on.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Same pattern: diagnosisImgs goes to mDiagnosisImgs, and its taps are routed to onClick.
        view = finder.findRequiredView(source, R.id.diagnosisImgs, "field 'mDiagnosisImgs' and method 'onClick'");
        target.mDiagnosisImgs = (PhotoView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // paymentListImgs is bound and routed the same way; onClick picks the payment photo list
        // by this id.
        view = finder.findRequiredView(source, R.id.paymentListImgs, "field 'mPaymentListImgs' and method 'onClick'");
        target.mPaymentListImgs = (PhotoView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // inspectionReportImg follows the same bind-then-listen order.
        view = finder.findRequiredView(source, R.id.inspectionReportImg, "field 'mInspectionReportImg' and method 'onClick'");
        target.mInspectionReportImg = (PhotoView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // ChuFangDanImg is the fifth clickable PhotoView.
        view = finder.findRequiredView(source, R.id.ChuFangDanImg, "field 'mChuFangDanImg' and method 'onClick'");
        target.mChuFangDanImg = (PhotoView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Plain bindings resume here; none of the views from here until FaPiaoImg get listeners.
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
        target.chufangdanMoney = (TextView) finder.findRequiredView(source, R.id.money, "field 'chufangdanMoney'");
        target.item = (LinearLayout) finder.findRequiredView(source, R.id.item, "field 'item'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
        target.mDoctor = (TextView) finder.findRequiredView(source, R.id.Doctor, "field 'mDoctor'");
        target.mDiagnosis = (TextView) finder.findRequiredView(source, R.id.Diagnosis, "field 'mDiagnosis'");
        target.mChufangContent = (TextView) finder.findRequiredView(source, R.id.ChufangContent, "field 'mChufangContent'");
        target.allergic = (TextView) finder.findRequiredView(source, R.id.allergic, "field 'allergic'");
        target.medical = (TextView) finder.findRequiredView(source, R.id.medical, "field 'medical'");
        target.mHeadIcon2 = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon2, "field 'mHeadIcon2'");
        target.jiaofeiqingdan_ll = (LinearLayout) finder.findRequiredView(source, R.id.jiaofeiqingdan_ll, "field 'jiaofeiqingdan_ll'");
        target.jianchabaogao = (LinearLayout) finder.findRequiredView(source, R.id.jianchabaogao, "field 'jianchabaogao'");
        target.zhenduan_ll = (LinearLayout) finder.findRequiredView(source, R.id.zhenduan_ll, "field 'zhenduan_ll'");
        // Several fields below take ids with different names, for example certificate_title feeds
        // zhenduan_title and cfd_name feeds zhenduan_ill_name. When editing the layout, search by
        // id, not by field name.
        target.zhenduan_title = (TextView) finder.findRequiredView(source, R.id.certificate_title, "field 'zhenduan_title'");
        target.zhenduan_ill_name = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'zhenduan_ill_name'");
        target.zhenduan_ill_age = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'zhenduan_ill_age'");
        target.zhenduan_ill_sex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'zhenduan_ill_sex'");
        target.zhenduan_certificate = (TextView) finder.findRequiredView(source, R.id.diagnosis_certificate, "field 'zhenduan_certificate'");
        target.zhenduan_sugestion = (TextView) finder.findRequiredView(source, R.id.diagnosis_sugestion, "field 'zhenduan_sugestion'");
        target.zhenduan_keshi = (TextView) finder.findRequiredView(source, R.id.department_tv, "field 'zhenduan_keshi'");
        target.zhenduan_number = (TextView) finder.findRequiredView(source, R.id.number_tv, "field 'zhenduan_number'");
        target.zhenduan_doctor = (TextView) finder.findRequiredView(source, R.id.doctor_tv, "field 'zhenduan_doctor'");
        // FaPiaoImg is the sixth and last clickable view; unlike the other five, it is cast to a
        // plain ImageView rather than a PhotoView.
        view = finder.findRequiredView(source, R.id.FaPiaoImg, "field 'mFapiao' and method 'onClick'");
        target.mFapiao = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.chufangdanTime = (TextView) finder.findRequiredView(source, R.id.Time, "field 'chufangdanTime'");
        target.scrollView = (ScrollView) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.joinNum = (TextView) finder.findRequiredView(source, R.id.join_num_tv, "field 'joinNum'");
        target.joinMoney = (TextView) finder.findRequiredView(source, R.id.join_money_tv, "field 'joinMoney'");
        target.moneyAll = (TextView) finder.findRequiredView(source, R.id.join_moneyall_tv, "field 'moneyAll'");
        target.moneyLl = (LinearLayout) finder.findRequiredView(source, R.id.money_ll, "field 'moneyLl'");
        target.realNametv = (TextView) finder.findRequiredView(source, R.id.realName, "field 'realNametv'");
        target.idCardNotv = (TextView) finder.findRequiredView(source, R.id.idCardNo, "field 'idCardNotv'");
        // These RecyclerView fields are bound empty; the activity gives them layout managers and
        // adapters later, once data has arrived.
        target.mBingQingRv = (RecyclerView) finder.findRequiredView(source, R.id.BingQingRv, "field 'mBingQingRv'");
        target.mJiaoFeiRv = (RecyclerView) finder.findRequiredView(source, R.id.JiaoFeiRv, "field 'mJiaoFeiRv'");
        target.mBaoGaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv, "field 'mBaoGaoRv'");
        target.mChufangdanRv = (RecyclerView) finder.findRequiredView(source, R.id.ChufangdanRv, "field 'mChufangdanRv'");
        // faPiaoRv is looked up by the id BaoGaoRv_fapiao.
        target.faPiaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv_fapiao, "field 'faPiaoRv'");
        target.doctor_img = (ImageView) finder.findRequiredView(source, R.id.doctor_img, "field 'doctor_img'");
        target.doctor_img1 = (ImageView) finder.findRequiredView(source, R.id.doctor_img1, "field 'doctor_img1'");
        target.doctor_img2 = (ImageView) finder.findRequiredView(source, R.id.doctor_img2, "field 'doctor_img2'");
        target.feiyongqingdan_ll = (LinearLayout) finder.findRequiredView(source, R.id.feiyongqingdan_ll, "field 'feiyongqingdan_ll'");
        // No cast is needed because the field is declared as View, so any view class under this id
        // satisfies it.
        target.chufangdan_content_new = finder.findRequiredView(source, R.id.chufangdan_content_new, "field 'chufangdan_content_new'");
        target.actual_reimbursement_money = (TextView) finder.findRequiredView(source, R.id.actual_reimbursement_money, "field 'actual_reimbursement_money'");
        target.mutual_aid_reimbursement_rate = (TextView) finder.findRequiredView(source, R.id.mutual_aid_reimbursement_rate, "field 'mutual_aid_reimbursement_rate'");
        target.contentName = (TextView) finder.findRequiredView(source, R.id.content_name, "field 'contentName'");
        target.contentContent = (TextView) finder.findRequiredView(source, R.id.content_content, "field 'contentContent'");
        target.contentMeidicalHistory = (TextView) finder.findRequiredView(source, R.id.content_meidical_history, "field 'contentMeidicalHistory'");
        target.contentAllergichistory = (TextView) finder.findRequiredView(source, R.id.content_allergichistory, "field 'contentAllergichistory'");
        target.contentMoney = (TextView) finder.findRequiredView(source, R.id.content_money, "field 'contentMoney'");
        target.contentDoctorName = (TextView) finder.findRequiredView(source, R.id.content_doctor_name, "field 'contentDoctorName'");
        target.contentTime = (TextView) finder.findRequiredView(source, R.id.content_time, "field 'contentTime'");
        target.contentProjectRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_project_recycler, "field 'contentProjectRecycler'");
        target.contentWesternRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_western_recycler, "field 'contentWesternRecycler'");
        target.contentChineseRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_chinese_recycler, "field 'contentChineseRecycler'");
        // img3 comes from id doctor_img3, alongside the doctor_img, doctor_img1 and doctor_img2
        // bindings above.
        target.img3 = (ImageView) finder.findRequiredView(source, R.id.doctor_img3, "field 'img3'");
        target.chineseLinear = (LinearLayout) finder.findRequiredView(source, R.id.chinese_ll, "field 'chineseLinear'");
        target.vice = (TextView) finder.findRequiredView(source, R.id.vice, "field 'vice'");
        target.waystr = (TextView) finder.findRequiredView(source, R.id.waystr, "field 'waystr'");
        target.faPiao_ll = (LinearLayout) finder.findRequiredView(source, R.id.FaPiao_ll, "field 'faPiao_ll'");
        target.invoiceTitle = (TextView) finder.findRequiredView(source, R.id.item_invoice_title, "field 'invoiceTitle'");
        target.invoiceName = (TextView) finder.findRequiredView(source, R.id.item_invoice_name, "field 'invoiceName'");
        target.invoiceDate = (TextView) finder.findRequiredView(source, R.id.item_invoice_date, "field 'invoiceDate'");
        // invoiceRv is one more list that is bound here and filled later by the activity.
        target.invoiceRv = (RecyclerView) finder.findRequiredView(source, R.id.item_invoice_rv, "field 'invoiceRv'");
        target.invoiceTotalAmout = (TextView) finder.findRequiredView(source, R.id.item_invoice_totalAmount, "field 'invoiceTotalAmout'");
        target.invoiceNameGet = (TextView) finder.findRequiredView(source, R.id.item_invoice_name_get, "field 'invoiceNameGet'");
        // getInvoiceNumber is a field, not a method; it holds the invoice number text view.
        target.getInvoiceNumber = (TextView) finder.findRequiredView(source, R.id.item_invoice_number, "field 'getInvoiceNumber'");
    }

    /**
     * Clears the fields in the same order as inject assigns them; a field left out here would keep
     * its view reachable from the activity after reset.
     */
    public static void reset(HuzhuBaoxiaoGongshiDetialsActivity target) {
        // Only the activity's field references are cleared; the views themselves, and the
        // listeners set on them in inject, are not touched here.
        target.mBack = null;
        target.mTitle = null;
        target.mHeadIcon = null;
        target.mReimburseMemberName = null;
        target.mIllnessName = null;
        target.mTabAnliShuoming = null;
        target.mProvinceAndCity = null;
        target.mHelpedFamilyCount = null;
        target.mReimburseCount = null;
        target.mReimburseAvgAmount = null;
        target.mTotalGet = null;
        target.mReimburseProbability = null;
        target.mEventSummary = null;
        // The six clickable views are cleared like the rest.
        target.mIdCardImg = null;
        target.mDiagnosisImgs = null;
        target.mPaymentListImgs = null;
        target.mInspectionReportImg = null;
        target.mChuFangDanImg = null;
        target.refreshLayout = null;
        target.chufangdanMoney = null;
        target.item = null;
        target.mName = null;
        target.mDoctor = null;
        target.mDiagnosis = null;
        target.mChufangContent = null;
        target.allergic = null;
        target.medical = null;
        target.mHeadIcon2 = null;
        target.jiaofeiqingdan_ll = null;
        target.jianchabaogao = null;
        target.zhenduan_ll = null;
        target.zhenduan_title = null;
        target.zhenduan_ill_name = null;
        target.zhenduan_ill_age = null;
        target.zhenduan_ill_sex = null;
        target.zhenduan_certificate = null;
        target.zhenduan_sugestion = null;
        target.zhenduan_keshi = null;
        target.zhenduan_number = null;
        target.zhenduan_doctor = null;
        target.mFapiao = null;
        target.chufangdanTime = null;
        target.scrollView = null;
        target.joinNum = null;
        target.joinMoney = null;
        target.moneyAll = null;
        target.moneyLl = null;
        target.realNametv = null;
        target.idCardNotv = null;
        target.mBingQingRv = null;
        target.mJiaoFeiRv = null;
        target.mBaoGaoRv = null;
        target.mChufangdanRv = null;
        target.faPiaoRv = null;
        target.doctor_img = null;
        target.doctor_img1 = null;
        target.doctor_img2 = null;
        target.feiyongqingdan_ll = null;
        // chufangdan_content_new is cleared like the typed fields, even though inject bound it
        // without a cast.
        target.chufangdan_content_new = null;
        target.actual_reimbursement_money = null;
        target.mutual_aid_reimbursement_rate = null;
        target.contentName = null;
        target.contentContent = null;
        target.contentMeidicalHistory = null;
        target.contentAllergichistory = null;
        target.contentMoney = null;
        target.contentDoctorName = null;
        target.contentTime = null;
        target.contentProjectRecycler = null;
        target.contentWesternRecycler = null;
        target.contentChineseRecycler = null;
        target.img3 = null;
        target.chineseLinear = null;
        target.vice = null;
        target.waystr = null;
        target.faPiao_ll = null;
        target.invoiceTitle = null;
        target.invoiceName = null;
        target.invoiceDate = null;
        target.invoiceRv = null;
        target.invoiceTotalAmout = null;
        target.invoiceNameGet = null;
        // Matches the last binding in inject; any new binding there needs a matching line here.
        target.getInvoiceNumber = null;
    }
}
