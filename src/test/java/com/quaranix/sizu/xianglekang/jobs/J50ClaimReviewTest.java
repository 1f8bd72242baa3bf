/*
 * Opens claims from the account screen's purchase and consultation tabs and checks the detail
 * screen each one leads to: status, amounts, rate, refusal reason, items and total. One case first
 * files a new purchase claim through J49ClaimFormTest's records and send, then finds it as the
 * last row of the list. at maps a claim id to its list row by assuming the list follows the store
 * table's order, and drug and text read single fields off a screen.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoShenHeNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J50: follow the review of my claim: amounts, rate, refusal reason. */
public class J50ClaimReviewTest extends MutualJobTest {

    @Test
    public void aSharedClaimShowsAmountAndRateARefusedOneItsReason() throws Exception {
        signIn();
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        click(account.findViewById(R.id.buy_medical_record));
        RecyclerView claims = account.findViewById(R.id.Rv_buy_medical);

        // at("2") turns the claim id into its row, so the test does not hang on a fixed index.
        ShenQingHuZhuBaoXiaoShenHeNewActivity shared = open(account, row(claims, at("2")), ShenQingHuZhuBaoXiaoShenHeNewActivity.class);
        assertEquals("已分摊", text(shared, R.id.apply_detail_status));
        // The paid figure is the total times the rate: 20.00 × 80% = 16.00.
        assertEquals("16.00元", text(shared, R.id.Amount_shiji));
        assertEquals("80%", text(shared, R.id.Amount_rate));
        assertEquals("合计金额：￥20.00", text(shared, R.id.apply_all_money));

        ShenQingHuZhuBaoXiaoShenHeNewActivity refused = open(account, row(claims, at("3")), ShenQingHuZhuBaoXiaoShenHeNewActivity.class);
        assertEquals("审核不通过", text(refused, R.id.apply_detail_status));
        assertEquals("发票与购药记录不符", text(refused, R.id.eventfailReason));
        assertEquals("合计金额：￥58.00", text(refused, R.id.apply_all_money)); // its own purchase, not another claim's
        assertEquals("硝苯地平缓释片", drug(refused));

        // The consultation tab fills a different list, Rv, with its own rows.
        click(account.findViewById(R.id.department_record)); // the consultation claims
        ShenQingHuZhuBaoXiaoShenHeNewActivity visit = open(account, row(account.findViewById(R.id.Rv), 1), ShenQingHuZhuBaoXiaoShenHeNewActivity.class);
        assertEquals("审核不通过", text(visit, R.id.apply_detail_status));
        assertEquals("发票与就诊记录不符", text(visit, R.id.eventfailReason));
        assertEquals("合计金额：￥58.00", text(visit, R.id.apply_all_money));
        assertEquals("硝苯地平缓释片", drug(visit));
    }

    @Test
    public void aClaimOnANewPurchaseShowsItsPersonDateItemsAndTotal() throws Exception {
        signIn();
        ShenQingHuZhuBaoXiaoNewActivity form = start(ShenQingHuZhuBaoXiaoNewActivity.class, new Intent());
        J49ClaimFormTest.records(form, 1, 0); // 购药报销, 张三
        RecyclerView records = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bug_medical_record_rv);
        click(row(records, records.getAdapter().getItemCount() - 1)); // his 24.80 at 安心药店
        J49ClaimFormTest.send(form);
        WoDeZhangHuNewActivity account = start(WoDeZhangHuNewActivity.class, new Intent());
        click(account.findViewById(R.id.buy_medical_record));
        RecyclerView mine = account.findViewById(R.id.Rv_buy_medical);
        ShenQingHuZhuBaoXiaoShenHeNewActivity claim = open(account, row(mine, mine.getAdapter().getItemCount() - 1), ShenQingHuZhuBaoXiaoShenHeNewActivity.class); // the new claim, the last of mine
        assertEquals("待审核", text(claim, R.id.apply_detail_status));
        assertEquals("24.80元", text(claim, R.id.apply_detail_money));
        assertEquals("张三", text(claim, R.id.apply_detail_user_name));
        // substring(0, 15) keeps the five-character label and the ten-character date and drops
        // whatever follows.
        assertEquals("购药时间:2024-06-02", text(claim, R.id.apply_buy_time).substring(0, 15));
        assertEquals("蒙脱石散", drug(claim));
        assertEquals("合计金额：￥24.80", text(claim, R.id.apply_all_money));
    }

    /** The first medicine on a claim's fee list. */
    private static String drug(ShenQingHuZhuBaoXiaoShenHeNewActivity claim) {
        // Row 0 of the fee list; an empty list fails here.
        return ((TextView) row(claim.findViewById(R.id.feiyongqingdan_rl), 0).findViewById(R.id.medical_name)).getText().toString();
    }

    /** The place of a claim in the list (the stand-in's order). */
    private static int at(String applyRecordId) {
        // A linear scan that reads the table again on each pass and compares ids as strings.
        for (int i = 0; i < Backend.store().table("m_apply_record").size(); i++)
            if (Backend.store().table("m_apply_record").get(i).getAsJsonObject().get("applyRecordId").getAsString().equals(applyRecordId)) return i;
        // An id missing from the table fails the test and names that id.
        throw new AssertionError(applyRecordId);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
