/*
 * Routes taps on an order list to navigation, to confirm-then-request actions, or to callbacks on
 * a host-supplied listener. The constructor attaches a touch listener to the RecyclerView at once.
 * setOrdersAdapterItemCotext must run before the first tap, because every dialog, Intent and
 * request reads mContext, and delete, cancel and confirm-receipt also read mToken. Delete, cancel
 * and confirm-receipt each show a confirm dialog first. They then post through OkGO_Group and,
 * only on their own success code, update the row's bean and report the row to
 * mAdapterItemClickListener. Cancel-refund posts directly and refreshes mOrdersAdapter itself. A
 * return-reason dialog keeps one of five buttons selected and records the choice in type.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.bean.CancelRefund;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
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

import org.zennora.utils.SPUtils;

/**
 * 全部界面里面item点击列表
 */

public class MyAllOrdersAdapterItemClick implements View.OnClickListener {
    String token = "";
    private String TAG = "OrdersAdapterItemClick";
    private Activity mContext;
    /**
     * Reason buttons from the return dialog, filled in by setRefundNetWork. They are added to
     * mButtons so setBtIsSelect can walk them together.
     */
    private Button mBtn_select_01, mBtn_select_02, mBtn_select_03, mBtn_select_04, mBtn_select_05;
        private AlertDialog alertDialog;
    private Context context;
    private ArrayList<Button> mButtons = new ArrayList<>();
    /**
     * Number of the chosen return reason, 1 to 5, written by onClick. It starts at 1 to match the
     * first button, which setRefundNetWork preselects.
     */
    private int type = 1;
    /**
     * Host callbacks; every call site checks for null. With no listener, the forwarded buttons do
     * nothing, and the network actions still run but report nothing back.
     */
    public AdapterItemClickListener mAdapterItemClickListener;
    /**
     * Same list the host supplies in setOrdersAdapterItemCotext. Delete and cancel use it to find
     * a row's current index when their asynchronous reply arrives.
     */
    List<OrdersBean.DataBean.ListBean> mList;
    OrdersAdapter mOrdersAdapter;
    private String mToken;
    private List<OrdersBean.DataBean.ListBean> mAdapterList;

    /**
     * setItemOnClick runs before the two fields are assigned. That order works because touch
     * events can only reach the listener after the constructor has returned.
     */
    public MyAllOrdersAdapterItemClick(OrdersAdapter ordersAdapter, RecyclerView recyclerView, AdapterItemClickListener adapterItemClickListener) {
        setItemOnClick(recyclerView);
        mAdapterItemClickListener = adapterItemClickListener;
        mOrdersAdapter = ordersAdapter;
    }
    /**
     * Call this before any tap: with mContext still null, the Intents, dialogs and requests in the
     * click handlers would have no Context.
     */
    public void setOrdersAdapterItemCotext(Activity context, List<OrdersBean.DataBean.ListBean> list,String token){
        mList = list;
        mContext = context;
        mToken = token;
    }


    /**
     * SimpleClickListener from BaseQuickAdapter turns touches into whole-row clicks and child-view
     * clicks, each given with the adapter position; the two long-click hooks are left empty.
     */
    public void setItemOnClick(RecyclerView recyclerView){
        recyclerView.addOnItemTouchListener(  new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bean comes from the adapter that was tapped, not from mList. It is captured
                // as final so the dialog callbacks below act on this exact row even if positions
                // shift later.
                final OrdersBean.DataBean.ListBean item = (OrdersBean.DataBean.ListBean) adapter.getItem(position);
                final String ordersId = item.getOrdersId();
                switch (view.getId()) {
                    case R.id.title_mall:
                        int pharmacyId = item.getPharmacyId();
                       // A pharmacyId of 0 opens MainActivity with extra index=1. Any other id
                       // opens that pharmacy's home screen, with the id passed as the extra
                       // "pharmacyId".
                       if( pharmacyId==0){
                           Intent intent3=new Intent(mContext,MainActivity.class);
                           intent3.putExtra("index",1);
                           mContext.startActivity(intent3);
                       }else {
                           Intent intent2 = new Intent(mContext, NearpharmacyShangjiadianpuHome.class);
                           intent2.putExtra("pharmacyId", pharmacyId);
                           mContext.startActivity(intent2);
                       }


                        break;
                    case R.id.bt_deletes:
                        // Deletion starts only from the dialog's confirm callback, which sends the
                        // request and then dismisses the dialog.
                        FengSweetDialogUtils.showSelected(mContext, "温馨提示", "亲!请确认是否删除", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    setItemDelete(item,position);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.bt_payment:{
                        // Payment, evaluate, express and refund do no network work here. They only
                        // forward the tapped position and ordersId to the host listener.
                        if (mAdapterItemClickListener!=null) {
                            mAdapterItemClickListener.setAdapterItemClickPaymentListener(position,ordersId);
                        }
                    }   break;

                    case R.id.bt_evaluate:
                        if (mAdapterItemClickListener!=null) {
                            mAdapterItemClickListener.setAdapterItemEvaluateClickListener(position,ordersId);
                        }
                        break;
                    case R.id.bt_express:
                        if (mAdapterItemClickListener!=null) {
                            mAdapterItemClickListener.setAdapterItemExpresClickListener(position,ordersId);
                        }
                        break;
                    case R.id.bt_cancel:
                        // Same confirm-then-act pattern as delete; setCancels does the request.
                        FengSweetDialogUtils.showSelected(mContext, "温馨提示", "亲!请确认是否取消订单", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setCancels(item,position);
                                sweetAlertDialog.dismiss();
                            }
                        });

                        break;
                    case R.id.bt_receipt:
                        // The warning about checking the packaging is shown before receipt is
                        // confirmed; only its confirm button calls setNetWork.
                        FengSweetDialogUtils.showSelected(mContext, "温馨提示", "请仔细检查物品外包装是否完整、特殊产品非质量问题恕不退货", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setNetWork(position,item);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.bt_cancel_refund:
                        //取消退货
                        FengSweetDialogUtils.showSelectedListener(mContext, "温馨提示", "亲!您确定要取消退货吗", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                               sweetAlertDialog.dismiss();
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // This branch reads the token from SPUtils at tap time, with ""
                                // when none is stored, instead of using mToken.
                                String token= (String) SPUtils.get(mContext,"token","");
                                cancelRefund(item,token);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    case  R.id.bt_refund:
                        if (mAdapterItemClickListener!=null) {
                            mAdapterItemClickListener.onRefundClik(position,ordersId);
                        }break;
                    default:
                        break;

                }

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself, outside any child button, passes the whole bean and its
                // position to the host.
                OrdersBean.DataBean.ListBean listBean = (OrdersBean.DataBean.ListBean) adapter.getItem(position);
                String ordersId = listBean.getOrdersId();
                if (mAdapterItemClickListener!=null) {
                    mAdapterItemClickListener.setAdapterItemClickListener(listBean,position);
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Posts the order id and token. Only statusCode "203" clears the bean's inReturn flag and
     * redraws the whole adapter; any other reply leaves the row unchanged and shows nothing.
     */
    private void cancelRefund(final OrdersBean.DataBean.ListBean item, String token) {
        OkGo.post("https://shop.example/api/orders/cancelReturn")
                .params("id",item.getOrdersId())
                .params("token",token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CancelRefund cancelRefund = new Gson().fromJson(s,CancelRefund.class);
                        // The constant is on the left, so a null statusCode simply counts as
                        // failure.
                        if("203".equals(cancelRefund.getStatusCode())){
                            ToastUtil.showToast("取消退货成功");
                            item.setInReturn(false);
                            if (mOrdersAdapter != null) {
                                mOrdersAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * Confirms receipt. On code 203 it sets the bean's state to 3, tells the host using the
     * position captured at tap time, and shows a toast; any other code does nothing. A failed
     * request shows the load_error string.
     */
    private void setNetWork(final int position, final OrdersBean.DataBean.ListBean listBean) {
        final String  ordersId  = listBean.getOrdersId();
        OkGO_Group.ordersConfirmReceipt(mContext, mToken, ordersId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean= JsonUtil.parseJsonToBean(s,ResponseCodeBean.class);
                int code = responseCodeBean.getCode();
                if (code==203){
                    // State is changed before the host is told, so any redraw the host triggers
                    // already shows state 3.
                    listBean.setState(3);
                   if (mAdapterItemClickListener!=null) {
                       mAdapterItemClickListener.setAdapterItemConfirmClickListener(position,ordersId);
                   }
                    ToastUtil.showToast("收货成功");

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

        });
    }

    /**
     * 退货填写界面
     */
    private void setRefundNetWork(final int position, final int state) {
        // Builds the return-reason dialog from dialog_returns. It wires the five reason buttons to
        // this class's onClick and shows the dialog at once.
        AlertDialog.Builder alertDialogBuilder=new  AlertDialog.Builder(mContext);
        View lR_returns_dialog_content=View.inflate(mContext, R.layout.dialog_returns,null);
        TextView et_content = (TextView) lR_returns_dialog_content.findViewById(R.id.edit_text_content);
        Button bt_commit = (Button) lR_returns_dialog_content.findViewById(R.id.bt_commit);
        mBtn_select_01 = (Button) lR_returns_dialog_content.findViewById(R.id.btn_select_01);
        mBtn_select_02 = (Button) lR_returns_dialog_content.findViewById(R.id.btn_select_02);
        mBtn_select_03 = (Button) lR_returns_dialog_content.findViewById(R.id.btn_select_03);
        mBtn_select_04 = (Button) lR_returns_dialog_content.findViewById(R.id.btn_select_04);
        mBtn_select_05 = (Button) lR_returns_dialog_content.findViewById(R.id.btn_select_05);
        mButtons.add(mBtn_select_01);
        mButtons.add(mBtn_select_02);
        mButtons.add(mBtn_select_03);
        mButtons.add(mBtn_select_04);
        mButtons.add(mBtn_select_05);
        mBtn_select_01.setOnClickListener(this);
        mBtn_select_02.setOnClickListener(this);
        mBtn_select_03.setOnClickListener(this);
        mBtn_select_04.setOnClickListener(this);
        mBtn_select_05.setOnClickListener(this);
        // The first reason starts selected, matching type's initial value of 1.
        setBtIsSelect(mBtn_select_01);

        alertDialogBuilder.setView(lR_returns_dialog_content);
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();


        // Commit checks the reason text after trimming, so input made only of spaces is rejected
        // with an error dialog.
        bt_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (et_content.getText().toString().trim().isEmpty()){
                    FengSweetDialogUtils.showError(mContext,"请填写退货原因");
                }
            }
        });
    }
    /**
     * Compares by reference, so only the exact Button passed in ends up selected. A button that is
     * not in mButtons leaves every button deselected.
     */
    public void setBtIsSelect(Button bt){

        for (Button bt_select : mButtons) {
            if (bt_select==bt){
                bt_select.setSelected(true);
            }else {
                bt_select.setSelected(false);
            }
        }
    }
    //删除订单
    private void setItemDelete(final OrdersBean.DataBean.ListBean item, final int position) {
        // Deletes the order. The reply's code is a string parsed with Integer.valueOf, so a
        // non-numeric code throws before any toast. 204 means success; any other code shows the
        // server's message.
        final String ordersId = item.getOrdersId();
        OkGO_Group.CommentdeleteOrders(mContext, mToken, ordersId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean codeBean  =JsonUtil.parseJsonToBean(s,CodeBean.class);
                int code = Integer.valueOf(codeBean.getCode());
                if (code==204){
                    ToastUtil.showToast("删除成功");
                    // The item's current position: an earlier delete may have shifted the list.
                    if (mAdapterItemClickListener!=null && mList.indexOf(item) >= 0) {
                        mAdapterItemClickListener.setAdapterItemDeleteClickListener(mList.indexOf(item),ordersId);
                    }
                }else {
                    ToastUtil.showToast(codeBean.getMessage());
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**
     * Cancels the order. On code 203 it sets state 7 and then tells the host; other codes are
     * silent, and a failed request shows load_error.
     */
    private void setCancels(final OrdersBean.DataBean.ListBean item, final int position) {
        final String ordersId = item.getOrdersId();
        OkGO_Group.ordersCancel(mContext, mToken, ordersId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean =JsonUtil.parseJsonToBean(s,ResponseCodeBean.class);
                int code  = responseCodeBean.getCode();
                if (code==203){
                    item.setState(7);
                    // As with delete, the index is looked up when the reply arrives. If the item
                    // is no longer in mList, the host is not called at all, though the state and
                    // toast still apply.
                    if (mAdapterItemClickListener!=null && mList.indexOf(item) >= 0) {
                        mAdapterItemClickListener.setAdapterItemCancelsClickListener(mList.indexOf(item),ordersId);
                    }
                    ToastUtil.showToast("取消订单成功");
                }

            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }






    @Override
    public void onClick(View v) {
        // Maps each reason button to type 1 through 5 and marks it selected. Clicks from any other
        // view fall through without changing anything.
        switch (v.getId()){
            case R.id.btn_select_01:
                setBtIsSelect(mBtn_select_01);
                type=1;
                break;
            case R.id.btn_select_02:
                setBtIsSelect(mBtn_select_02);
                type=2;
                break;
            case R.id.btn_select_03:
                setBtIsSelect(mBtn_select_03);
                type=3;
                break;
            case R.id.btn_select_04:
                setBtIsSelect(mBtn_select_04);
                type=4;
                break;
            case R.id.btn_select_05:
                setBtIsSelect(mBtn_select_05);
                type=5;
                break;
        }
    }

    /**
     * Implemented by the host screen, which gets each row action as a position plus the order id,
     * or the full bean for a plain row tap.
     */
    public interface AdapterItemClickListener{

        void  setAdapterItemClickPaymentListener(int position,String id);
        void  setAdapterItemDeleteClickListener(int position,String id);
        void  setAdapterItemConfirmClickListener(int position,String id);
        void  setAdapterItemCancelsClickListener(int position,String id);
        void  setAdapterItemExpresClickListener(int position,String id);
        void  setAdapterItemEvaluateClickListener(int position,String id);
        void  setAdapterItemRefundClickListener(int position,String id);
        void  onRefundClik(int position,String id);
        void  setAdapterItemClickListener(OrdersBean.DataBean.ListBean listBean,int position);
    }

}
