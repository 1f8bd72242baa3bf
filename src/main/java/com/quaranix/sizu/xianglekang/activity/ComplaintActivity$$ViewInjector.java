/*
 * Binds the complaint screen's views to the fields of ComplaintActivity and sends clicks on eleven
 * of them to its single onClick method. inject looks up each view by id in the given source, casts
 * it to the field's declared widget type and stores it. For a clickable view it then attaches a
 * listener right away. reset later clears the same fields to null. ComplaintActivity calls
 * ButterKnife.inject right after setContentView, so every id used here must already exist in the
 * inflated layout.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Holds only static methods; ButterKnife finds this class by the target class name plus the
 * $$ViewInjector suffix.
 */
public class ComplaintActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners can capture it, and source is what the finder
     * searches, here the activity itself. Each lookup passes a description naming the field and
     * method, which the finder puts in the exception it throws when the id is missing. A layout
     * lacking any of these ids therefore stops injection at that lookup and leaves the fields
     * after it unset.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ComplaintActivity target, Object source) {
        // One local is reused for every clickable view, so the same lookup result feeds both the
        // field and its listener.
        View view;
        // The order id view is stored in a TextView field, not an EditText; tapping it makes the
        // activity fetch and show the list of orders.
        view = finder.findRequiredView(source, R.id.et_submitComplaint_ordersId, "field 'etSubmitComplaintOrdersId' and method 'onClick'");
        target.etSubmitComplaintOrdersId = (TextView) view;
        // Every listener forwards the clicked view unchanged, so ComplaintActivity.onClick tells
        // the eleven sources apart only by view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // Views bound without a listener are only read or changed by the activity; taps on them
        // are not routed anywhere by this class.
        target.etSubmitComplaintPhone = (EditText) finder.findRequiredView(source, R.id.et_submitComplaint_phone, "field 'etSubmitComplaintPhone'");
        // The five type buttons share the one handler, which maps btn_select_01 to 05 onto
        // complaint types 1 to 5.
        view = finder.findRequiredView(source, R.id.btn_select_01, "field 'btnSelect01' and method 'onClick'");
        target.btnSelect01 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_select_02, "field 'btnSelect02' and method 'onClick'");
        target.btnSelect02 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_select_03, "field 'btnSelect03' and method 'onClick'");
        target.btnSelect03 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_select_04, "field 'btnSelect04' and method 'onClick'");
        target.btnSelect04 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_select_05, "field 'btnSelect05' and method 'onClick'");
        target.btnSelect05 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.etSubmitComplaintContent = (EditText) finder.findRequiredView(source, R.id.et_submitComplaint_content, "field 'etSubmitComplaintContent'");
        // Only imagePicture01 gets a listener; imagePicture02 and 03, like mImagePicture further
        // down, are display slots the activity fills after photos are picked.
        view = finder.findRequiredView(source, R.id.image_picture_01, "field 'imagePicture01' and method 'onClick'");
        target.imagePicture01 = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.imagePicture02 = (ImageView) finder.findRequiredView(source, R.id.image_picture_02, "field 'imagePicture02'");
        target.imagePicture03 = (ImageView) finder.findRequiredView(source, R.id.image_picture_03, "field 'imagePicture03'");
        // The commit button's click starts validation and the upload unless a submission is still
        // in flight.
        view = finder.findRequiredView(source, R.id.btn_dingdantousu_commit, "field 'btnDingdantousuCommit' and method 'onClick'");
        target.btnDingdantousuCommit = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        target.imageDelete = (ImageView) finder.findRequiredView(source, R.id.image_delete, "field 'imageDelete'");
        // Tapping ll_clear empties the phone field; ll_clear_orders further down does the same for
        // the order id.
        view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
        target.llClear = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // tv_return closes the screen through the shared handler.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // These header views get no listener; the activity only sets the title text and hides
        // mImInfo.
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mButton6 = (Button) finder.findRequiredView(source, R.id.button6, "field 'mButton6'");
        target.mImagePicture = (ImageView) finder.findRequiredView(source, R.id.image_picture, "field 'mImagePicture'");
        target.mImageDeleteOrders = (ImageView) finder.findRequiredView(source, R.id.image_delete_orders, "field 'mImageDeleteOrders'");
        view = finder.findRequiredView(source, R.id.ll_clear_orders, "field 'mLlClearOrders' and method 'onClick'");
        target.mLlClearOrders = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.onClick(view);
                    }
                });
        // mLinOrdersId is the anchor under which the order popup is shown.
        target.mLinOrdersId = (LinearLayout) finder.findRequiredView(source, R.id.lin_ordersId, "field 'mLinOrdersId'");
    }

    /**
     * Nulls every field that inject set, twenty-five in all, dropping the activity's references to
     * them; the listeners stay attached to the views themselves.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.ComplaintActivity target) {
        target.etSubmitComplaintOrdersId = null;
        target.etSubmitComplaintPhone = null;
        target.btnSelect01 = null;
        target.btnSelect02 = null;
        target.btnSelect03 = null;
        target.btnSelect04 = null;
        target.btnSelect05 = null;
        target.etSubmitComplaintContent = null;
        target.imagePicture01 = null;
        target.imagePicture02 = null;
        target.imagePicture03 = null;
        target.btnDingdantousuCommit = null;
        target.imageDelete = null;
        target.llClear = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mButton6 = null;
        target.mImagePicture = null;
        target.mImageDeleteOrders = null;
        target.mLlClearOrders = null;
        target.mLinOrdersId = null;
    }
}
