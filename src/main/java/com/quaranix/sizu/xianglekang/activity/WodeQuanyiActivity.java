/*
 * Shows the two reimbursement limits passed in by the launching intent. It marks the plan as not
 * in effect when the planValid extra is false. Tapping either limit row opens ChakanJihuaActivity
 * with the same two amounts, and the back button closes the screen. Any click is ignored when
 * NoDoubleClickUtils.isDoubleClick returns true.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

/**
 * 我的权益
 */


public class WodeQuanyiActivity extends BaseActivity{


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.YearAmount)
    TextView mYearAmount;
    @InjectView(R.id.YearBaoxiao)
    RelativeLayout mYearBaoxiao;
    @InjectView(R.id.DanciAmount)
    TextView mDanciAmount;
    @InjectView(R.id.DanciBaoxiao)
    RelativeLayout mDanciBaoxiao;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.planValid1)
    TextView planValid1;
    @InjectView(R.id.planValid2)
    TextView planValid2;

    /**
     * Kept in fields so goLookForPlan can forward the same values. A field is null if its extra is
     * absent.
     */
    private String yearAmount;
    private String danciAmount;
    private boolean planValid;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_wodequanyi);
    }

    @Override
    public void initView() {
        mTitle.setText("我的权益");
        yearAmount=getIntent().getStringExtra("yearAmount");
        danciAmount=getIntent().getStringExtra("danciAmount");
        // The default is the field itself, which is still false here, so a missing extra counts as
        // not in effect.
        planValid=getIntent().getBooleanExtra("planValid",planValid);

        // Amounts are shown exactly as received, with no parsing or formatting.
        mYearAmount.setText("年累计最高互助报销金额："+yearAmount+"元");
        mDanciAmount.setText("单次最高互助报销金额："+danciAmount+"元");

        // Only the not-in-effect case changes these labels. Otherwise they keep the layout's text.
        if(!planValid) {
            planValid1.setText("未生效");
            planValid2.setText("未生效");
        }

    }



    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back,R.id.YearBaoxiao,R.id.DanciBaoxiao})
    public void onClick(View view) {
        // Checked before the switch, so all three targets, Back included, are skipped when
        // isDoubleClick reports true.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.YearBaoxiao://年累计报销
                goLookForPlan();
                break;
            case R.id.DanciBaoxiao://单次报销
                goLookForPlan();
                break;

        }
    }


    /**
     * Passes the amounts on under the same keys they arrived with, so both rows open an identical
     * screen.
     */
    private void goLookForPlan(){
        Intent intent=new Intent(WodeQuanyiActivity.this,ChakanJihuaActivity.class);
        intent.putExtra("yearAmount",yearAmount);
        intent.putExtra("danciAmount",danciAmount);
        startActivity(intent);
    }


}
