/*
 * Lists the user's delivery addresses, checks the box of the default one, and lets a row be
 * picked, edited or deleted. Tapping a row asks for confirmation, then sends the set-default
 * request, returns the chosen address to the calling activity with result code 2 and finishes it.
 * The edit area opens the address editor for that id. Delete and check-box taps are routed to the
 * adapter's child-click listener, and setDeleteData performs the server delete and then drops the
 * row at a given position from the shared list.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.SetpwdBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ReceivingAddressAdapter extends BaseQuickAdapter<AddressGetAddressbytokenBean.DataBean, BaseViewHolder> {
    private Activity mContext;
    private String mToken;
    /**
     * Maps each bound layout position to its check box. A later bind at the same position replaces
     * that entry.
     */
    private HashMap<Integer, CheckBox> mCheckBoxes = new HashMap<>();
    private ArrayList<CheckBox> mBoxes = new ArrayList<>();
    /**
     * Same list object that the base adapter displays, so the removal in setDeleteData changes
     * what is shown.
     */
    List<AddressGetAddressbytokenBean.DataBean> mDataBeanList = new ArrayList<>();


    public ReceivingAddressAdapter(Activity context, String token, List<AddressGetAddressbytokenBean.DataBean> dataBeanList) {
        super(R.layout.item_healthstore_gouwuche_jiesuan_shouhuodizhiguanli, dataBeanList);
        this.mContext = context;
        this.mToken = token;
        this.mDataBeanList = dataBeanList;
    }

    public ArrayList<CheckBox> getBoxes() {
        return mBoxes;
    }

    public void setBoxes(ArrayList<CheckBox> boxes) {
        mBoxes = boxes;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressGetAddressbytokenBean.DataBean listBean) {
        LinearLayout view = helper.getView(R.id.ll_finish);
        final CheckBox check_btn_04 = helper.getView(R.id.check_btn_04);
        TextView tv = helper.getView(R.id.tv_getAddressbytoken_phone);
        tv.setText("收货人\t:\t" + listBean.getName() + "\t\t" + listBean.getPhone());
        helper.setText(R.id.tv_getAddressbytoken_detailedAddress, "" + listBean.getDetailedAddress());
        // Captured at bind time and read by the confirm handler. It is not looked up again when
        // the click arrives.
        final int Position = helper.getLayoutPosition();
        mCheckBoxes.put(Position, check_btn_04);
        mBoxes.add(check_btn_04);
        // Both states are set explicitly because the view may be recycled from a row in the
        // opposite state.
        if (listBean.isDefaultFlag()) {
            check_btn_04.setChecked(true);
        } else {
            check_btn_04.setChecked(false);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FengSweetDialogUtils.showSelected(mContext, "温馨提醒", "是否选择该地址？", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(final SweetAlertDialog sweetAlertDialog) {
                        // The set-default request runs asynchronously, and the activity returns
                        // the address and finishes right away rather than waiting for the reply.
                        check_btn_04.setChecked(true);
                        setDefaultAddress(Position, listBean);
                        sweetAlertDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("address", listBean);
                        // Result code 2 and the "address" extra carry the selected bean back to
                        // the starting activity. putExtra only accepts the bean because it is
                        // Serializable or Parcelable.
                        mContext.setResult(2, intent);
                        mContext.finish();

                    }
                });
            }
        });


        LinearLayout liner = helper.getView(R.id.ll_shouhuoguanli_bianji);
        liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class);
                intent.putExtra("addresid", listBean.getId());
                intent.putExtra("flag", 0);
                mContext.startActivity(intent);
            }
        });
        // Taps on these two views go to the adapter's OnItemChildClickListener instead of a
        // handler here, so even the check box's own tap is handled by whoever registered that
        // listener.
        helper.addOnClickListener(R.id.linear_delete).addOnClickListener(R.id.check_btn_04);
    }

    /**
     * Asks the server to make this address the default. Only a reply code of 203 sets the bean's
     * flag and redraws all rows, while every parsed reply shows its message as a toast.
     */
    public void setDefaultAddress(int position, final AddressGetAddressbytokenBean.DataBean dataBean) {
        final int id = dataBean.getId();
        OkGo.post("http://shop.example/api/address/setDefault")
                .params("id", id)
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The reply is mapped onto SetpwdBean, and only its code and message are
                        // read.
                        SetpwdBean setpwdBean = JsonUtil.parseJsonToBean(s, SetpwdBean.class);

                        if (setpwdBean.getCode() == 203) {
                            dataBean.setDefaultFlag(true);
                            notifyDataSetChanged();
                        }
                        ToastUtil.showToast(setpwdBean.getMessage());

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });

    }

    /**
     * Deletes the address on the server through OkGO_Group. A 200 reply removes the item at
     * position from the shared list and notifies the removal; any other code only shows the server
     * message.
     */
    public void setDeleteData(final int position, AddressGetAddressbytokenBean.DataBean bean) {
        int id = bean.getId();
        OkGO_Group.AddressDelAddress(mContext, id, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                ResponseCodeBean responseBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                int code = responseBean.getCode();
                if (code == 200) {
                    mDataBeanList.remove(position);
                    notifyItemRemoved(position);
                    // Rebinding every remaining row re-captures each row's Position for its click
                    // handlers after the shift. Without it, taps below the removed row would act
                    // on the wrong index.
                    notifyItemRangeChanged(0,mDataBeanList.size());
                } else ToastUtil.showToast(responseBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }
}
