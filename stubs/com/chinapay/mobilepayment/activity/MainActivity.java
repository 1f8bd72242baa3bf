// Stand-in for the ChinaPay (UnionPay) mobile payment SDK (not served here; no payment service behind it, so every payment ends unpaid): the payment screen. It cannot pay, so it leaves the outcome
// "9999 银联支付不可用" (unpaid) and closes.
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.utils.Utils;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setResultInfo(new ResultInfo("9999", "银联支付不可用"));
        finish();
    }
}
