/*
 * Covers the bank-card withdrawal screen for three kinds of account: one with no real-name record,
 * one whose record is under review, and one already verified. The first test fills the
 * verification form with three camera photos, two picker dialogs and a bank chosen on a separate
 * screen whose result is passed back by hand. It then sets the stored record's check field to 2 so
 * a third start shows the card. The verified-user tests enter an amount, request an SMS code and
 * go through the fee dialog; a wrong code books nothing, while the right one books the withdrawal
 * and debits gold. The last test checks that closing the fee dialog lets the user confirm again.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WithdrawalsActivity;
import com.quaranix.sizu.xianglekang.myactivity.CardRenZhengActivity;
import com.quaranix.sizu.xianglekang.myactivity.ChooseBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** J54: a verified user withdraws coins to the bank card on record (SMS code, fee shown first). */
public class J54BankWithdrawalTest extends MutualJobTest {

    @Test
    public void aNewUsersVerificationIsUnderReviewThenHisCardIsShown() throws Exception {
        signIn("13800000002", PASSWORD); // not verified yet
        // For an account without a passed record, starting the screen shows a dialog whose start
        // button leads to the verification form.
        WithdrawalsActivity first = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "0"));
        CardRenZhengActivity verify = open(first, ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_withdrawals_start), CardRenZhengActivity.class);
        ((EditText) verify.findViewById(R.id.renzheng_name)).setText("李四");
        ((EditText) verify.findViewById(R.id.renzheng_idcard)).setText("110101199202021234");
        // Each ID slot needs its own photo, supplied through the helper below.
        photo(verify, R.id.renzheng_idcard_zhengmian);
        photo(verify, R.id.renzheng_idcard_fanmian);
        photo(verify, R.id.renzheng_idcard_shouchi);
        // The bank-kind and city pickers are each closed with 确定.
        click(verify.findViewById(R.id.renzheng_bank_kind_rl));
        answerDialog("确定"); // 个人
        click(verify.findViewById(R.id.renzheng_bank_city_rl));
        answerDialog("确定");
        ((EditText) verify.findViewById(R.id.renzheng_bank_people_name)).setText("李四");
        click(verify.findViewById(R.id.renzheng_bank_name_rl));
        // The bank list is opened for a result. The test starts ChooseBankActivity with that same
        // intent and then feeds its result code and intent back to the form, because Robolectric
        // does not pass results between activities by itself.
        Intent pick = shadowOf(verify).getNextStartedActivityForResult().intent;
        ChooseBankActivity banks = start(ChooseBankActivity.class, pick);
        click(row(banks.findViewById(R.id.choose_bank_rv), 2)); // 中国银行
        shadowOf(verify).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        ((EditText) verify.findViewById(R.id.renzheng_bank_num)).setText("6216610100001234567");
        EditText branch = verify.findViewById(R.id.renzheng_bank_name_et);
        // The hint is checked before typing, because typed text replaces what the field shows.
        assertEquals("请填写支行名称", branch.getHint().toString());
        branch.setText("中关村支行");
        click(verify.findViewById(R.id.renzheng_commit));
        // A successful submit closes the form.
        assertTrue(verify.isFinishing());
        assertFalse(Backend.sentInClear("/api/realName/addOrUpdateVerify"));
        // Index 1, the table's second realName row, is expected to hold this user's new record.
        assertEquals("中关村支行", Backend.store().table("realName").get(1).getAsJsonObject().get("subBranchName").getAsString()); // sent as the sub-branch

        WithdrawalsActivity again = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "0"));
        // While the record is stored but not yet passed, the screen shows this toast and closes at
        // once instead of the form.
        assertEquals("正在审核中，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());

        Backend.store().table("realName").get(1).getAsJsonObject().addProperty("check", 2); // the review passes
        WithdrawalsActivity verified = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "0"));
        // After the review passes, the card number and the bank picked on the form are shown.
        assertEquals("6216610100001234567", ((TextView) verified.findViewById(R.id.et_Amount_02)).getText().toString());
        assertEquals("中国银行", ((TextView) verified.findViewById(R.id.et_Amount_02_bank_name)).getText().toString());
    }

    @Test
    public void aUserWithNoRecordIsAskedToVerify() throws Exception {
        signIn("13800000003", PASSWORD); // has never sent his real name
        start(WithdrawalsActivity.class, new Intent().putExtra("gold", "0"));
        // With no record at all, the dialog's button offers verification.
        assertEquals("去实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_withdrawals_start)).getText().toString());
    }

    /** A photo for one of the ID slots, taken with the camera (the test hands one back as the camera app would). */
    private static void photo(CardRenZhengActivity verify, int slot) throws Exception {
        // Clicks the slot, then the camera option in the dialog it opens, so cameraAnswers can
        // return a picture to the form.
        click(verify.findViewById(slot));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.paizhao));
        cameraAnswers(verify);
    }

    @Test
    public void aVerifiedUserWithdrawsToTheCardOnRecord() throws Exception {
        signIn();
        WithdrawalsActivity withdraw = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "100").putExtra("orderNo", "T20240101001"));
        assertEquals("6222020200001234567", ((TextView) withdraw.findViewById(R.id.et_Amount_02)).getText().toString());

        click(withdraw.findViewById(R.id.bt_Confirm));
        // An empty amount is refused before any code is checked.
        assertEquals("请填写你要提现的金额", ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.et_Amount_01)).setText("20");
        click(withdraw.findViewById(R.id.bt_coder));
        // Counted after the code is requested, so only the confirms below can change the number.
        int withdrawals = Backend.store().table("withdrawal").size();
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText("000000"); // not the code sent
        click(withdraw.findViewById(R.id.bt_Confirm));
        // A wrong code still reaches the fee dialog; it is only rejected once that dialog is
        // confirmed, and no withdrawal is booked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cash_withdrawal_confirm));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(withdrawals, Backend.store().table("withdrawal").size());
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText(Backend.lastSms(PHONE));
        click(withdraw.findViewById(R.id.bt_Confirm));
        Dialog fee = ShadowDialog.getLatestDialog();
        // Withdrawing 20 shows a service fee of 1.50.
        assertEquals("本次服务费:1.50", ((TextView) fee.findViewById(R.id.cash_withdrawal_money_service)).getText().toString());

        click(fee.findViewById(R.id.cash_withdrawal_confirm));
        assertEquals(withdrawals + 1, Backend.store().table("withdrawal").size());
        assertEquals(30.0, Backend.store().table("user").get(0).getAsJsonObject().get("gold").getAsDouble(), 0.001); // 50 gold less 20
        // 20 is booked as 2000, in hundredths.
        assertEquals(2000, last("withdrawal").get("count").getAsInt());
        assertEquals("W20240101001", last("withdrawal").get("orderNo").getAsString());

        // the card's details can be changed: its bank's city is picked from the province list
        CardRenZhengActivity card = open(withdraw, withdraw.findViewById(R.id.bt_update), CardRenZhengActivity.class);
        click(card.findViewById(R.id.renzheng_bank_city_rl));
        answerDialog("确定");
        // The city picker's first choice fills province and city into one text, both 北京市.
        assertEquals("北京市北京市", ((TextView) card.findViewById(R.id.renzheng_bank_address)).getText().toString());
    }

    @Test
    public void aUserWhoClosesTheFeeDialogCanConfirmAgain() throws Exception {
        signIn();
        WithdrawalsActivity withdraw = start(WithdrawalsActivity.class, new Intent().putExtra("gold", "100").putExtra("orderNo", "T20240101001"));
        ((EditText) withdraw.findViewById(R.id.et_Amount_01)).setText("20");
        click(withdraw.findViewById(R.id.bt_coder));
        ((EditText) withdraw.findViewById(R.id.et_Amount_04)).setText(Backend.lastSms(PHONE));
        click(withdraw.findViewById(R.id.bt_Confirm));
        Dialog fee = ShadowDialog.getLatestDialog();
        // Dismissing with the cancel image must still leave Confirm usable.
        click(fee.findViewById(R.id.choose_dialog_cancel_img)); // closed without withdrawing
        click(withdraw.findViewById(R.id.bt_Confirm));
        // A new dialog instance must be showing; getting back the dismissed one would fail the
        // check.
        assertTrue(ShadowDialog.getLatestDialog() != fee && ShadowDialog.getLatestDialog().isShowing()); // the fee is shown again
    }
}
