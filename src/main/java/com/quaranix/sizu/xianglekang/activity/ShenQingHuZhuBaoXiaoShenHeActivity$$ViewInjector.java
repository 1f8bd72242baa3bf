/*
 * Binds the review screen's views to the fields of ShenQingHuZhuBaoXiaoShenHeActivity and routes
 * its clickable views to that activity's single onClick handler. inject looks up each view by
 * resource id through ButterKnife's Finder, casts it to the field's declared type and stores it on
 * the target. Six views (Back, BingQingImg, JiaoFeiImg, BaoGaoImg, ChufangdanImg, FaPiaoImg) also
 * get a click listener that forwards to target.onClick. reset later sets the same fields back to
 * null, in the same order inject filled them. No other state is kept here.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShenQingHuZhuBaoXiaoShenHeActivity$$ViewInjector {
    /**
     * source is whatever the Finder searches, here the activity's own view tree. Each lookup is a
     * required one: ButterKnife throws when an id is absent from the inflated layout, so this can
     * only run after setContentView. A layout that drops any of these ids fails here, before any
     * data is shown.
     */
    public static void inject(ButterKnife.Finder finder, final ShenQingHuZhuBaoXiaoShenHeActivity target, Object source) {
        // One local is reused for every view that needs both a field and a listener, so that the
        // same View instance goes to the field and gets the listener.
        View view;
        // The description string only appears in the exception text when the id is missing. It
        // names the field and the method so that the failure points at the right member.
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        // The anonymous listener captures the final target and passes the clicked view on
        // unchanged. target.onClick then switches on v.getId(), so one handler serves all six
        // bound views.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        // Views that need no listener are cast and assigned in one step, with no temporary.
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
        // The field name uses a different spelling than the id (mBingqingImg vs BingQingImg).
        // Search by id, not by name, when tracing a view.
        view = finder.findRequiredView(source, R.id.BingQingImg, "field 'mBingqingImg' and method 'onClick'");
        target.mBingqingImg = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.JiaoFeiImg, "field 'mJiaoFeiImg' and method 'onClick'");
        target.mJiaoFeiImg = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.BaoGaoImg, "field 'mBaoGaoImg' and method 'onClick'");
        target.mBaoGaoImg = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.ChufangdanImg, "field 'mChufangdanImg' and method 'onClick'");
        target.mChufangdanImg = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        // From here on the ids are spelled in lower camel case (chufangdanHeadIcon,
        // chufangdanName). These fields belong to the older prescription card that the activity
        // fills when no newer prescription data is present.
        target.mChufangdanIcon = (CircleImageView) finder.findRequiredView(source, R.id.chufangdanHeadIcon, "field 'mChufangdanIcon'");
        target.mChufangdanName = (TextView) finder.findRequiredView(source, R.id.chufangdanName, "field 'mChufangdanName'");
        target.mDiagnosis = (TextView) finder.findRequiredView(source, R.id.Diagnosis, "field 'mDiagnosis'");
        target.mChufangContent = (TextView) finder.findRequiredView(source, R.id.ChufangContent, "field 'mChufangContent'");
        target.mAllergic = (TextView) finder.findRequiredView(source, R.id.allergic, "field 'mAllergic'");
        target.mMedical = (TextView) finder.findRequiredView(source, R.id.medical, "field 'mMedical'");
        target.mDoctor = (TextView) finder.findRequiredView(source, R.id.Doctor, "field 'mDoctor'");
        target.mTime = (TextView) finder.findRequiredView(source, R.id.Time, "field 'mTime'");
        target.mAmount = (TextView) finder.findRequiredView(source, R.id.Amount, "field 'mAmount'");
        target.mChufangdanTime = (TextView) finder.findRequiredView(source, R.id.chufangdanTime, "field 'mChufangdanTime'");
        // mItem is the container of that older prescription card. The activity toggles its
        // visibility instead of hiding each text field one by one.
        target.mItem = (LinearLayout) finder.findRequiredView(source, R.id.item, "field 'mItem'");
        // The field chufangdanMoney is bound to the generic id money, not to an id that carries
        // its own name.
        target.chufangdanMoney = (TextView) finder.findRequiredView(source, R.id.money, "field 'chufangdanMoney'");
        // The pull-to-refresh container is bound here, but its field is not read anywhere in the
        // activity as shown.
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
        target.mStatus = (TextView) finder.findRequiredView(source, R.id.Status, "field 'mStatus'");
        target.mEventSummary = (TextView) finder.findRequiredView(source, R.id.eventSummary, "field 'mEventSummary'");
        target.zhenduan_ll = (LinearLayout) finder.findRequiredView(source, R.id.zhenduan_ll, "field 'zhenduan_ll'");
        // The diagnosis-certificate fields take their ids from other names (certificate_title,
        // cfd_name, department_tv and so on). The zhenduan_ prefix exists only on the Java side.
        target.zhenduan_title = (TextView) finder.findRequiredView(source, R.id.certificate_title, "field 'zhenduan_title'");
        target.zhenduan_ill_name = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'zhenduan_ill_name'");
        target.zhenduan_ill_age = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'zhenduan_ill_age'");
        target.zhenduan_ill_sex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'zhenduan_ill_sex'");
        target.zhenduan_certificate = (TextView) finder.findRequiredView(source, R.id.diagnosis_certificate, "field 'zhenduan_certificate'");
        target.zhenduan_sugestion = (TextView) finder.findRequiredView(source, R.id.diagnosis_sugestion, "field 'zhenduan_sugestion'");
        target.zhenduan_keshi = (TextView) finder.findRequiredView(source, R.id.department_tv, "field 'zhenduan_keshi'");
        target.zhenduan_number = (TextView) finder.findRequiredView(source, R.id.number_tv, "field 'zhenduan_number'");
        target.zhenduan_doctor = (TextView) finder.findRequiredView(source, R.id.doctor_tv, "field 'zhenduan_doctor'");
        // FaPiaoImg is the sixth and last view that gets a click listener. Its field mFapiao uses
        // a lower-case p.
        view = finder.findRequiredView(source, R.id.FaPiaoImg, "field 'mFapiao' and method 'onClick'");
        target.mFapiao = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    )
                    {
                        target.onClick(v);
                    }
                });
        // These three LinearLayouts wrap whole sections (payment list, expense list, inspection
        // report). The activity shows or hides a section by changing only its wrapper's
        // visibility.
        target.jiaofeiqingdan_ll = (LinearLayout) finder.findRequiredView(source, R.id.jiaofeiqingdan_ll, "field 'jiaofeiqingdan_ll'");
        target.feiyongqingdan_ll = (LinearLayout) finder.findRequiredView(source, R.id.feiyongqingdan_ll, "field 'feiyongqingdan_ll'");
        target.jianchabaogao_ll = (LinearLayout) finder.findRequiredView(source, R.id.jianchabaogao_ll, "field 'jianchabaogao_ll'");
        target.eventfailReason = (TextView) finder.findRequiredView(source, R.id.eventfailReason, "field 'eventfailReason'");
        target.failreason_ll = (LinearLayout) finder.findRequiredView(source, R.id.failreason_ll, "field 'failreason_ll'");
        target.mBingQingRv = (RecyclerView) finder.findRequiredView(source, R.id.BingQingRv, "field 'mBingQingRv'");
        target.mJiaoFeiRv = (RecyclerView) finder.findRequiredView(source, R.id.JiaoFeiRv, "field 'mJiaoFeiRv'");
        target.mBaoGaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv, "field 'mBaoGaoRv'");
        target.mChufangdanRv = (RecyclerView) finder.findRequiredView(source, R.id.ChufangdanRv, "field 'mChufangdanRv'");
        // faPiaoRv is bound to BaoGaoRv_fapiao. It is a separate list from mBaoGaoRv, even though
        // both ids start with the same text.
        target.faPiaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv_fapiao, "field 'faPiaoRv'");
        // mAmoutShiji and amouunt_shiji are bound to the pair Amount_shiji and Amount_shiji_rl: a
        // text view and its surrounding row. The activity shows or hides the row by status.
        target.mAmoutShiji = (TextView) finder.findRequiredView(source, R.id.Amount_shiji, "field 'mAmoutShiji'");
        target.failreason_money = (LinearLayout) finder.findRequiredView(source, R.id.failreason_ll_money, "field 'failreason_money'");
        target.amouunt_shiji = (RelativeLayout) finder.findRequiredView(source, R.id.Amount_shiji_rl, "field 'amouunt_shiji'");
        target.noReason = (TextView) finder.findRequiredView(source, R.id.eventfailReason_money, "field 'noReason'");
        // No cast here: the field is declared as plain View, so any widget type in the layout
        // satisfies it.
        target.chufangdan_content_new = finder.findRequiredView(source, R.id.chufangdan_content_new, "field 'chufangdan_content_new'");
        // These two use the ids with suffix 1 (Amount_shiji_rl1, Amount_shiji1). They are a second
        // amount row, separate from the Amount_shiji pair above.
        target.shijiBaoxiaoNumRl = (RelativeLayout) finder.findRequiredView(source, R.id.Amount_shiji_rl1, "field 'shijiBaoxiaoNumRl'");
        target.shijiBaoxiaoNumTv = (TextView) finder.findRequiredView(source, R.id.Amount_shiji1, "field 'shijiBaoxiaoNumTv'");
        // The four doctor_img ids map to fields with unrelated numbering: doctor_img1 goes to
        // imageView1, doctor_img to imageView, doctor_img2 to imageView2, and doctor_img3 to img3
        // further down. The activity loads a different seal image into each of them.
        target.imageView1 = (ImageView) finder.findRequiredView(source, R.id.doctor_img1, "field 'imageView1'");
        target.imageView = (ImageView) finder.findRequiredView(source, R.id.doctor_img, "field 'imageView'");
        target.imageView2 = (ImageView) finder.findRequiredView(source, R.id.doctor_img2, "field 'imageView2'");
        target.rateRl = (RelativeLayout) finder.findRequiredView(source, R.id.Amount_rate_rl, "field 'rateRl'");
        target.contentName = (TextView) finder.findRequiredView(source, R.id.content_name, "field 'contentName'");
        target.contentContent = (TextView) finder.findRequiredView(source, R.id.content_content, "field 'contentContent'");
        target.contentMeidicalHistory = (TextView) finder.findRequiredView(source, R.id.content_meidical_history, "field 'contentMeidicalHistory'");
        target.contentAllergichistory = (TextView) finder.findRequiredView(source, R.id.content_allergichistory, "field 'contentAllergichistory'");
        target.contentMoney = (TextView) finder.findRequiredView(source, R.id.content_money, "field 'contentMoney'");
        target.contentDoctorName = (TextView) finder.findRequiredView(source, R.id.content_doctor_name, "field 'contentDoctorName'");
        target.contentTime = (TextView) finder.findRequiredView(source, R.id.content_time, "field 'contentTime'");
        // These three lists hold the project, western-drug and Chinese-medicine rows of the newer
        // prescription card. The activity gives each one its own adapter.
        target.contentProjectRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_project_recycler, "field 'contentProjectRecycler'");
        target.contentWesternRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_western_recycler, "field 'contentWesternRecycler'");
        target.contentChineseRecycler = (RecyclerView) finder.findRequiredView(source, R.id.content_chinese_recycler, "field 'contentChineseRecycler'");
        target.img3 = (ImageView) finder.findRequiredView(source, R.id.doctor_img3, "field 'img3'");
        target.chineseLinear = (LinearLayout) finder.findRequiredView(source, R.id.chinese_ll, "field 'chineseLinear'");
        target.vice = (TextView) finder.findRequiredView(source, R.id.vice, "field 'vice'");
        target.waystr = (TextView) finder.findRequiredView(source, R.id.waystr, "field 'waystr'");
        target.rateTv = (TextView) finder.findRequiredView(source, R.id.Amount_rate, "field 'rateTv'");
        target.faPiao_ll = (LinearLayout) finder.findRequiredView(source, R.id.FaPiao_ll, "field 'faPiao_ll'");
        target.invoiceTitle = (TextView) finder.findRequiredView(source, R.id.item_invoice_title, "field 'invoiceTitle'");
        target.invoiceName = (TextView) finder.findRequiredView(source, R.id.item_invoice_name, "field 'invoiceName'");
        target.invoiceDate = (TextView) finder.findRequiredView(source, R.id.item_invoice_date, "field 'invoiceDate'");
        // invoiceRv shows the electronic receipt's line items. The activity lays it out in two
        // columns.
        target.invoiceRv = (RecyclerView) finder.findRequiredView(source, R.id.item_invoice_rv, "field 'invoiceRv'");
        target.invoiceTotalAmout = (TextView) finder.findRequiredView(source, R.id.item_invoice_totalAmount, "field 'invoiceTotalAmout'");
        target.invoiceNameGet = (TextView) finder.findRequiredView(source, R.id.item_invoice_name_get, "field 'invoiceNameGet'");
        target.getInvoiceNumber = (TextView) finder.findRequiredView(source, R.id.item_invoice_number, "field 'getInvoiceNumber'");
    }

    /**
     * Sets every bound field back to null. Views are not touched, and no listeners are removed.
     * Fields that are read after this call are null, so code on the activity side must not use
     * them once reset has run.
     */
    public static void reset(ShenQingHuZhuBaoXiaoShenHeActivity target) {
        // The order matches inject one for one, which makes it easy to check that each added
        // binding also gets added here.
        target.mBack = null;
        target.mTitle = null;
        target.mHeadIcon = null;
        target.mName = null;
        target.mBingqingImg = null;
        target.mJiaoFeiImg = null;
        target.mBaoGaoImg = null;
        target.mChufangdanImg = null;
        target.mChufangdanIcon = null;
        target.mChufangdanName = null;
        target.mDiagnosis = null;
        target.mChufangContent = null;
        target.mAllergic = null;
        target.mMedical = null;
        target.mDoctor = null;
        target.mTime = null;
        target.mAmount = null;
        target.mChufangdanTime = null;
        target.mItem = null;
        target.chufangdanMoney = null;
        target.refreshLayout = null;
        target.mStatus = null;
        target.mEventSummary = null;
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
        target.jiaofeiqingdan_ll = null;
        target.feiyongqingdan_ll = null;
        target.jianchabaogao_ll = null;
        target.eventfailReason = null;
        target.failreason_ll = null;
        target.mBingQingRv = null;
        target.mJiaoFeiRv = null;
        target.mBaoGaoRv = null;
        target.mChufangdanRv = null;
        target.faPiaoRv = null;
        target.mAmoutShiji = null;
        target.failreason_money = null;
        target.amouunt_shiji = null;
        target.noReason = null;
        target.chufangdan_content_new = null;
        target.shijiBaoxiaoNumRl = null;
        target.shijiBaoxiaoNumTv = null;
        target.imageView1 = null;
        target.imageView = null;
        target.imageView2 = null;
        target.rateRl = null;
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
        target.rateTv = null;
        target.faPiao_ll = null;
        target.invoiceTitle = null;
        target.invoiceName = null;
        target.invoiceDate = null;
        target.invoiceRv = null;
        target.invoiceTotalAmout = null;
        target.invoiceNameGet = null;
        // This is the last field inject assigns, so the two method bodies cover the same set of
        // fields.
        target.getInvoiceNumber = null;
    }
}
