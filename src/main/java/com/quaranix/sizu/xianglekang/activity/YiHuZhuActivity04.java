/*
 * Prepayment screen opened by YiHuZhuActivity03 with the person's name, ID number and a data
 * extra. initView shows the name and ID number and picks the button label from data. A Pay tap
 * then follows that label: the payment label opens RechargeActivity, and any other label opens
 * YiHuZhuJiHuaActivity. Both branches call finishAllActivity, so no earlier screen stays open
 * behind the new one.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class YiHuZhuActivity04 extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.CardNumber)
    TextView mCardNumber;
    @InjectView(R.id.ProductName)
    TextView mProductName;
    @InjectView(R.id.Price)
    TextView mPrice;
    @InjectView(R.id.Pay)
    Button Pay;
    private String name;
    private String idCard;
    private String data;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yi_hu_zhu04);
    }

    @Override
    public void initView() {
        addActivity(this);
        mTitle.setText("账户预存");
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        data = getIntent().getStringExtra("data");
        // The extra gopay gives the payment label, and any other value gives the confirm label.
        // YiHuZhuActivity03 opens this screen only with gopay.
        if(data.equals("gopay")){
            Pay.setText("支付");
        }else{
            Pay.setText("确定");
        }
        mName.setText(name);
        mCardNumber.setText(idCard);
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.Pay})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        switch (view.getId()){
            case R.id.Back:
                finish();
                break;
            case R.id.Pay:
                // The branch tests the button's trimmed label rather than data, so the label
                // chosen in initView is what decides the target. Its text must match the literal
                // set for the gopay case.
                if(Pay.getText().toString().trim().equals("支付")){
                    Intent intent = new Intent(YiHuZhuActivity04.this, RechargeActivity.class);
                    // RechargeActivity receives the fixed extras joinHuiYuan 300 and type 1.
                    intent.putExtra("joinHuiYuan",300);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    finishAllActivity();
                }else{
                    startActivity(new Intent(this, YiHuZhuJiHuaActivity.class));
                    finishAllActivity();
                }

                break;
        }
    }
}
