/*
 * Account balance list dialog. The list constructor stores the balance entries before init, and
 * initUI adds one inflated row per entry to llParent. Each row shows the account name and its
 * balance divided by 100 to two decimals. Every second row is drawn green. Tapping a row reports
 * its name and project id to the listener, while the confirm button only dismisses.
 */
package com.quaranix.sizu.xianglekang.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.withdrawal.GetAccountBalance;
import com.quaranix.sizu.xianglekang.dialogs.ItemClickListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * @描述: 我的账户 ->账户余额
 */
public class MyAccountDialog extends BaseDialog {
    private TextView tv_title,tvConfirm;
    private ItemClickListener clickListener;
    /**
     * Set only by the list constructor. The other constructors leave it null, so initUI adds no
     * rows.
     */
    private List<GetAccountBalance.DataBean.ListBeanXX.ListBeanX.ListBean> listBean;
    private LinearLayout llParent;
    public MyAccountDialog(@NonNull Context context) {
        super(context, R.layout.dialog_myaccount, Gravity.CENTER);
        init();
    }

    public MyAccountDialog(@NonNull Context context, String title, List<GetAccountBalance.DataBean.ListBeanXX.ListBeanX.ListBean> listBean) {
        super(context, R.layout.dialog_myaccount, Gravity.CENTER);
        // Must be assigned before init(), because initUI reads it straight away.
        this.listBean=listBean;
        init();
        tv_title.setText(title);
    }

    public MyAccountDialog(@NonNull Context context, String content, String right) {
        super(context, R.layout.dialog_myaccount, Gravity.CENTER);
        init();
        tv_title.setText(content);
        tvConfirm.setText(right);
    }

    private void init(){
        tv_title=getView().findViewById(R.id.tv_title);
        llParent=getView().findViewById(R.id.llParent);
        tvConfirm=getView().findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(v -> dismiss());

        initUI();
    }

    private void initUI(){
        if (listBean == null) {
            return;
        }
        for (int i = 0; i < listBean.size(); i++) {
            // Rows are added full-width and as tall as their content.
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            View root=LayoutInflater.from(getContext()).inflate(R.layout.item_myaccount_dialog,null);
           LinearLayout llRoot= root.findViewById(R.id.llRoot);
           // Copying the index into a final local lets the anonymous listener capture it.
           final int finalI = i;
           llRoot.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Sends "name,prjid" as one string, e.g. name "A" and prjid 7 give "A,7", with
                   // position 2 and tvConfirm rather than the row as the view. clickListener must
                   // be set before a row is tapped.
                   clickListener.onItemClick(listBean.get(finalI).getAccountname()+","+listBean.get(finalI).getPrjid(),2,tvConfirm);
               }
           });
           TextView tvAccountName=root.findViewById(R.id.tv1);
           TextView tvBalance=root.findViewById(R.id.tv2);
           tvAccountName.setText(listBean.get(i).getAccountname());
           tvBalance.setText(calcMoneyResult(listBean.get(i).getBalance()));
           // Counting from one makes rows 2, 4, 6… (i = 1, 3, 5…) green.
           int index=i+1;
            if (index%2==0){
                tvAccountName.setTextColor(Color.parseColor("#06C270"));
                tvBalance.setTextColor(Color.parseColor("#06C270"));
            }
            llParent.addView(root,layoutParams);

        }
    }

    // Converts an amount in cents to a value with two decimals
    private String calcMoneyResult(String balance){
        // new BigDecimal throws on a null or non-numeric balance, which aborts building the rows.
        BigDecimal bigDecimal=new BigDecimal(balance);
        // "12345" gives 123.45, "5" gives 0.05, and "12.5" gives 0.125, rounded half-up to 0.13.
        String resut = bigDecimal.divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP)
                .toString();
        return resut;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
