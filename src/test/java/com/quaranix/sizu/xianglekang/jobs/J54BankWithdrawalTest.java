package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WithdrawalsActivity;
import com.quaranix.sizu.xianglekang.myactivity.CardRenZhengActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J54: a verified user withdraws coins to the bank card on record (SMS code, fee shown first). */
public class J54BankWithdrawalTest extends MutualJobTest {

    @Test
    public void aVerifiedUserWithdrawsToTheCardOnRecord() throws Exception {
        signIn();
        WithdrawalsActivity withdraw = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "100").putExtra("orderNo", "T20240101001"));
        assertEquals("6222020200001234567", ((TextView) withdraw.findViewById(R.id.et_Amount_02)).getText().toString());

        click(withdraw.findViewById(R.id.bt_Confirm));
        assertEquals("请填写你要提现的金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.et_Amount_01)).setText("20");
        click(withdraw.findViewById(R.id.bt_coder));
        int withdrawals = Backend.store().table("withdrawal").size();
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText("000000"); // not the code sent
        click(withdraw.findViewById(R.id.bt_Confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cash_withdrawal_confirm));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(withdrawals, Backend.store().table("withdrawal").size());
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText(Backend.lastSms(PHONE));
        click(withdraw.findViewById(R.id.bt_Confirm));
        Dialog fee = ShadowDialog.getLatestDialog();
        assertEquals("本次服务费:1.50", ((TextView) fee.findViewById(R.id.cash_withdrawal_money_service)).getText().toString());

        click(fee.findViewById(R.id.cash_withdrawal_confirm));
        assertEquals(withdrawals + 1, Backend.store().table("withdrawal").size());
        assertEquals(30.0, Backend.store().table("user").get(0).getAsJsonObject().get("gold").getAsDouble(), 0.001); // 50 gold less 20
        assertEquals(2000, last("withdrawal").get("count").getAsInt());
        assertEquals("W20240101001", last("withdrawal").get("orderNo").getAsString());

        // the card's details can be changed: its bank's city is picked from the province list
        CardRenZhengActivity card = open(withdraw, withdraw.findViewById(R.id.bt_update), CardRenZhengActivity.class);
        click(card.findViewById(R.id.renzheng_bank_city_rl));
        answerDialog("确定");
        assertEquals("北京市北京市", ((TextView) card.findViewById(R.id.renzheng_bank_address)).getText().toString());
    }
}
