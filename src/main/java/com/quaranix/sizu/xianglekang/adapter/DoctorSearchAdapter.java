/*
 * Renders doctor search results, each row with photo, name, answer count, rate, practice class,
 * doctor and pharmacist tags, and label chips. The buttons depend on online status and the
 * per-consultation price. Online rows show a yellow "开始咨询" button. Offline rows with a zero price
 * show "离线留言" beside a grey "休息中" marker, and offline rows with a price show only the marker.
 * Tapping the start button stores the doctor id, the price and, if none is set, a time in shared
 * preferences, then opens the patient-selection screen with a bundle. The user's own balance, set
 * through setYinLeBi, travels in that bundle.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.DoctorSearchBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.zennora.utils.SPUtils;

public class DoctorSearchAdapter extends BaseQuickAdapter<DoctorSearchBean.ListBean, BaseViewHolder> {

    /**
     * Used to inflate tag views, load images, write preferences and start activities; button
     * backgrounds are read through the inherited mContext instead.
     */
    private Context context;

    /**
     * The user's balance, read when a start button is tapped rather than when a row binds, so a
     * later setYinLeBi still reaches the bundle.
     */
    private double yinLeBi;

    public DoctorSearchAdapter(Context context) {
        // Built without data; rows come from whatever list is later given to the base adapter.
        super(R.layout.item_homepage_yongyaozixun_home);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DoctorSearchBean.ListBean item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_consultgetdoctors_headimage_1);
        TagFlowLayout mFlowLayout = (TagFlowLayout) helper.getView(R.id.id_flowlayout02);
        /**标签1**/
        TextView tv_yaoshi = (TextView) helper.getView(R.id.tv_yaoshi);
        /**标签2**/
        TextView tv_yishi = (TextView) helper.getView(R.id.tv_yishi);

        /**是否在线**/
        TextView tv_label = (TextView) helper.getView(R.id.tv_consultgetdoctors_status);

        /**开始咨询**/
        final Button btnStart = (Button) helper.getView(R.id.btn_consultgetdoctors_start_1);
        /**在线状态**/
        final Button button3 = (Button) helper.getView(R.id.btn_consultgetdoctors_start_3);
        /**查看执照**/
        TextView tv_check = (TextView) helper.getView(R.id.btn_consultgetdoctors_check_1);


        /**医生分类**/
        if (item.getPractisingClass() != null && item.getPractisingClass().length() > 0) {
            // Only a non-null, non-empty practice class makes the type view visible and sets its
            // text; otherwise the view is left as it is.
            TextView tv_type = (TextView) helper.getView(R.id.tv_type);
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(item.getPractisingClass());
        }


        ImageUtils.showImage(context, "http://media.example/" + item.getHeadImage(), imageView);
        helper.setText(R.id.tv_consultgetdoctors_name_1, item.getName())
                .setText(R.id.tv_consultgetdoctors_answercount_1, item.getAnswerCount() + "")
                .setText(R.id.tv_consultgetdoctors_rate_1, item.getRate());

        // Online rows show only the start button, and the grey marker is hidden.
        if (item.isOnline()) {
            //在线状态
            btnStart.setVisibility(View.VISIBLE);
            btnStart.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
            btnStart.setText("开始咨询");

            /**在线**/
            tv_label.setText("在线");
            button3.setVisibility(View.GONE);
        } else {
            /**未在线**/
            tv_label.setText("未在线");
            // A price of exactly 0 keeps offline messaging available, so both buttons show. Any
            // other price hides the start button and leaves only "休息中".
            if (item.getOnceSilverPrice() == 0) {
                button3.setVisibility(View.VISIBLE);
                button3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_shixinsemicircle_gray));
                btnStart.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
                btnStart.setText("离线留言");
                btnStart.setVisibility(View.VISIBLE);
                button3.setText("休息中");
            } else {
                btnStart.setVisibility(View.GONE);
                button3.setVisibility(View.VISIBLE);
                button3.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_shixinsemicircle_gray));
                btnStart.setBackground(mContext.getResources().getDrawable(R.drawable.shape_btn_shixinsquare_yellow));
                btnStart.setText("离线留言");
                button3.setText("休息中");
            }
        }

        if (item.isDoctor()) {
            tv_yishi.setVisibility(View.VISIBLE);
        } else {
            tv_yishi.setVisibility(View.GONE);
        }
        if (item.isPharmacist()) {
            tv_yaoshi.setVisibility(View.VISIBLE);
        } else {
            tv_yaoshi.setVisibility(View.GONE);
        }


        /**标签**/
        mFlowLayout.setAdapter(new TagAdapter<String>(item.getLabels()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // A new TagAdapter is built on every bind from the item's labels, inflating one
                // TextView from R.layout.tv per label. attachToRoot is false so the flow layout
                // adds each view itself.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv,
                        mFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });


        // Copied into finals so the click listener uses the id and name this row was bound with.
        final int doctorId = item.getId();
        final String doctorName = item.getName();
        /**开始咨询**/
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Online status is read again from the item at tap time, choosing the same branch
                // that was chosen at bind.
                if (item.isOnline()) {
                    //选择就诊人
                    Bundle bundle = new Bundle();
                    bundle.putInt("doctorId", doctorId);
                    bundle.putString("doctorName", doctorName);
                    bundle.putDouble("yinlebi", item.getOnceSilverPrice());
                    bundle.putDouble("my_yinlebi", yinLeBi);
                    // The doctor id is also saved to shared preferences, and the price is saved as
                    // a string built by concatenation.
                    SPUtils.put(context, "doctorId", item.getId());
                    SPUtils.put(context, "yinlebi", item.getOnceSilverPrice() + "");
                    // A stored time that is already positive is kept; only a missing or
                    // non-positive value, which defaults to 0, is replaced by this doctor's time.
                    // The cast expects the stored value to be an Integer.
                    int time = (int) SPUtils.get(context, "time", 0);
                    if (time <= 0) {
                        SPUtils.put(context, "time", item.getTime());
                    }
                    RxActivityTool.skipActivity(context, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                } else {
                    // An offline doctor with any positive price gets a toast saying the
                    // consultation is charged and offline messages are not possible, and no screen
                    // opens.
                    if (item.getOnceSilverPrice() > 0) {
                        RxToast.normal("该医生需要收费，无法离线留言");
                    } else {
                        //选择就诊人，离线留言
                        Bundle bundle = new Bundle();
                        bundle.putInt("doctorId", doctorId);
                        bundle.putString("doctorName", doctorName);
                        bundle.putDouble("yinlebi", item.getOnceSilverPrice());
                        bundle.putDouble("my_yinlebi", yinLeBi);
                        // offLine = 1 marks this bundle as the offline case; the online path puts
                        // no such key.
                        bundle.putInt("offLine", 1);
                        SPUtils.put(context, "doctorId", item.getId());
                        SPUtils.put(context, "yinlebi", item.getOnceSilverPrice() + "");
                        int time = (int) SPUtils.get(context, "time", 0);
                        if (time <= 0) {
                            SPUtils.put(context, "time", item.getTime());
                        }
                        RxActivityTool.skipActivity(context, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                    }
                }
            }
        });

        /**医生资质**/
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application context but started through the
                // adapter's context, with the doctor id passed as the int extra "doctorId".
                Intent intent = new Intent(App.context, DoctorZiZhiNewActivity.class);
                intent.putExtra("doctorId", item.getId());
                context.startActivity(intent);

            }
        });
    }

    public double getYinLeBi() {
        return yinLeBi;
    }

    /**
     * Defaults to 0.0 until set; set it before a start button is tapped so the bundle carries the
     * real balance.
     */
    public void setYinLeBi(double yinLeBi) {
        this.yinLeBi = yinLeBi;
    }
}
