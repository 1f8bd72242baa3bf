package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.widget.Toast;

/**
 * Alipay payment. No Alipay client or SDK is available in this build, so a payment never
 * completes: pay() tells the user and the success listener is not called (the order stays unpaid).
 */
public class AliPayUtlis {

    private final Context context;
    private final AliPaySuccessListener listener;

    public AliPayUtlis(Context context, AliPaySuccessListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * @param orderInfo the signed order string from the server
     */
    public void pay(String orderInfo) {
        Toast.makeText(context, "支付宝支付暂不可用", Toast.LENGTH_SHORT).show();
    }

    public interface AliPaySuccessListener {
        void AliPaySuccess();
    }
}
