/*
 * Lists past days of daily sign-in, each with a formatted date and a button showing whether that
 * day is signed. Tapping an unsigned day's button posts a make-up sign-in request carrying the
 * login token and that day's timestamp, and a loading dialog stays up while the request runs. On
 * code 202 the row's item is marked signed and the button is relabeled. The dialog is created once
 * in the constructor, and the latest response and timestamp live in fields shared by all rows.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HomepageKangleshequMeiriqiandaoBuqianBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageKangleshequMeiriqiandaoBuqianAdapter extends RecyclerView.Adapter<HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder> {
    /**
     * Held by reference, so each successful make-up sign-in changes these items in place.
     */
    private List<HomepageKangleshequMeiriqiandaoBuqianBean.DataBean.ListBean> data;
    private Context context;
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.btn_meiriqiandao_buqian_date)
        Button btnMeiriqiandaoBuqianDate;
        @InjectView(R.id.btn_meiriqiandao_buqian_signornot)
        Button btnMeiriqiandaoBuqianSignornot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }

    public HomepageKangleshequMeiriqiandaoBuqianAdapter(List<HomepageKangleshequMeiriqiandaoBuqianBean.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
        // The final dialog is built once here and reused by every request. It needs a context that
        // can host a dialog, and touching outside it does not dismiss it.
        mShapeLoadingDialog = new ShapeLoadingDialog(context);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText("网络请求中...");
    }

    @Override
    public HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_kanglequan_meiriqiandao_buqian, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder holder, final int position) {
        // 1.数据获取
        // 2.绑定数据
        long date = data.get(position).getDate();
        String date1 = Timeutils.formatTime(date,"yyyy-MM-dd");
        holder.btnMeiriqiandaoBuqianDate.setText(date1);
        // Both branches set the label, so a recycled holder never keeps the previous row's text.
        if (data.get(position).isSignOrNot() == false) {
            holder.btnMeiriqiandaoBuqianSignornot.setText("补签");
        } else {
            holder.btnMeiriqiandaoBuqianSignornot.setText("已签");
        }

        holder.btnMeiriqiandaoBuqianSignornot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is checked again at click time, so a day that became signed after
                // binding sends no second request.
                if(data.get(position).isSignOrNot() == false) {
                    AfterViewLogic(holder, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private long dateChuo;

    public void AfterViewLogic(final HomepageKangleshequMeiriqiandaoBuqianAdapter.ViewHolder holder, final int position) {
        // Overwritten on every click. The request copies the value at once, so each request
        // carries the day that was clicked.
        dateChuo = data.get(position).getDate();
        // Falls back to an empty token when none is stored. The cast assumes the stored value is a
        // String.
        String loginIn_token = (String) SPUtils.get(context, "token", "");

                PostRequest request = OkGo.post("http://xlk.example/api/sign/signRepair")
                            .params("token", loginIn_token)
                            .params("dateChuo",dateChuo)
                            .tag(this);
                request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean",s);
                        bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // A body that fails to parse leaves bean null and shows neither toast,
                        // though onAfter still dismisses the dialog.
                        if(bean==null){
                            return;
                        }
                        // Only 202 counts as success. It updates both the model item and the
                        // holder captured at click time, while any other code shows the server's
                        // message.
                        if (bean.getCode() == 202) {
                            ToastUtil.showToast("补签成功");
                            data.get(position).setSignOrNot(true);
                            holder.btnMeiriqiandaoBuqianSignornot.setText("已签");

                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        // Network failures reported by OkGo end up here and show the generic
                        // load-error text.
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        //显示 loading 的 dialog
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        //销毁 loading 的 dialog
                        mShapeLoadingDialog.dismiss();
                    }
                });

    }
    private boolean isInitCache;
    private final ShapeLoadingDialog mShapeLoadingDialog;
    private ResponseCodeBean bean;
}
