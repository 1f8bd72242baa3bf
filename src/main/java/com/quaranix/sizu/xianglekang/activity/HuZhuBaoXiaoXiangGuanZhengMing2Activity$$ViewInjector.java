package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds HuZhuBaoXiaoXiangGuanZhengMing2Activity's views by id; every id in the click list forwards
 * to onClick(View), which switches on the view id.
 */
public class HuZhuBaoXiaoXiangGuanZhengMing2Activity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final HuZhuBaoXiaoXiangGuanZhengMing2Activity target, Object source) {
		View view;
		target.imageView = (ImageView) finder.findRequiredView(source, R.id.doctor_img, "field 'imageView'");
		target.imageView1 = (ImageView) finder.findRequiredView(source, R.id.doctor_img1, "field 'imageView1'");
		target.imageView2 = (ImageView) finder.findRequiredView(source, R.id.doctor_img2, "field 'imageView2'");
		target.zhenduan_ill_name = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'zhenduan_ill_name'");
		target.zhenduan_ill_sex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'zhenduan_ill_sex'");
		target.zhenduan_ill_age = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'zhenduan_ill_age'");
		target.zhenduan_ll = (LinearLayout) finder.findRequiredView(source, R.id.zhenduan_ll, "field 'zhenduan_ll'");
		target.zhenduan_sugestion = (TextView) finder.findRequiredView(source, R.id.diagnosis_sugestion, "field 'zhenduan_sugestion'");
		target.zhenduan_certificate = (TextView) finder.findRequiredView(source, R.id.diagnosis_certificate, "field 'zhenduan_certificate'");
		target.zhenduan_title = (TextView) finder.findRequiredView(source, R.id.certificate_title, "field 'zhenduan_title'");
		target.zhenduan_keshi = (TextView) finder.findRequiredView(source, R.id.department_tv, "field 'zhenduan_keshi'");
		target.zhenduan_number = (TextView) finder.findRequiredView(source, R.id.number_tv, "field 'zhenduan_number'");
		target.zhenduan_doctor = (TextView) finder.findRequiredView(source, R.id.doctor_tv, "field 'zhenduan_doctor'");
		target.faPiaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv_fapiao, "field 'faPiaoRv'");
		target.faPiao_ll = (LinearLayout) finder.findRequiredView(source, R.id.FaPiao_ll, "field 'faPiao_ll'");
		target.mBingQingRv = (RecyclerView) finder.findRequiredView(source, R.id.BingQingRv, "field 'mBingQingRv'");
		target.mJiaoFeiRv = (RecyclerView) finder.findRequiredView(source, R.id.JiaoFeiRv, "field 'mJiaoFeiRv'");
		target.mBaoGaoRv = (RecyclerView) finder.findRequiredView(source, R.id.BaoGaoRv, "field 'mBaoGaoRv'");
		target.mChufangdanRv = (RecyclerView) finder.findRequiredView(source, R.id.ChufangdanRv, "field 'mChufangdanRv'");
		view = finder.findRequiredView(source, R.id.BtnCommit, "field 'mBtnCommit' and method 'onClick'");
		target.mBtnCommit = (Button) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		target.mContent = (EditText) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
		view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
		target.mBack = (TextView) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
		target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
		target.mDiagnosis = (TextView) finder.findRequiredView(source, R.id.Diagnosis, "field 'mDiagnosis'");
		target.mDoctor = (TextView) finder.findRequiredView(source, R.id.Doctor, "field 'mDoctor'");
		target.mChufangContent = (TextView) finder.findRequiredView(source, R.id.ChufangContent, "field 'mChufangContent'");
		target.allergic = (TextView) finder.findRequiredView(source, R.id.allergic, "field 'allergic'");
		target.medical = (TextView) finder.findRequiredView(source, R.id.medical, "field 'medical'");
		target.time = (TextView) finder.findRequiredView(source, R.id.Time, "field 'time'");
		target.chufangdanMoney = (TextView) finder.findRequiredView(source, R.id.money, "field 'chufangdanMoney'");
		target.item = (LinearLayout) finder.findRequiredView(source, R.id.item, "field 'item'");
		target.jiuzhenjiluRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.choose_jiuzhenjilu_recyclerview, "field 'jiuzhenjiluRecyclerView'");
		target.jiuzhenjilu_time = (TextView) finder.findRequiredView(source, R.id.choose_jiuzhenjilu_time, "field 'jiuzhenjilu_time'");
		target.jiuzhenjilu_prize = (TextView) finder.findRequiredView(source, R.id.choose_jiuzhenjilu_prize, "field 'jiuzhenjilu_prize'");
		target.jianchabaogao = (LinearLayout) finder.findRequiredView(source, R.id.jianchabaogao, "field 'jianchabaogao'");
		target.idCardZhengmian = (LinearLayout) finder.findRequiredView(source, R.id.shenfenzhengzhengmian, "field 'idCardZhengmian'");
		target.idCardFanmian = (LinearLayout) finder.findRequiredView(source, R.id.shenfenzhengfamian, "field 'idCardFanmian'");
		target.jiaofeiqingdan = (LinearLayout) finder.findRequiredView(source, R.id.jiaofeiqingdan, "field 'jiaofeiqingdan'");
		target.idcardpoImg_rv = (RecyclerView) finder.findRequiredView(source, R.id.idcardpoImg_rv, "field 'idcardpoImg_rv'");
		target.idcardconImg_rv = (RecyclerView) finder.findRequiredView(source, R.id.idcardconImg_rv, "field 'idcardconImg_rv'");
		target.zhiliaozhengming_ll = (LinearLayout) finder.findRequiredView(source, R.id.zhiliaozhengming, "field 'zhiliaozhengming_ll'");
		target.zhiliaozhengming_rv = (RecyclerView) finder.findRequiredView(source, R.id.zhiliaozhengming_rv, "field 'zhiliaozhengming_rv'");
		target.invoiceTitle = (TextView) finder.findRequiredView(source, R.id.item_invoice_title, "field 'invoiceTitle'");
		target.invoiceName = (TextView) finder.findRequiredView(source, R.id.item_invoice_name, "field 'invoiceName'");
		target.invoiceDate = (TextView) finder.findRequiredView(source, R.id.item_invoice_date, "field 'invoiceDate'");
		target.invoiceTotalAmout = (TextView) finder.findRequiredView(source, R.id.item_invoice_totalAmount, "field 'invoiceTotalAmout'");
		target.invoiceNameGet = (TextView) finder.findRequiredView(source, R.id.item_invoice_name_get, "field 'invoiceNameGet'");
		target.getInvoiceNumber = (TextView) finder.findRequiredView(source, R.id.item_invoice_number, "field 'getInvoiceNumber'");
		target.invoiceRv = (RecyclerView) finder.findRequiredView(source, R.id.item_invoice_rv, "field 'invoiceRv'");
		target.feiyongqingdan_ll = (LinearLayout) finder.findRequiredView(source, R.id.feiyongqingdan_ll, "field 'feiyongqingdan_ll'");
		target.feiyongnqingdan = (TextView) finder.findRequiredView(source, R.id.feiyongqingdan, "field 'feiyongnqingdan'");
		view = finder.findRequiredView(source, R.id.Delete, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Add, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.camero, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Delete2, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.camero2, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Add2, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Delete3, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.camero3, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Add3, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Delete4, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.camero4, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Add4, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ToChufangdan, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ToZhenDuan, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ToFapiao, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardpoImg_delete, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardpoImg_camero, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardpoImg_add, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardconImg_delete, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardconImg_camero, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.idcardconImg_add, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.zhiliaozhengming_delete, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.zhiliaozhengming_camero, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.zhiliaozhengming_add, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.cardzhang_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.cardfan_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.zhiliao_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.jiaofei_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.jiancha_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.zhenduan_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.choose_jiuzhenjilu_ll, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Delete_fapiao, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.camero_fapiao, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.Add_fapiao, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.fapiao_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.chufang_doubtimg, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.help1, "method 'onClick'");
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
	}

	public static void reset(HuZhuBaoXiaoXiangGuanZhengMing2Activity target) {
		target.imageView = null;
		target.imageView1 = null;
		target.imageView2 = null;
		target.zhenduan_ill_name = null;
		target.zhenduan_ill_sex = null;
		target.zhenduan_ill_age = null;
		target.zhenduan_ll = null;
		target.zhenduan_sugestion = null;
		target.zhenduan_certificate = null;
		target.zhenduan_title = null;
		target.zhenduan_keshi = null;
		target.zhenduan_number = null;
		target.zhenduan_doctor = null;
		target.faPiaoRv = null;
		target.faPiao_ll = null;
		target.mBingQingRv = null;
		target.mJiaoFeiRv = null;
		target.mBaoGaoRv = null;
		target.mChufangdanRv = null;
		target.mBtnCommit = null;
		target.mTitle = null;
		target.mContent = null;
		target.mBack = null;
		target.mHeadIcon = null;
		target.mName = null;
		target.mDiagnosis = null;
		target.mDoctor = null;
		target.mChufangContent = null;
		target.allergic = null;
		target.medical = null;
		target.time = null;
		target.chufangdanMoney = null;
		target.item = null;
		target.jiuzhenjiluRecyclerView = null;
		target.jiuzhenjilu_time = null;
		target.jiuzhenjilu_prize = null;
		target.jianchabaogao = null;
		target.idCardZhengmian = null;
		target.idCardFanmian = null;
		target.jiaofeiqingdan = null;
		target.idcardpoImg_rv = null;
		target.idcardconImg_rv = null;
		target.zhiliaozhengming_ll = null;
		target.zhiliaozhengming_rv = null;
		target.invoiceTitle = null;
		target.invoiceName = null;
		target.invoiceDate = null;
		target.invoiceTotalAmout = null;
		target.invoiceNameGet = null;
		target.getInvoiceNumber = null;
		target.invoiceRv = null;
		target.feiyongqingdan_ll = null;
		target.feiyongnqingdan = null;
	}
}
