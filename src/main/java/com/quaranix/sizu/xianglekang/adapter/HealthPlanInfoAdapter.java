/*
 * Lists the steps of one health plan as text rows and lets the user mark a step complete.
 * setRateOfProgress supplies a per-step completion list and the plan id; it must be called before
 * rows are bound, because convert reads that list on every bind. An empty list hides the
 * completion control; otherwise each row shows its entry's state. Marking a step asks for
 * confirmation, then OkGO_Group.healthPlanProgress sends the token, plan id and step index, and a
 * reply code of 203 updates the row and the list.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HealthPlanInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Completion flag per step, indexed from 0. It is held by reference and changed in place when
     * a step is confirmed, so the caller's list changes too.
     */
    private List<Boolean> mRateOfProgress1;
    private int mHealthPlanId1;
    /**
     * Holds the most recently bound row's state; it is only read right after convert sets it.
     */
    private Boolean mComplete;
    private final String mToken1;

    public HealthPlanInfoAdapter(Context context, ArrayList<String> list, String token) {
        super(R.layout.item_healthplaninfo, list);
        this.mContext = context;
        this.mToken1 = token;
    }

    public void setRateOfProgress(List<Boolean> mRateOfProgress, int healthPlanId) {
        this.mRateOfProgress1 = mRateOfProgress;
        this.mHealthPlanId1 = healthPlanId;

    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        // Two leading tab characters indent the step text.
        helper.setText(R.id.tv_content, "\t\t" + item);
        final TextView mTv_complete = (TextView) helper.getView(R.id.tv_complete);
        final ImageView mImage_complete = (ImageView) helper.getView(R.id.image_complete);
        if (mRateOfProgress1.size() == 0) {
            helper.getView(R.id.item_liner_complete).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_liner_complete).setVisibility(View.VISIBLE);
        }
        // The index is the layout position minus one, so one row is expected ahead of the steps.
        // Layout position 1 maps to index 0 and label 第1步 (step 1); position 3 maps to index 2 and
        // step 3.
        final int position = helper.getLayoutPosition() - 1;
        if (mRateOfProgress1 != null && mRateOfProgress1.size() > 0) {
            mComplete = mRateOfProgress1.get(position);
            if (mComplete) {
                mTv_complete.setSelected(true);
                mTv_complete.setText("已完成");
                mImage_complete.setSelected(true);
            } else {
                mTv_complete.setSelected(false);
                mTv_complete.setText("未完成");
                mImage_complete.setSelected(false);
            }
        }

        helper.setText(R.id.bt_time, "第" + (position + 1) + "步");
        // The listener recomputes the position when clicked, and again when the dialog is
        // confirmed, because the row may have been rebound or moved since convert ran.
        helper.getView(R.id.item_liner_complete).setOnClickListener(new View.OnClickListener() {            //设置完成
            @Override
            public void onClick(View view) {
                if (mRateOfProgress1.size() == 0) {
                    ToastUtil.showToast("请先加入健康计划");
                    return;
                }
                final int position = helper.getLayoutPosition() - 1;
                // A step whose entry is already true is refused with a toast, and no dialog opens.
                if (mRateOfProgress1.get(position)) {
                    ToastUtil.showToast("已经完成当前计划,无法重复完成");
                    return;
                }
                FengSweetDialogUtils.showSelected(mContext, "温馨提示", "请确认是否完成当前计划", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        final int position = helper.getLayoutPosition() - 1;
                        CompleteProgress(item, position, mImage_complete, mTv_complete);
                        sweetAlertDialog.dismiss();
                    }
                });


            }
        });
    }

    /* 设置健康计划完成按钮 */
    private void CompleteProgress(String item, final int layoutPosition, final ImageView mImage_complete, final TextView mTv_complete) {
        // Sends the 0-based step index together with the plan id set in setRateOfProgress; the
        // step text itself is not sent.
        OkGO_Group.healthPlanProgress(mContext, mToken1, mHealthPlanId1, layoutPosition, new StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                ResponseCodeBean mBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Only code 203 marks the row complete and stores true in the progress list, so
                // later binds and clicks see it. Other codes change nothing and show no message.
                if (mBean.getCode() == 203) {
                    mTv_complete.setSelected(true);
                    mTv_complete.setText("已完成");
                    mImage_complete.setSelected(true);
                    mRateOfProgress1.set(layoutPosition, true);

                }
            }


            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }


}
